/*
 * Currencies the quiz can name, each constant pairing a currency name with a three-letter code,
 * read through getName and getCode. Names repeat (krone, leu and ruble each appear twice), and LEK
 * is the only constant whose code, "ALL", differs from the constant name.
 */
package ee.briretor.europe_quiz_free.european;

public enum Currency {

    EUR("euro", "EUR"),
    LEK("lek", "ALL"),
    AMD("dram", "AMD"),
    AZN("manat", "AZN"),
    BYR("ruble", "BYR"),
    BAM("convertible mark", "BAM"),
    BGN("lev", "BGN"),
    HRK("kuna", "HRK"),
    CZK("koruna", "CZK"),
    DKK("krone", "DKK"),
    GEL("lari", "GEL"),
    HUF("forint", "HUF"),
    ISK("króna", "ISK"),
    CHF("franc", "CHF"),
    MKD("denar", "MKD"),
    MDL("leu", "MDL"),
    NOK("krone", "NOK"),
    PLN("złoty", "PLN"),
    RON("leu", "RON"),
    RUB("ruble", "RUB"),
    RSD("dinar", "RSD"),
    SEK("krona", "SEK"),
    TRY("lira", "TRY"),
    UAH("hryvnia", "UAH"),
    GBP("pound sterling", "GBP");

    private final String NAME;
    private final String CODE;

    private Currency(final String NAME, final String CODE) {
        this.NAME = NAME;
        this.CODE = CODE;
    }

    public String getName() {
        return NAME;
    }

    public String getCode() {
        return CODE;
    }
}
