/*
 * Lists Christian and Islamic branches as constants, each carrying a readable label returned by
 * getName, and compares two religion arrays as unordered collections of one or two entries.
 */
package ee.briretor.europe_quiz_free.european;

public enum Religion
{
    ROMAN_CATHOLICISM("Roman Catholic Christianity"),
    EASTERN_ORTHODOXY("Eastern Orthodox Christianity"),
    ORIENTAL_ORTHODOXY("Oriental Orthodox Christianity"),
    PROTESTANTISM("Protestant Christianity"),

    SUNNI_ISLAM("Sunni Islam"),
    SHIA_ISLAM("Shia Islam"),
    OTHER_ISLAM("non-Sunni / non-Shia Islam");


    private final String NAME;


    Religion(String name)
    {
        NAME = name;
    }

    public String getName()
    {
        return NAME;
    }


    /**
     * Returns false whenever the lengths differ. With equal lengths, both arrays must hold at
     * least one element, because index 0 is read before any further length check. Only lengths one
     * and two can yield true, so longer arrays fall through to the initial false.
     */
    public static boolean areReligionArraysEqual(Religion[] firstReligions, Religion[] secondReligions)
    {
        boolean result = false;

        if (firstReligions.length == secondReligions.length)
        {
            Religion firstFirst = firstReligions[0];
            Religion secondFirst = secondReligions[0];

            if (firstReligions.length == 1 && firstFirst == secondFirst)
                result = true;
            else if (firstReligions.length == 1 && firstFirst != secondFirst)
                result = false;
            else
            {
                // Reached only for lengths of two or more; {SUNNI_ISLAM, SHIA_ISLAM} against
                // {SHIA_ISLAM, SUNNI_ISLAM} matches through the swapped test below.
                Religion firstSecond = firstReligions[1];
                Religion secondSecond = secondReligions[1];

                // Two-element arrays are equal regardless of order
                if (firstReligions.length == 2 &&
                        ((firstFirst == secondFirst && firstSecond == secondSecond)
                                ||
                                (firstFirst == secondSecond && firstSecond == secondFirst)
                        )
                )
                    result = true;
            }
        }

        return result;
    }
}
