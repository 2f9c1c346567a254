/*
 * Fixed catalogue of European airports, each pairing a display name with two airport codes and the
 * Country it lies in. Quiz code can draw an airport at random with getRandomValue and map a
 * displayed name back to its constant with getObjectByName, so the name string also serves as the
 * lookup key. Several constants share a country, so a country does not pick out a single airport.
 */
package ee.briretor.europe_quiz_free.european;

import org.apache.commons.lang3.RandomUtils;

/**
 * Declaration order is the order values() returns. It sets the index range getRandomValue draws
 * from and which constant getObjectByName reaches first.
 */
public enum AirPort {

    /**
     * Where an airport has more than one name, the names are joined with " / " into one string.
     * getObjectByName matches only this whole string, not either part alone.
     */
    TIRANA_INTERNATIONAL_AIRPORT("Tirana International Airport Nënë Tereza / Rinas International Airport", "TIA", "LATI",
    	Country.ALBANIA),

    ZVARTNOTS_INTERNATIONAL_AIRPORT("Zvartnots International Airport", "EVN", "UDYZ",
    	Country.ARMENIA),

    VIENNA_INTERNATIONAL_AIRPORT("Vienna International Airport", "VIE", "LOWW",
    	Country.AUSTRIA),

    HEYDAR_ALIYEV_INTERNATIONAL_AIRPORT("Heydar Aliyev International Airport", "GYD", "UBBB",
    	Country.AZERBAIJAN),

    MINSK_NATIONAL_AIRPORT("Minsk National Airport", "MSQ", "UMMS",
    	Country.BELARUS),

    BRUSSELS_AIRPORT("Brussels Airport", "BRU", "EBBR",
    	Country.BELGIUM),

    /**
     * A second Belgian entry: a country may own several constants, so getCountry maps many
     * airports to one Country.
     */
    BRUSSELS_SOUTH_CHARLEROI_AIRPORT("Brussels South Charleroi Airport", "CRL", "EBCI",
    	Country.BELGIUM),

    SARAJEVO_INTERNATIONAL_AIRPORT("Sarajevo International Airport", "SJJ", "LQSA",
    	Country.BOSNIA_HERZEGOVINA),

    SOFIA_AIRPORT("Sofia Airport", "SOF", "LBSF",
    	Country.BULGARIA),

    ZAGREB_AIRPORT("Zagreb Airport / Airport Franjo Tuđman", "ZAG", "LDZA",
    	Country.CROATIA),

    LARNACA_INTERNATIONAL_AIRPORT("Larnaca International Airport", "LCA", "LCLK",
    	Country.CYPRUS),

    VÁCLAV_HAVEL_AIRPORT_PRAGUE("Václav Havel Airport Prague", "PRG", "LKPR",
    	Country.CZECH_REPUBLIC),

    COPENHAGEN_AIRPORT_KASTRUP("Copenhagen Airport, Kastrup", "CPH", "EKCH",
    	Country.DENMARK),

    LENNART_MERI_TALLINN_AIRPORT("Lennart Meri Tallinn Airport", "TLL", "EETN",
    	Country.ESTONIA),

    HELSINKI_VANTAA_AIRPORT("Helsinki-Vantaa Airport", "HEL", "EFHK",
    	Country.FINLAND),

    PARIS_CHARLES_DE_GAULLE_AIRPORT("Paris Charles de Gaulle Airport / Roissy Airport", "CDG", "LFPG",
    	Country.FRANCE),

    PARIS_ORLY_AIRPORT("Paris Orly Airport", "ORY", "LFPO",
    	Country.FRANCE),

    NICE_AIRPORT("Nice Côte d'Azur Airport", "NCE", "LFMN",
    	Country.FRANCE),

    LYON_SAINT_EXUPÉRY_AIRPORT("Lyon–Saint-Exupéry Airport", "LYS", "LFLL",
    	Country.FRANCE),

    MARSEILLE_PROVENCE_AIRPORT("Marseille Provence Airport", "MRS", "LFML",
    	Country.FRANCE),

    TBILISI_INTERNATIONAL_AIRPORT("Shota Rustaveli Tbilisi International Airport", "TBS", "UGTB",
    	Country.GEORGIA),

    FRANKFURT_AIRPORT("Frankfurt Airport", "FRA", "EDDF",
    	Country.GERMANY),

    MUNICH_AIRPORT("Munich Airport", "MUC", "EDDM",
    	Country.GERMANY),

    DÜSSELDORF_AIRPORT("Düsseldorf Airport", "DUS", "EDDL",
    	Country.GERMANY),

    BERLIN_TEGEL_AIRPORT("Berlin Tegel Airport", "TXL", "EDDT",
    	Country.GERMANY),

    HAMBURG_AIRPORT("Hamburg Airport", "HAM", "EDDH",
    	Country.GERMANY),

    /**
     * The escaped quotes are part of the stored name, so a lookup string must contain them too.
     */
    ATHENS_INTERNATIONAL_AIRPORT("Athens International Airport \"Eleftherios Venizelos\"", "ATH", "LGAV",
    	Country.GREECE),

