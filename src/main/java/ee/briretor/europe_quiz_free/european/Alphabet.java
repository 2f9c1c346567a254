/*
 * Lists the writing systems a country can use, each with a display name, and compares alphabet
 * arrays without regard to order.
 */
package ee.briretor.europe_quiz_free.european;

public enum Alphabet {
    LATIN("Latin"),
    CYRILLIC("Cyrillic"),
    GREEK("Greek"),
    OTHER("Other");

    private final String NAME;

    Alphabet(final String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }



    /**
     * Compares as unordered: [LATIN, CYRILLIC] equals [CYRILLIC, LATIN]. Both arrays must be
     * non-empty, since index 0 is read first. Only lengths one and two can compare equal.
     */
    public static boolean areAlphabetArraysEqual(final Alphabet[] ar1, final Alphabet[] ar2) {
        boolean isEqual = false;
        if (ar1.length == ar2.length) {
            final Alphabet ar1One = ar1[0];
            final Alphabet ar2One = ar2[0];
            if (ar1.length == 1 && ar1One == ar2One) {
                isEqual = true;
            } else if (ar1.length != 1 || ar1One == ar2One) {
                final Alphabet ar1Two = ar1[1];
                final Alphabet ar2Two = ar2[1];
                if ((ar1.length == 2) && ((ar1One == ar2One && ar1Two == ar2Two) || (ar1One == ar2Two && ar1Two == ar2One))) {
                    isEqual = true;
                }
            }
        }
        return isEqual;
    }
}
