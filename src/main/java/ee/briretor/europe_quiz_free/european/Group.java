/*
 * Regional groupings a Country can belong to, each holding the label that getName returns; a
 * Country in no group stores null instead.
 */
package ee.briretor.europe_quiz_free.european;

public enum Group {

    BALTIC("Baltic"),
    BALKAN("Balkan"),
    VISEGRAD("Visegrád Group"),
    BENELUX("Benelux"),
    BRITISH_ISLES("British Isles"),
    CAUCASUS("Caucasus"),
    NORDIC("Nordic"),
    IBERIA("Iberian"),
    ALPINE("Alpine");

    private final String NAME;

    private Group(final String NAME) {
        this.NAME = NAME;
    }

    public String getName() {
        return NAME;
    }
}
