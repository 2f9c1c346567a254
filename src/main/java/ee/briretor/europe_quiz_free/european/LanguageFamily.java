/*
 * Language families the quiz can refer to, each constant holding the label that getName returns;
 * BALTIC's label "Baltic" is the same text that Group.BALTIC uses.
 */
package ee.briretor.europe_quiz_free.european;

public enum LanguageFamily {

    BALTIC_FINNIC("Baltic Finnic"),
    UGRIC("Ugric"),
    BALTIC("Baltic"),
    CELTIC("Celtic"),
    WEST_GERMANIC("West Germanic"),
    NORTH_GERMANIC("North Germanic"),
    SEMITIC("Semitic"),
    HELLENIC("Hellenic"),
    ITALO_WESTERN_ROMANCE("Italo-Western Romance"),
    EASTERN_ROMANCE("Eastern Romance"),
    EAST_SLAVIC("East Slavic"),
    WEST_SLAVIC("West Slavic"),
    SOUTH_SLAVIC("South Slavic"),
    KARTVELIAN("Kartvelian"),
    TURKIC("Turkic");

    private final String NAME;

    private LanguageFamily(final String NAME) {
        this.NAME = NAME;
    }

    public String getName() {
        return NAME;
    }
}
