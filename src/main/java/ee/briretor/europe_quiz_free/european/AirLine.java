/*
 * Defines a fixed catalogue of airlines, each holding a display name, a two-character code, a
 * three-letter code, a radio call sign and the countries it is tied to. Only the display name and
 * the country list can be read back. The display name is the key for looking an airline up. Both
 * static random helpers use commons-lang3 RandomUtils.nextInt(start, end), whose upper bound is
 * exclusive. Each pick is uniform over the constants or over one constant's countries. All state
 * is held in immutable enum fields apart from the exposed country arrays.
 */
package ee.briretor.europe_quiz_free.european;

import org.apache.commons.lang3.RandomUtils;

import static ee.briretor.europe_quiz_free.european.Country.*;

/**
 * Declaration order fixes the order of values(), so it decides which constant getObjectByName
 * meets first and which index a random pick maps to; adding or reordering constants changes
 * nothing else here.
 */
public enum AirLine {

    /**
     * Arguments are, in order: display name, two-character code, three-letter code, call sign, and
     * a country array; every constant below passes at least one country, which getRandomCountry
     * relies on.
     */
    ALBAWINGS("Albawings", "2B", "AWT", "ALBAWINGS",
            new Country[]{
                    ALBANIA}),
    AIR_ARMENIA("Air Armenia", "QN", "ARR", "AIR ARMENIA",
            new Country[]{
                    ARMENIA}),
    /**
     * The call sign is passed as null here, so CALL_SIGN cannot be assumed non-null across
     * constants.
     */
    ATLANTIS_EUROPEAN_AIRWAYS("Atlantis European Airways", "TD", "LUR", null,
            new Country[]{
                    ARMENIA}),
    AUSTRIAN_AIRLINES("Austrian Airlines", "OS", "AUA", "AUSTRIAN",
            new Country[]{
                    AUSTRIA}),
    NIKI("Niki", "HG", "NLY", "FLYNIKI",
            new Country[]{
                    AUSTRIA}),
    AZERBAIJAN_AIRLINES("Azerbaijan Airlines", "J2", "AHY", "AZAL",
            new Country[]{
                    AZERBAIJAN}),
    SILK_WAY_AIRLINES("Silk Way Airlines", "ZP", "AZQ", "SILK LINE",
            new Country[]{
                    AZERBAIJAN}),
    BELAVIA("Belavia", "B2", "BRU", "BELARUS AVIA",
            new Country[]{
                    BELARUS}),
    BRUSSELS_AIRLINES("Brussels Airlines", "SN", "BEL", "BEELINE",
            new Country[]{
                    BELGIUM}),
    TUIFLY_BELGIUM("TUIfly Belgium", "TB", "JAF", "BEAUTY",
            new Country[]{
                    BELGIUM}),
    /**
     * The two-character code is null here, as it is for several other constants, so IATA is
     * nullable.
     */
    ICAR_AIR("Icar Air", null, "RAC", "TUZLA AIR",
            new Country[]{
                    BOSNIA_HERZEGOVINA}),
    BULGARIA_AIR("Bulgaria Air", "FB", "LZB", "FLYING BULGARIA",
            new Country[]{
                    BULGARIA}),
    BH_AIR("BH Air", "8H", "BGH", "BALKAN HOLIDAYS",
            new Country[]{
                    BULGARIA}),
    CROATIA_AIRLINES("Croatia Airlines", "OU", "CTN", "CROATIA",
            new Country[]{
                    CROATIA}),
    TRADE_AIR("Trade Air", "C3", "TDR", "TRADE AIR",
            new Country[]{
                    CROATIA}),
    TUS_AIRWAYS("Tus Airways", "U8", "CYF", "TUS AIR",
            new Country[]{
                    CYPRUS}),
    COBALT_AERO("Cobalt Aero", "CO", "FCB", "NEW AGE",
            new Country[]{
                    CYPRUS}),
    CZECH_AIRLINES("Czech Airlines", "OK", "CSA", "CSA",
            new Country[]{
                    CZECH_REPUBLIC}),
    TRAVEL_SERVICE("Travel Service", "QS", "TVS", "SKYTRAVEL",
            new Country[]{
                    CZECH_REPUBLIC}),
    /**
     * This is the only constant listing more than one country, so it is the only one where
     * getRandomCountry can return different results between calls.
     */
    SCANDINAVIAN_AIRLINES("Scandinavian Airlines", "SK", "SAS", "SCANDINAVIAN",
            new Country[]{
                    DENMARK,
                    NORWAY,
                    SWEDEN}),
    CIMBER("Cimber", "QA", "CIM", "CIMBER",
            new Country[]{
                    DENMARK}),
    JET_TIME("Jet Time", "J4", "JTG", "JETTIME",
            new Country[]{
                    DENMARK}),
    NORDICA("Nordica", "EE", "EST", "REVAL",
            new Country[]{
                    ESTONIA}),
    AIREST("Airest", null, "AEG", "AIREST CARGO",
            new Country[]{
                    ESTONIA}),
    FINNAIR("Finnair", "AY", "FIN", "FINNAIR",
            new Country[]{
                    FINLAND}),
    SNOWBIRD_AIRLINES("Snowbird Airlines", null, "SBW", "SNOWMAN",
            new Country[]{
                    FINLAND}),
    AIR_FRANCE("Air France", "AF", "AFR", "AIRFRANS",
            new Country[]{
                    FRANCE}),
    HOP("HOP!", "A5", "HOP", "AIR HOP",
            new Country[]{
                    FRANCE}),
    TRANSAVIA_FRANCE("Transavia France", "TO", "TVF", "FRANCE SOLEIL",
            new Country[]{
                    FRANCE}),
    GEORGIAN_AIRWAYS("Georgian Airways", "A9", "TGZ", "TAMAZI",
            new Country[]{
                    GEORGIA}),
    GEORGIAN_INTERNATIONAL_AIRLINES("Georgian International Airlines", "4L", "GNN", "GEO-LINE",
            new Country[]{
                    GEORGIA}),
    LUFTHANSA("Lufthansa", "LH", "DLH", "LUFTHANSA",
            new Country[]{
                    GERMANY}),
    AIR_BERLIN("Air Berlin", "AB", "BER", "AIR BERLIN",
            new Country[]{
                    GERMANY}),
    CONDOR("Condor", "DE", "CFG", "CONDOR",
            new Country[]{
                    GERMANY}),
    EUROWINGS("Eurowings", "EW", "EWG", "EUROWINGS",
            new Country[]{
                    GERMANY}),
    AEGEAN_AIRLINES("Aegean Airlines", "A3", "AEE", "AEGEAN",
            new Country[]{
                    GREECE}),
    OLYMPIC_AIR("Olympic Air", "OA", "OAL", "OLYMPIC",
            new Country[]{
                    GREECE}),
    WIZZ_AIR("Wizz Air", "W6", "WZZ", "WIZZ",
            new Country[]{
                    HUNGARY}),
    BUDAPEST_AIRCRAFT_SERVICE("Budapest Aircraft Service", null, "BPS", "BASE",
            new Country[]{
                    HUNGARY}),
    ICELANDAIR("Icelandair", "FI", "ICE", "ICEAIR",
            new Country[]{
                    ICELAND}),
    WOW_AIR("WOW air", "WW", "WOW", "WOW AIR",
            new Country[]{
                    ICELAND}),
    RYANAIR("Ryanair", "FR", "RYR", "RYANAIR",
            new Country[]{
                    IRELAND}),
    AER_LINGUS("Aer Lingus", "EI", "EIN", "SHAMROCK",
            new Country[]{
                    IRELAND}),
    ALITALIA("Alitalia", "AZ", "AZA", "ALITALIA",
            new Country[]{
                    ITALY}),
    MERIDIANA("Meridiana", "IG", "ISS", "MERIDIANA",
            new Country[]{
                    ITALY}),
    BLUE_PANORAMA_AIRLINES("Blue Panorama Airlines", "BV", "BPA", "BLUE PANORAMA",
            new Country[]{
                    ITALY}),
    /**
     * Both the two-character code and the call sign are null here; only the display name,
     * three-letter code and country are set.
     */
    KOSOVA_AIRLINES("Kosova Airlines", null, "KOS", null,
            new Country[]{
                    KOSOVO}),
    AIRBALTIC("airBaltic", "BT", "BTI", "AIR BALTIC",
            new Country[]{
                    LATVIA}),
    SMARTLYNX_AIRLINES("SmartLynx Airlines", "6Y", "ART", "SMART LYNX",
            new Country[]{
                    LATVIA}),
    SMALL_PLANET_AIRLINES("Small Planet Airlines", "S5", "LLC", "SMALL PLANET",
            new Country[]{
                    LITHUANIA}),
    DOT_LT("DOT LT", "R6", "DNU", "DANU",
            new Country[]{
                    LITHUANIA}),
    LUXAIR("Luxair", "LG", "LGL", "LUXAIR",
            new Country[]{
                    LUXEMBOURG}),
    AIR_MALTA("Air Malta", "KM", "AMC", "AIR MALTA",
            new Country[]{
                    MALTA}),
    MEDAVIA("Medavia", "N5", "MDM", "MEDAVIA",
            new Country[]{
                    MALTA}),
    AIR_MOLDOVA("Air Moldova", "9U", "MLD", "AIR MOLDOVA",
            new Country[]{
                    MOLDOVA}),
    FLYONE("FlyOne", "5F", "FIA", "FLY ONE",
            new Country[]{
                    MOLDOVA}),
    MONTENEGRO_AIRLINES("Montenegro Airlines", "YM", "MGX", "MONTENEGRO",
            new Country[]{
                    MONTENEGRO}),
    KLM("KLM Royal Dutch Airlines", "KL", "KLM", "KLM",
            new Country[]{
                    NETHERLANDS}),
    TRANSAVIA("Transavia", "HV", "TRA", "TRANSAVIA",
            new Country[]{
                    NETHERLANDS}),
    TUI_AIRLINES_NETHERLANDS("TUI Airlines Netherlands", "OR", "TFL", "ORANGE",
            new Country[]{
                    NETHERLANDS}),
    NORWEGIAN_AIR_SHUTTLE("Norwegian Air Shuttle", "DY", "NAX", "NOR SHUTTLE",
            new Country[]{
                    NORWAY}),
    WIDEROE("Widerøe", "WF", "WIF", "WIDEROE",
            new Country[]{
                    NORWAY}),
    LOT_POLISH_AIRLINES("LOT Polish Airlines", "LO", "LOT", "LOT",
            new Country[]{
                    POLAND}),
    ENTER_AIR("Enter Air", "E4", "ENT", "ENTERAIR",
            new Country[]{
                    POLAND}),
    SPRINTAIR("SprintAir", "P8", "SRN", "SPRINTAIR",
            new Country[]{
                    POLAND}),
    TAP_PORTUGAL("TAP Portugal", "TP", "TAP", "AIR PORTUGAL",
            new Country[]{
                    PORTUGAL}),
    PORTUGALIA("Portugália", "NI", "PGA", "PORTUGALIA",
            new Country[]{
                    PORTUGAL}),
    SATA_AIR_ACORES("SATA Air Açores", "SP", "SAT", "SATA",
            new Country[]{
                    PORTUGAL}),
    TAROM("TAROM", "RO", "ROT", "TAROM",
            new Country[]{
                    ROMANIA}),
    BLUE_AIR("Blue Air", "0B", "BMS", "BLUE MESSENGER",
            new Country[]{
                    ROMANIA}),
    AEROFLOT("Aeroflot", "SU", "AFL", "AEROFLOT",
            new Country[]{
                    RUSSIA}),
    ROSSIYA_AIRLINES("Rossiya Airlines", "FV", "SDM", "RUSSIA",
            new Country[]{
                    RUSSIA}),
    S7_AIRLINES("S7 Airlines", "S7", "SBI", "SIBERIAN AIRLINES",
            new Country[]{
                    RUSSIA}),
    AIR_SERBIA("Air Serbia", "JU", "ASL", "AIR SERBIA",
            new Country[]{
                    SERBIA}),
    PRINCE_AVIATION("Prince Aviation", null, "PNC", "PRINCE",
            new Country[]{
                    SERBIA}),
    AERO_SLOVAKIA("Aero Slovakia", null, "ASO", "AERO NITRA",
            new Country[]{
                    SLOVAKIA}),
    AIREXPLORE("AirExplore", "ED", "AXE", "GALILEO",
            new Country[]{
                    SLOVAKIA}),
    ADRIA_AIRWAYS("Adria Airways", "JP", "ADR", "ADRIA",
            new Country[]{
                    SLOVENIA}),
    SOLINAIR("Solinair", null, "SOP", "SOLINAIR",
            new Country[]{
                    SLOVENIA}),
    IBERIA("Iberia", "IB", "IBE", "IBERIA",
            new Country[]{
                    SPAIN}),
    VUELING("Vueling", "VY", "VLG", "VUELING",
            new Country[]{
                    SPAIN}),
    AIR_EUROPA("Air Europa", "UX", "AEA", "EUROPA",
            new Country[]{
                    SPAIN}),
    NEXTJET("Nextjet", "2N", "NTJ", "NEXTJET",
            new Country[]{
                    SWEDEN}),
    BRAATHENS_REGIONAL_AIRWAYS("Braathens Regional Airways", "DC", "BRX", "BRAATHENS",
            new Country[]{
                    SWEDEN}),
    SWISS_INTERNATIONAL_AIR_LINES("Swiss International Air Lines", "LX", "SWR", "SWISS",
            new Country[]{
                    SWITZERLAND}),
    HELVETIC_AIRWAYS("Helvetic Airways", "2L", "OAW", "HELVETIC",
            new Country[]{
                    SWITZERLAND}),
    TURKISH_AIRLINES("Turkish Airlines", "TK", "THY", "TURKISH",
            new Country[]{
                    TURKEY}),
    PEGASUS_AIRLINES("Pegasus Airlines", "PC", "PGT", "SUNTURK",
            new Country[]{
                    TURKEY}),
    SUNEXPRESS("SunExpress", "XQ", "SXS", "SUNEXPRESS",
            new Country[]{
                    TURKEY}),
    UKRAINE_INTERNATIONAL_AIRLINES("Ukraine International Airlines", "PS", "AUI", "UKRAINE INTERNATIONAL",
            new Country[]{
                    UKRAINE}),
    DNIPROAVIA("Dniproavia", "Z6", "UDN", "DNIEPRO",
            new Country[]{
                    UKRAINE}),
    /**
     * The three-letter code and call sign each hold two values joined by " / " in one string, so
     * these fields are not always a single code.
     */
    BRITISH_AIRWAYS("British Airways", "BA", "BAW / SHT", "SPEEDBIRD / SHUTTLE",
            new Country[]{
                    UNITED_KINGDOM}),
    EASYJET("easyJet", "U2", "EZY", "EASY",
            new Country[]{
                    UNITED_KINGDOM}),
    FLYBE("Flybe", "BE", "BEE", "JERSEY",
            new Country[]{
                    UNITED_KINGDOM}),
    THOMSON_AIRWAYS("Thomson Airways", "BY", "TOM", "TOMSON",
            new Country[]{
                    UNITED_KINGDOM}),
    /**
     * The semicolon after the last constant ends the constant list and is needed before the fields
     * and methods that follow.
     */
    JET2_COM("Jet2.com", "LS", "EXS", "CHANNEX",
            new Country[]{
                    UNITED_KINGDOM});