    HERAKLION_INTERNATIONAL_AIRPORT("Heraklion International Airport, \"Nikos Kazantzakis\"", "HER", "LGIR",
    	Country.GREECE),

    THESSALONIKI_INTERNATIONAL_AIRPORT("Thessaloniki International Airport \"Macedonia\"", "SKG", "LGTS",
    	Country.GREECE),

    BUDAPEST_FERENC_LISZT_INTERNATIONAL_AIRPORT("Budapest Ferenc Liszt International Airport / Ferihegy", "BUD", "LHBP",
    	Country.HUNGARY),

    KEFLAVÍK_INTERNATIONAL_AIRPORT("Keflavík International Airport / Reykjavík-Keflavík Airport", "KEF", "BIKF",
    	Country.ICELAND),

    DUBLIN_AIRPORT("Dublin Airport", "DUB", "EIDW",
    	Country.IRELAND),

    LEONARDO_DA_VINCI_INTERNATIONAL_AIRPORT("Leonardo da Vinci International Airport / Rome Fiumicino Airport", "FCO", "LIRF",
    	Country.ITALY),

    MILAN_MALPENSA_AIRPORT("Milan–Malpensa Airport", "MXP", "LIMC",
    	Country.ITALY),

    ORIO_AL_SERIO_INTERNATIONAL_AIRPORT("Orio al Serio International Airport / Il Caravaggio International Airport", "BGY", "LIME",
    	Country.ITALY),

    MILAN_LINATE_AIRPORT("Milan Linate Airport", "LIN", "LIML",
    	Country.ITALY),

    PRISTINA_INTERNATIONAL_AIRPORT("Pristina International Airport \"Adem Jashari\"", "PRN", "BKPR",
    	Country.KOSOVO),

    RIGA_INTERNATIONAL_AIRPORT("Riga International Airport", "RIX", "EVRA",
    	Country.LATVIA),

    VILNIUS_AIRPORT("Vilnius Airport", "VNO", "EYVI",
    	Country.LITHUANIA),

    LUXEMBOURG_FINDEL_AIRPORT("Luxembourg Findel Airport", "LUX", "ELLX",
    	Country.LUXEMBOURG),

    SKOPJE_AIRPORT("Skopje \"Alexander the Great\" Airport", "SKP", "LWSK",
    	Country.MACEDONIA),

    MALTA_INTERNATIONAL_AIRPORT("Malta International Airport", "MLA", "LMML",
    	Country.MALTA),

    CHIȘINĂU_INTERNATIONAL_AIRPORT("Chișinău International Airport", "KIV", "LUKK",
    	Country.MOLDOVA),

    PODGORICA_AIRPORT("Podgorica Airport", "TGD", "LYPG",
    	Country.MONTENEGRO),

    TIVAT_AIRPORT("Tivat Airport", "TIV", "LYTV",
    	Country.MONTENEGRO),

    AMSTERDAM_AIRPORT_SCHIPHOL("Amsterdam Airport Schiphol", "AMS", "EHAM",
    	Country.NETHERLANDS),

    EINDHOVEN_AIRPORT("Eindhoven Airport", "EIN", "EHEH",
    	Country.NETHERLANDS),

    OSLO_AIRPORT_GARDERMOEN("Oslo Airport, Gardermoen", "OSL", "ENGM",
    	Country.NORWAY),

    BERGEN_AIRPORT_FLESLAND("Bergen Airport, Flesland", "BGO", "ENBR",
    	Country.NORWAY),

    WARSAW_CHOPIN_AIRPORT("Warsaw Chopin Airport", "WAW", "EPWA",
    	Country.POLAND),

    SAINT_JOHN_PAUL_II_INTERNATIONAL_AIRPORT_KRAKÓW_BALICE("Saint John Paul II International Airport Kraków–Balice", "KRK", "EPKK",
    	Country.POLAND),

    LISBON_HUMBERTO_DELGADO_AIRPORT("Lisbon Humberto Delgado Airport / Portela Airport", "LIS", "LPPT",
    	Country.PORTUGAL),

    FRANCISCO_SÁ_CARNEIRO_AIRPORT("Francisco Sá Carneiro Airport / Porto Airport", "OPO", "LPPR",
    	Country.PORTUGAL),

    FARO_AIRPORT("Faro Airport / Algarve Airport", "FAO", "LPFR",
    	Country.PORTUGAL),

    BUCHAREST_HENRI_COANDĂ_INTERNATIONAL_AIRPORT("Bucharest Henri Coandă International Airport", "OTP", "LROP",
    	Country.ROMANIA),

    SHEREMETYEVO_INTERNATIONAL_AIRPORT("Sheremetyevo International Airport", "SVO", "UUEE",
    	Country.RUSSIA),

    DOMODEDOVO_INTERNATIONAL_AIRPORT("Domodedovo International Airport", "DME", "UUDD",
    	Country.RUSSIA),

    VNUKOVO_INTERNATIONAL_AIRPORT("Vnukovo International Airport", "VKO", "UUWW",
    	Country.RUSSIA),

