/*
 * Defines the quiz question types, grouped under three categories, with each type's answer count,
 * unique question count, question object and a mutable checked flag that records whether it is
 * selected. Constants flagged as categories act as header rows (zero answers, null question
 * object) and are never picked or counted as questions; locked constants are skipped as well. The
 * static helpers set checked flags, keep a header's flag in step with its members, draw a random
 * playable type and total the questions available. Because the checked flag lives on enum
 * constants, it is one shared, process-wide selection.
 */
package ee.briretor.europe_quiz_free;

import org.apache.commons.lang3.RandomUtils;

public enum QuestionType
{
    /**
     * The argument order is name, description, answer count, unique question count, question
     * object, category, category flag, initial checked, locked, symbol; every row starts checked.
     */
    CATEGORY_COUNTRY            ("European countries", null, 0, 0, null, Category.COUNTRY, true, true, false, false),
    COUNTRY_FLAG                ("Country flags", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, true),
    COUNTRY_ARMS                ("Country coat of arms", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, true),
    COUNTRY_SHAPE               ("Country map shapes", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, true),
    COUNTRY_CAPITAL             ("Country capitals", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
    COUNTRY_CITY                ("Country largest cities", "Not including capital cities", 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
    COUNTRY_EU_MEMBER           ("Country members of the European Union", null, 2, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
    COUNTRY_NATO_MEMBER         ("Country members of NATO", null, 2, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
    COUNTRY_GROUP               ("Country groups", "Nordic, Baltic, Balkans, Benelux, Caucasus, Iberian, Alpine, Visegrád, British Isles", 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),
    COUNTRY_GOVERNMENT          ("Country government types", "Monarchies, Republics", 2, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, true, false),
    COUNTRY_ALPHABET            ("Country alphabets", "Latin, Cyrillic, Greek, Other", 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, true, false),
    COUNTRY_RELIGION            ("Country main historic religions", "Roman Catholicism, Protestantism, Eastern Orthodoxy, Oriental Orthodoxy, Sunni Islam, Shia Islam", 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, true, false),
    COUNTRY_CURRENCY            ("Country currencies", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, true, false),
    COUNTRY_AREA_KILOMETERS     ("Country areas in km\u00b2", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, true, false),
    COUNTRY_POPULATION          ("Country population sizes", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, true, false),
    COUNTRY_LANGUAGE_FAMILY     ("Country language families", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, true, false),
    COUNTRY_TIME_ZONE           ("Country time zones", null, 4, 20, QuestionObject.COUNTRY, Category.COUNTRY, false, true, false, false),

    CATEGORY_TERRITORY          ("Special territories of European countries", null, 0, 0, null, Category.TERRITORY, true, true, false, false),
    TERRITORY_RULING_COUNTRY    ("Territory ruling countries", null, 4, 20, QuestionObject.TERRITORY, Category.TERRITORY, false, true, false, false),
    TERRITORY_FLAG              ("Territory flags", null, 4, 20, QuestionObject.TERRITORY, Category.TERRITORY, false, true, true, true),
    TERRITORY_ARMS              ("Territory coat of arms", null, 4, 20, QuestionObject.TERRITORY, Category.TERRITORY, false, true, true, true),
    TERRITORY_CAPITAL           ("Territory capitals", null, 4, 20, QuestionObject.TERRITORY, Category.TERRITORY, false, true, true, false),

    CATEGORY_AIR                ("Airlines and airports of European countries", null, 0, 0, null, Category.AIR, true, true, false, false),
    AIR_LINE_COUNTRY            ("Airline countries", null, 4, 20, QuestionObject.AIR_LINE, Category.AIR, false, true, false, false),
    AIR_LINE_IATA               ("Airline IATA codes", null, 4, 20, QuestionObject.AIR_LINE, Category.AIR, false, true, true, false),
    AIR_LINE_ICAO               ("Airline ICAO codes", null, 4, 20, QuestionObject.AIR_LINE, Category.AIR, false, true, true, false),
    AIR_LINE_CALLSIGN           ("Airline callsigns", null, 4, 20, QuestionObject.AIR_LINE, Category.AIR, false, true, true, false),
    AIR_PORT_COUNTRY            ("Airport countries", null, 4, 20, QuestionObject.AIR_PORT, Category.AIR, false, true, false, false),
    AIR_PORT_IATA               ("Airport IATA codes", null, 4, 20, QuestionObject.AIR_PORT, Category.AIR, false, true, true, false),
    AIR_PORT_ICAO               ("Airport ICAO codes", null, 4, 20, QuestionObject.AIR_PORT, Category.AIR, false, true, true, false);

    private final String NAME;
    private final String DESCRIPTION;
    private final int ANSWER_COUNT;
    private final int UNIQUE_QUESTION_COUNT;
    private final Category CATEGORY;
    private final QuestionObject QUESTION_OBJECT;
    private final boolean IS_CATEGORY;
    /**
     * This is the only non-final field, so it is the only state that changes at runtime.
     */
    private boolean checked;
    private final boolean IS_LOCKED;
    private final boolean IS_SYMBOL;

    QuestionType(final String name,
                 final String description,
                 final int answerCount,
                 final int uniqueQuestionCount,
                 final QuestionObject questionObject,
                 final Category category,
                 final boolean isCategory,
                 final boolean checked,
                 final boolean isLocked,
                 final boolean isSymbol) {
        NAME = name;
        DESCRIPTION = description;
        ANSWER_COUNT = answerCount;
        UNIQUE_QUESTION_COUNT = uniqueQuestionCount;
        CATEGORY = category;
        QUESTION_OBJECT = questionObject;
        IS_CATEGORY = isCategory;
        this.checked = checked;
        IS_LOCKED = isLocked;
        IS_SYMBOL = isSymbol;
    }

    public String getName()                                 { return NAME; }
    public String getDescription()                          { return DESCRIPTION; }
    public int getAnswerCount()                             { return ANSWER_COUNT; }
    public int getUniqueQuestionCount()                     { return UNIQUE_QUESTION_COUNT; }
    public Category getCategory()                           { return CATEGORY; }
    public QuestionObject getQuestionObject()               { return QUESTION_OBJECT; }
    public void check(final boolean checked)                { this.checked = checked; }
    public boolean isChecked()                              { return checked; }
    public boolean isCategory()                             { return IS_CATEGORY; }
    public boolean isLocked()                               { return IS_LOCKED; }
    public boolean isSymbol()                               { return IS_SYMBOL; }

    /**
     * Any unlocked, non-category type that is checked counts as a selection; if there is none,
     * every playable type is allowed, so an empty selection means playing everything.
     */
    public static QuestionType getRandomValue() {
        boolean isAllUnChecked = true;
        for (final QuestionType qt : QuestionType.values()) {
            if (!qt.isCategory() && !qt.isLocked() && qt.isChecked()) {
                isAllUnChecked = false;
                break;
            }
        }

        QuestionType randomValue;
        do {
            // The upper bound of RandomUtils.nextInt is exclusive, so the index stays within
            // values(). The loop retries until it draws an unlocked, non-category type that fits
            // the selection, and it ends only because such constants exist, for example
            // COUNTRY_FLAG.
            randomValue = QuestionType.values()[RandomUtils.nextInt(0, QuestionType.values().length)];
        } while ((!randomValue.isChecked() && !isAllUnChecked) || randomValue.isCategory() || randomValue.isLocked());

        return randomValue;
    }

    /**
     * This also sets category headers and locked types, so afterwards every constant has the same
     * flag.
     */
    public static void checkAll(final boolean checked) {
        for (final QuestionType qt : QuestionType.values()) {
            qt.check(checked);
        }
    }

    /**
     * Headers are left untouched here; checkCategoryIfNecessary can bring a header back in line
     * with its members.
     */
    public static void checkAllCategory(final Category category, final boolean checked) {
        for (final QuestionType qt : QuestionType.values()) {
            if (!qt.isCategory() && qt.getCategory() == category) {
                qt.check(checked);
            }
        }
    }

    /**
     * The method sums unique question counts of unlocked, non-category types in two ways, checked
     * and unchecked. If nothing is checked, the unchecked sum covers every playable type, which
     * matches the fallback in getRandomValue: the 12 unlocked playable types give 12 × 20 = 240.
     * If only COUNTRY_FLAG and COUNTRY_ARMS are checked, the result is 40.
     */
    public static int getTotalAvailableQuestionCount() {
        boolean isAllUnChecked = true;
        int checkedValues = 0;
        int unCheckedValues = 0;

        for (final QuestionType qt : QuestionType.values()) {
            if (!qt.isCategory() && !qt.isLocked()) {
                if (qt.isChecked()) {
                    isAllUnChecked = false;
                    checkedValues += qt.getUniqueQuestionCount();
                } else {
                    unCheckedValues += qt.getUniqueQuestionCount();
                }
            }
        }

        // The unchecked variable is reused as the return value, so any selection replaces it with
        // the checked total.
        if (!isAllUnChecked) {
            unCheckedValues = checkedValues;
        }

        return unCheckedValues;
    }

    // Checks and unchecks the special category type
    public static void checkCategoryIfNecessary(final Category category) {
        // Locked members are not counted, so the TERRITORY header follows only
        // TERRITORY_RULING_COUNTRY. The first unlocked header of the category becomes
        // categoryItem; the category must have one, otherwise it stays null before check is
        // called.
        int checkedOfCategory = 0;
        int unCheckedOfCategory = 0;
        QuestionType categoryItem = null;

        for (final QuestionType qt : QuestionType.values()) {
            if (!qt.isLocked() && qt.getCategory() == category) {
                if (categoryItem == null && qt.isCategory()) {
                    categoryItem = qt;
                } else if (qt.isChecked()) {
                    checkedOfCategory++;
                } else {
                    unCheckedOfCategory++;
                }
            }
        }

        // The header is checked when no counted member is unchecked, including when the category
        // has no counted members at all. It is unchecked when none are checked, and a mixed
        // selection leaves it as it was.
        if (unCheckedOfCategory == 0) {            // All checked
            categoryItem.check(true);
        } else if (checkedOfCategory == 0) {       // All unchecked
            categoryItem.check(false);
        }
    }

    /**
     * Every unlocked constant is counted here, headers included; the result is true only when all
     * of them share one checked state.
     */
    public static boolean areAllCheckedValuesSame() {
        boolean result = false;
        int totalChecked = 0;
        int totalUnchecked = 0;

        for (final QuestionType qt : QuestionType.values()) {
            if (!qt.isLocked()) {
                if (qt.isChecked()) {
                    totalChecked++;
                } else {
                    totalUnchecked++;
                }
            }
        }

        if (totalChecked == 0 || totalUnchecked == 0) {
            result = true;
        }

        return result;
    }
}