    /**
     * Display name used by getName and matched by getObjectByName; every constant supplies a
     * distinct non-null value, so a lookup by name finds at most one airline.
     */
    private final String NAME;
    /**
     * May be null, depending on the constant.
     */
    private final String IATA;
    private final String ICAO;
    /**
     * May be null, depending on the constant.
     */
    private final String CALL_SIGN;
    /**
     * Holds the very array passed to the constructor; no copy is made.
     */
    private final Country COUNTRIES[];

    /**
     * Stores each argument without checks, so nulls and the combined "BAW / SHT" style values pass
     * through unchanged.
     */
    AirLine(String name, String iata, String icao, String callSign, Country[] countries) {
        this.NAME = name;
        this.IATA = iata;
        this.ICAO = icao;
        this.CALL_SIGN = callSign;
        this.COUNTRIES = countries;
    }

    public String getName() {
        return NAME;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes the countries of that
     * constant for every later caller, including getRandomCountry.
     */
    public Country[] getCountries() {
        return COUNTRIES;
    }

    /**
     * nextInt(0, length) yields an index from 0 to length - 1. For SCANDINAVIAN_AIRLINES with
     * length 3 it gives 0, 1 or 2, that is DENMARK, NORWAY or SWEDEN. Single-country airlines
     * always return their one country. An empty array would give index 0 and throw, which no
     * constant here triggers.
     */
    public Country getRandomCountry() {
        return COUNTRIES[RandomUtils.nextInt(0, COUNTRIES.length)];
    }

    /**
     * values() builds a fresh array on each call, so it is called twice here, once for the length
     * and once for indexing; the range [0, count) makes every constant equally likely.
     */
    public static AirLine getRandomValue() {
        return AirLine.values()[RandomUtils.nextInt(0, AirLine.values().length)];
    }

    /**
     * Scans constants in declaration order and compares with equals, so the match is exact and
     * case-sensitive. "Ryanair" finds RYANAIR, but "RYANAIR" or "KLM" do not, because KLM's
     * display name is "KLM Royal Dutch Airlines". Accented names such as "Widerøe" need the same
     * characters. A null argument never equals a name.
     */
    public static AirLine getObjectByName(final String name) {
        for (AirLine line : AirLine.values())
            if (line.getName().equals(name))
                return line;
        // Reached when nothing matches, including for null input, so callers must handle a null
        // result.
        return null;
    }
}