    PULKOVO_AIRPORT("Pulkovo Airport", "LED", "ULLI",
    	Country.RUSSIA),

    BELGRADE_NIKOLA_TESLA_AIRPORT("Belgrade Nikola Tesla Airport", "BEG", "LYBE",
    	Country.SERBIA),

    BRATISLAVA_AIRPORT("M. R. Štefánik Airport / Bratislava Airport", "BTS", "LZIB",
    	Country.SLOVAKIA),

    LJUBLJANA_JOŽE_PUČNIK_AIRPORT("Ljubljana Jože Pučnik Airport", "LJU", "LJLJ",
    	Country.SLOVENIA),

    ADOLFO_SUÁREZ_MADRID_BARAJAS_AIRPORT("Adolfo Suárez Madrid–Barajas Airport / Madrid–Barajas Airport", "MAD", "LEMD",
    	Country.SPAIN),

    BARCELONA_EL_PRAT_AIRPORT("Barcelona–El Prat Airport", "BCN", "LEBL",
    	Country.SPAIN),

    PALMA_DE_MALLORCA_AIRPORT("Palma de Mallorca Airport", "PMI", "LEPA",
    	Country.SPAIN),

    ALICANTE_ELCHE_AIRPORT("Alicante–Elche Airport", "ALC", "LEAL",
    	Country.SPAIN),

    GRAN_CANARIA_AIRPORT("Gran Canaria Airport / Gando Airport", "LPA", "GCLP",
    	Country.SPAIN),

    STOCKHOLM_ARLANDA_AIRPORT("Stockholm Arlanda Airport", "ARN", "ESSA",
    	Country.SWEDEN),

    GÖTEBORG_LANDVETTER_AIRPORT("Göteborg Landvetter Airport", "GOT", "ESGG",
    	Country.SWEDEN),

    ZÜRICH_AIRPORT("Zürich Airport / Kloten Airport", "ZRH", "LSZH",
    	Country.SWITZERLAND),

    GENEVA_AIRPORT("Geneva Airport", "GVA", "LSGG",
    	Country.SWITZERLAND),

    ISTANBUL_ATATÜRK_AIRPORT("Istanbul Atatürk Airport", "IST", "LTBA",
    	Country.TURKEY),

    SABIHA_GÖKÇEN_INTERNATIONAL_AIRPORT("Sabiha Gökçen International Airport", "SAW", "LTFJ",
    	Country.TURKEY),

    ANTALYA_AIRPORT("Antalya Airport", "AYT", "LTAI",
    	Country.TURKEY),

    ANKARA_ESENBOĞA_AIRPORT("Ankara Esenboğa Airport", "ESB", "LTAC",
    	Country.TURKEY),

    BORYSPIL_INTERNATIONAL_AIRPORT("Boryspil International Airport", "KBP", "UKBB",
    	Country.UKRAINE),

    HEATHROW_AIRPORT("Heathrow Airport", "LHR", "EGLL",
    	Country.UNITED_KINGDOM),

    GATWICK_AIRPORT("Gatwick Airport / London Gatwick", "LGW", "EGKK",
    	Country.UNITED_KINGDOM),

    MANCHESTER_AIRPORT("Manchester Airport", "MAN", "EGCC",
    	Country.UNITED_KINGDOM),

    LONDON_STANSTED_AIRPORT("London Stansted Airport", "STN", "EGSS",
    	Country.UNITED_KINGDOM),

    LONDON_LUTON_AIRPORT("London Luton Airport", "LTN", "EGGW",
    	Country.UNITED_KINGDOM);



    /**
     * Per-constant values set once in the constructor. The data shows IATA holding the
     * three-letter code and ICAO the four-letter code.
     */
    private final String NAME, IATA, ICAO;
    private final Country COUNTRY;

    /**
     * Enum constructors are implicitly private, so these fields are filled only by the constant
     * list above and are never reassigned.
     */
    AirPort(final String name, final String iata, final String icao, final Country country) {
        NAME = name;
        IATA = iata;
        ICAO = icao;
        COUNTRY = country;
    }

    /**
     * Returns the full display name, alternate names included. This is the same string
     * getObjectByName compares against.
     */
    public final String getName() {
        return NAME;
    }

    public final Country getCountry() {
        return COUNTRY;
    }



    /**
     * RandomUtils.nextInt treats its upper bound as exclusive, so with the 81 constants listed the
     * index falls in 0..80 and each airport is equally likely. values() returns a fresh array copy
     * on every call, so each draw builds two arrays.
     */
    public static AirPort getRandomValue() {
        return AirPort.values()[RandomUtils.nextInt(0, AirPort.values().length)];
    }



    /**
     * Linear search in declaration order using String.equals, so the match is exact and
     * case-sensitive: "dublin airport" or "Paris Orly" returns null, and so does a null argument,
     * since equals(null) is false. Callers must check for null, because a missing name does not
     * throw.
     */
    public static AirPort getObjectByName(final String name) {
        for (final AirPort airPort : AirPort.values()) {
            if (airPort.getName().equals(name)) {
                return airPort;
            }
        }
        return null;
    }
}
