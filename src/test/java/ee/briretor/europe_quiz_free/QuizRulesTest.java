/*
 * Plain JUnit checks of the quiz rules that run without the activity. They cover drawn question
 * sets, how the random type and the question totals follow the selection, the header and
 * select-all rules, where the result levels meet, looking subjects up by name, comparing arrays in
 * any order, and Helper's formatting and three-string drawing. The selection is static state on
 * QuestionType, so every test starts with all types checked.
 */
package ee.briretor.europe_quiz_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ee.briretor.europe_quiz_free.european.AirLine;
import ee.briretor.europe_quiz_free.european.AirPort;
import ee.briretor.europe_quiz_free.european.Alphabet;
import ee.briretor.europe_quiz_free.european.Country;
import ee.briretor.europe_quiz_free.european.Helper;
import ee.briretor.europe_quiz_free.european.Religion;
import ee.briretor.europe_quiz_free.european.Territory;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class QuizRulesTest {

    @Before
    public void checkAllTypes() {
        // Resets the shared flags, since other tests leave them in any state.
        QuestionType.checkAll(true);
    }

    // The property that a DESCRIPTION_OBJECT question's text names, of the option called name.
    private static Object describedProperty(QuestionType questionType, String name) {
        // Returns null for types that have no property listed here, and the caller then skips the
        // distinctness check for them.
        switch (questionType) {
            case COUNTRY_TIME_ZONE:
                return Country.getObjectByName(name).getTimeZone();
            case COUNTRY_EU_MEMBER:
                return Country.getObjectByName(name).isEUMember();
            case COUNTRY_NATO_MEMBER:
                return Country.getObjectByName(name).isNATOMember();
            case COUNTRY_GROUP:
                return Country.getObjectByName(name).getGroup();
            case TERRITORY_RULING_COUNTRY:
                return Territory.getObjectByName(name).getRulingCountry();
            case AIR_PORT_COUNTRY:
                return AirPort.getObjectByName(name).getCountry();
            default:
                return null;
        }
    }

    @Test
    public void questionSetHoldsDistinctQuestionsThatOnlyTheirAnswerFits() {
        // Drawing is random, so 50 rounds are drawn to reach many combinations.
        for (int round = 0; round < 50; round++) {
            QuestionSet questionSet = new QuestionSet();
            assertEquals(QuestionSet.QUESTIONS_SIZE_DEFAULT, questionSet.getQuestionSize());
            Set<String> seen = new HashSet<>();
            for (int i = 0; i < questionSet.getQuestionSize(); i++) {
                Question question = questionSet.getQuestionAt(i);
                QuestionType questionType = question.getQuestionType();
                assertFalse(questionType.isLocked() || questionType.isCategory());
                // Type, direction and subject together identify a question, and a second copy in
                // the same round makes add return false.
                assertTrue(seen.add(questionType + " " + question.getQuestionDirection() + " " + question.getSubjectName()));
                String answer = question.getAnswerOptions().getAnswer();
                List<String> options = question.getAnswerOptions().getAnswerList();
                assertTrue(options.contains(answer));
                // The options are distinct, since the size of their set equals the size of the
                // list.
                assertEquals(options.size(), new HashSet<>(options).size());
                if (question.getQuestionDirection() == QuestionDirection.OBJECT_DESCRIPTION) {
                    if (questionType == QuestionType.COUNTRY_EU_MEMBER || questionType == QuestionType.COUNTRY_NATO_MEMBER) {
                        // Membership questions offer exactly the two options Yes and No.
                        assertEquals(new HashSet<>(Arrays.asList("Yes", "No")), new HashSet<>(options));
                    }
                } else {
                    // In the DESCRIPTION_OBJECT direction the right answer is the subject's own
                    // name.
                    assertEquals(question.getSubjectName(), answer);
                    for (String option : options) {
                        if (!option.equals(answer) && describedProperty(questionType, answer) != null) {
                            // No wrong option may share the described property with the answer, so
                            // only the answer fits the question's text.
                            assertNotEquals(describedProperty(questionType, answer), describedProperty(questionType, option));
                        }
                    }
                }
            }
        }
    }

    @Test
    public void randomTypeAndTotalsFollowTheUnlockedSelection() {
        Set<QuestionType> playable = EnumSet.noneOf(QuestionType.class);
        for (QuestionType questionType : QuestionType.values()) {
            if (!questionType.isCategory() && !questionType.isLocked()) {
                playable.add(questionType);
            }
        }
        Set<QuestionType> drawn = EnumSet.noneOf(QuestionType.class);
        // 2000 draws make it very likely that every playable type turns up at least once.
        for (int i = 0; i < 2000; i++) {
            drawn.add(QuestionType.getRandomValue());
        }
        assertEquals(playable, drawn);
        // With everything checked, 240 questions are available in total.
        assertEquals(240, QuestionType.getTotalAvailableQuestionCount());

        // None checked plays all; a checked locked type counts as none.
        QuestionType.checkAll(false);
        QuestionType.COUNTRY_CURRENCY.check(true);
        // With no types checked, or only a locked one, every playable type counts, so the total is
        // 240 again.
        assertEquals(240, QuestionType.getTotalAvailableQuestionCount());
        assertTrue(playable.contains(QuestionType.getRandomValue()));

        QuestionType.COUNTRY_FLAG.check(true);
        QuestionType.COUNTRY_ARMS.check(true);
        // With flags and arms checked the total drops to 40, and every draw below comes from those
        // two types.
        assertEquals(40, QuestionType.getTotalAvailableQuestionCount());
        for (int i = 0; i < 200; i++) {
            QuestionType questionType = QuestionType.getRandomValue();
            assertTrue(questionType == QuestionType.COUNTRY_FLAG || questionType == QuestionType.COUNTRY_ARMS);
        }
    }

    @Test
    public void categoryHeaderAndSelectAllFollowTheUnlockedTypes() {
        QuestionType.checkAll(false);
        QuestionType.checkAllCategory(Category.AIR, true);
        // checkAllCategory sets every AIR flag, and checkCategoryIfNecessary then keeps the header
        // checked.
        QuestionType.checkCategoryIfNecessary(Category.AIR);
        assertTrue(QuestionType.CATEGORY_AIR.isChecked());

        QuestionType.AIR_PORT_IATA.check(false);
        QuestionType.checkCategoryIfNecessary(Category.AIR);
        assertTrue(QuestionType.CATEGORY_AIR.isChecked());
        QuestionType.AIR_LINE_COUNTRY.check(false);
        QuestionType.checkCategoryIfNecessary(Category.AIR);
        assertTrue(QuestionType.CATEGORY_AIR.isChecked());
        QuestionType.AIR_PORT_COUNTRY.check(false);
        QuestionType.checkCategoryIfNecessary(Category.AIR);
        // The header clears only once AIR_PORT_COUNTRY, the last of the three unchecked here, is
        // unchecked as well.
        assertFalse(QuestionType.CATEGORY_AIR.isChecked());

        QuestionType.checkAll(true);
        QuestionType.COUNTRY_CURRENCY.check(false);
        // The locked COUNTRY_CURRENCY does not count, so unchecking it keeps all values the same.
        assertTrue(QuestionType.areAllCheckedValuesSame());
        QuestionType.COUNTRY_CAPITAL.check(false);
        assertFalse(QuestionType.areAllCheckedValuesSame());
    }

    @Test
    public void resultLevelsMeetAtTheirBounds() {
        for (ResultLevel resultLevel : ResultLevel.values()) {
            // Each level includes both of its bounds.
            assertSame(resultLevel, ResultLevel.getLevel(resultLevel.getMinPercentage()));
            assertSame(resultLevel, ResultLevel.getLevel(resultLevel.getMaxPercentage()));
        }
        // Values inside a band map to its level, for example 26 gives BEGINNER and 96 gives
        // EXPERT, while -1 and 101 fall outside every band and give null.
        assertSame(ResultLevel.BEGINNER, ResultLevel.getLevel(26));
        assertSame(ResultLevel.EXPERT, ResultLevel.getLevel(96));
        assertNull(ResultLevel.getLevel(-1));
        assertNull(ResultLevel.getLevel(101));
    }

    @Test
    public void subjectNamesLeadBackToTheirSubject() {
        Object[][] subjects = {Country.values(), Territory.values(), AirLine.values(), AirPort.values()};
        QuestionType[] questionTypes = {QuestionType.COUNTRY_CAPITAL, QuestionType.TERRITORY_RULING_COUNTRY,
                QuestionType.AIR_LINE_COUNTRY, QuestionType.AIR_PORT_COUNTRY};
        for (int k = 0; k < subjects.length; k++) {
            QuestionObject questionObject = questionTypes[k].getQuestionObject();
            for (Object subject : subjects[k]) {
                // Text and options are null here, since getSubjectName needs only the type and the
                // subject.
                String name = new Question(questionTypes[k], QuestionDirection.DESCRIPTION_OBJECT, subject, null, null)
                        .getSubjectName();
                assertSame(subject, QuestionObject.getQuestionObjectSubjectByName(questionObject, name));
            }
            // A name that matches no subject gives null.
            assertNull(QuestionObject.getQuestionObjectSubjectByName(questionObject, "Atlantis"));
        }
    }

    @Test
    public void pairsCompareInEitherOrder() {
        Alphabet latin = Alphabet.LATIN, greek = Alphabet.GREEK;
        assertTrue(Alphabet.areAlphabetArraysEqual(new Alphabet[] {latin}, new Alphabet[] {latin}));
        assertFalse(Alphabet.areAlphabetArraysEqual(new Alphabet[] {latin}, new Alphabet[] {greek}));
        // Order does not matter, but size does: a one-element array never equals a two-element
        // one.
        assertTrue(Alphabet.areAlphabetArraysEqual(new Alphabet[] {latin, greek}, new Alphabet[] {greek, latin}));
        assertFalse(Alphabet.areAlphabetArraysEqual(new Alphabet[] {latin, greek}, new Alphabet[] {latin, Alphabet.CYRILLIC}));
        assertFalse(Alphabet.areAlphabetArraysEqual(new Alphabet[] {latin}, new Alphabet[] {latin, greek}));

        Religion catholic = Religion.ROMAN_CATHOLICISM, sunni = Religion.SUNNI_ISLAM;
        assertTrue(Religion.areReligionArraysEqual(new Religion[] {catholic}, new Religion[] {catholic}));
        assertFalse(Religion.areReligionArraysEqual(new Religion[] {catholic}, new Religion[] {sunni}));
        assertTrue(Religion.areReligionArraysEqual(new Religion[] {catholic, sunni}, new Religion[] {sunni, catholic}));
        assertFalse(Religion.areReligionArraysEqual(new Religion[] {catholic, sunni}, new Religion[] {catholic, Religion.SHIA_ISLAM}));
        assertFalse(Religion.areReligionArraysEqual(new Religion[] {catholic}, new Religion[] {catholic, sunni}));
    }

    @Test
    public void helperFormatsAndDrawsThreeDistinctStrings() {
        // Groups digits with apostrophes and keeps two decimals, so 1234567.891 becomes
        // "1'234'567.89".
        assertEquals("1'234'567.89", Helper.formatDouble(1234567.891));
        assertEquals("1'234'567", Helper.formatInteger(1234567));
        List<String> words = Arrays.asList("a", "b", "c", "d");
        for (int i = 0; i < 100; i++) {
            List<String> drawn = Arrays.asList(Helper.getRandomThreeStrings(words.toArray(new String[0])));
            // Each draw from four words yields three distinct words, all taken from the input.
            assertEquals(3, new HashSet<>(drawn).size());
            assertTrue(words.containsAll(drawn));
        }
    }
}
