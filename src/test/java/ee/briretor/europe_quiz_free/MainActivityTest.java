/*
 * Robolectric tests that drive MainActivity with simulated taps and check which part shows, the
 * texts, the pictures and the check boxes. Before each test every type is checked again, because
 * the selection lives on the QuestionType constants and would otherwise carry over from an earlier
 * test. Helpers read the current round through the activity's package-private questionSet to tap
 * the right or a wrong answer and to capture the whole question screen for comparison. Other tests
 * rebuild the activity, by recreating it or by building it anew from a saved Bundle, to check that
 * the round and the selection survive.
 */
package ee.briretor.europe_quiz_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import ee.briretor.europe_quiz_free.european.Country;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // The flags must be reset before the activity is built, so its first refresh sees every
        // type checked.
        QuestionType.checkAll(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs any work posted during setup, so each test starts from a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A finger's tap: down and up on the view's centre, then what it posts runs.
    private void tap(View view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Each event is created with its own down time and the view's centre as its point; the
            // click comes from the ACTION_UP that lands inside the view.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        // The click handler runs only when the main looper is idled, so the assertions that follow
        // see its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        tap(activity.findViewById(id));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private ViewGroup answers() {
        return activity.findViewById(R.id.answers);
    }

    private CheckBox categoryRow(QuestionType questionType) {
        // Uses the ordinal as the child index, which holds because createCategoryRows adds one row
        // per type in declaration order.
        return (CheckBox) ((ViewGroup) activity.findViewById(R.id.category_list)).getChildAt(questionType.ordinal());
    }

    private static int resourceOf(Drawable drawable) {
        // Returns 0 when there is no drawable, so a button without a picture reads as resource 0.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    // Taps the right option, or else one of the others.
    private void answer(boolean right) {
        AnswerOptions answerOptions = activity.questionSet.getCurrentQuestion().getAnswerOptions();
        // A wrong tap takes the button after the right one and wraps around. With 4 buttons and
        // the right answer at index 3, it taps index 0. This assumes at least two options.
        int rightIndex = answerOptions.getAnswerList().indexOf(answerOptions.getAnswer());
        tap(answers().getChildAt(right ? rightIndex : (rightIndex + 1) % answers().getChildCount()));
    }

    // What the question part shows: number, picture, text, and each option's text and picture.
    private List<Object> questionScreen() {
        ImageView questionImage = activity.findViewById(R.id.question_image);
        // A hidden question picture is recorded as 0, so a stale drawable on a hidden view cannot
        // affect the comparison.
        List<Object> screen = new ArrayList<>(List.of(text(R.id.question_number), text(R.id.question_text),
                questionImage.getVisibility() == View.VISIBLE ? resourceOf(questionImage.getDrawable()) : 0));
        for (int i = 0; i < answers().getChildCount(); i++) {
            TextView option = (TextView) answers().getChildAt(i);
            screen.add(option.getText().toString());
            // Index 1 of getCompoundDrawables is the top slot, where showQuestion puts an option's
            // picture.
            screen.add(resourceOf(option.getCompoundDrawables()[1]));
        }
        return screen;
    }

    @Test
    public void launchShowsMenuAndAdvertisement() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu).getVisibility());
        for (int id : new int[] {R.id.categories, R.id.quiz, R.id.result}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void roundAnsweredRightIsExpert() {
        tap(R.id.start_button);
        // The round is expected to hold 20 questions, and the advertisement to stay hidden on
        // every one of them.
        for (int i = 1; i <= 20; i++) {
            assertEquals("Question " + i + " of 20", text(R.id.question_number));
            assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
            answer(true);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.result).getVisibility());
        assertEquals("20 / 20", text(R.id.result_score));
        assertEquals("100 %", text(R.id.result_percentage));
        assertEquals("Expert", text(R.id.result_level));
        assertEquals(ResultLevel.EXPERT.getDescription(), text(R.id.result_description));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        tap(R.id.result_menu_button);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu).getVisibility());
    }

    @Test
    public void roundAnsweredWrongIsUntrained() {
        tap(R.id.start_button);
        for (int i = 0; i < 20; i++) {
            answer(false);
        }
        assertEquals("0 / 20", text(R.id.result_score));
        assertEquals("Untrained", text(R.id.result_level));
    }

    @Test
    public void flagQuestionsShowTheFlagsInPlaceOfNames() {
        // Leaves only COUNTRY_FLAG checked, so every question of the round is a flag question.
        QuestionType.checkAll(false);
        QuestionType.COUNTRY_FLAG.check(true);
        tap(R.id.start_button);
        for (int i = 0; i < 20; i++) {
            Question question = activity.questionSet.getCurrentQuestion();
            ImageView questionImage = activity.findViewById(R.id.question_image);
            List<String> options = question.getAnswerOptions().getAnswerList();
            for (int k = 0; k < options.size(); k++) {
                TextView option = (TextView) answers().getChildAt(k);
                if (question.getQuestionDirection() == QuestionDirection.DESCRIPTION_OBJECT) {
                    assertEquals(options.get(k), option.getText().toString());
                } else {
                    // Picture options carry no text, so the name shows only in the flag checked
                    // below.
                    assertEquals("", option.getText().toString());
                    assertEquals(Country.getObjectByName(options.get(k)).getFlagResource(),
                            resourceOf(option.getCompoundDrawables()[1]));
                }
            }
            if (question.getQuestionDirection() == QuestionDirection.DESCRIPTION_OBJECT) {
                assertEquals(View.VISIBLE, questionImage.getVisibility());
                assertEquals(((Country) question.getSubject()).getFlagResource(), resourceOf(questionImage.getDrawable()));
            } else {
                assertEquals(View.GONE, questionImage.getVisibility());
            }
            answer(true);
        }
    }

    @Test
    public void territoryHeaderAloneDrawsOnlyTerritoryQuestions() {
        tap(R.id.categories_button);
        // Every type starts checked, so tapping select-all clears them all before the territory
        // header is ticked.
        tap(R.id.select_all);
        tap(categoryRow(QuestionType.CATEGORY_TERRITORY));
        assertTrue(categoryRow(QuestionType.CATEGORY_TERRITORY).isChecked());
        assertTrue(categoryRow(QuestionType.TERRITORY_RULING_COUNTRY).isChecked());
        // Ticking the territory header must not reach the types of other categories.
        assertFalse(categoryRow(QuestionType.COUNTRY_FLAG).isChecked());

        tap(R.id.categories_menu_button);
        tap(R.id.start_button);
        for (int i = 0; i < activity.questionSet.getQuestionSize(); i++) {
            assertEquals(QuestionType.TERRITORY_RULING_COUNTRY, activity.questionSet.getQuestionAt(i).getQuestionType());
        }
    }

    @Test
    public void lockedRowCannotBeCheckedByATap() {
        tap(R.id.categories_button);
        // Tapping select-all clears everything, so the select-all box itself stays unchecked.
        tap(R.id.select_all);
        assertFalse(((CheckBox) activity.findViewById(R.id.select_all)).isChecked());
        // COUNTRY_CURRENCY is locked, so its disabled row ignores the tap and its flag stays
        // false.
        tap(categoryRow(QuestionType.COUNTRY_CURRENCY));
        assertFalse(categoryRow(QuestionType.COUNTRY_CURRENCY).isChecked());
        assertFalse(QuestionType.COUNTRY_CURRENCY.isChecked());
    }

    @Test
    public void uncheckingCountryTypesClearsSelectAllThenTheirHeader() {
        tap(R.id.categories_button);
        CheckBox selectAll = activity.findViewById(R.id.select_all);
        assertTrue(selectAll.isChecked());
        // Unchecking one unlocked type breaks the "all the same" rule, so select-all clears while
        // the country header stays checked.
        tap(categoryRow(QuestionType.COUNTRY_CAPITAL));
        assertFalse(QuestionType.COUNTRY_CAPITAL.isChecked());
        assertFalse(categoryRow(QuestionType.COUNTRY_CAPITAL).isChecked());
        assertFalse(selectAll.isChecked());
        assertTrue(categoryRow(QuestionType.CATEGORY_COUNTRY).isChecked());

        // The header clears once its last unlocked type is unchecked.
        for (QuestionType questionType : QuestionType.values()) {
            // Taps only the country types that are unlocked and still checked, because locked rows
            // cannot be tapped and tapping a checked row unchecks it.
            if (questionType.getCategory() == Category.COUNTRY && !questionType.isCategory()
                    && !questionType.isLocked() && questionType.isChecked()) {
                tap(categoryRow(questionType));
            }
        }
        assertFalse(categoryRow(QuestionType.CATEGORY_COUNTRY).isChecked());
    }

    @Test
    public void recreatedActivityKeepsTheRoundAndItsScore() {
        tap(R.id.start_button);
        for (int i = 0; i < 20; i++) {
            List<Object> screen = questionScreen();
            // Recreating saves the Bundle and builds a new activity in the same process, so the
            // screen must come back from the saved round.
            controller.recreate();
            activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen, questionScreen());
            answer(true);
        }
        // After the 20th answer the saved state is RESULT, so the new activity opens on the result
        // with the kept score.
        controller.recreate();
        activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.result).getVisibility());
        assertEquals("20 / 20", text(R.id.result_score));
    }

    @Test
    public void restartedProcessKeepsTheSelection() {
        tap(R.id.categories_button);
        tap(categoryRow(QuestionType.CATEGORY_TERRITORY));
        Bundle savedState = new Bundle();
        controller.saveInstanceState(savedState);
        // A new process starts with every type checked again.
        QuestionType.checkAll(true);
        // setup(savedState) hands the Bundle to onCreate, which copies the saved flags back over
        // the all-checked reset.
        controller = Robolectric.buildActivity(MainActivity.class).setup(savedState);
        activity = controller.get();
        assertFalse(QuestionType.TERRITORY_RULING_COUNTRY.isChecked());
        assertFalse(categoryRow(QuestionType.CATEGORY_TERRITORY).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.select_all)).isChecked());
    }
}
