/*
 * Fixed catalogue of European countries for the quiz: each constant holds a display name, a
 * capital, EU and NATO membership flags, three drawable resource ids, a list of city names, an
 * optional regional Group and a TimeZone. Callers read one constant's data through the getters,
 * pick a constant at random with getRandomValue, or find one from its display name with
 * getObjectByName. getRandomCities passes the city list to Helper.getRandomThreeStrings to get
 * three distinct names. MONACO and VATICAN_CITY have neither cities nor a group, and several other
 * countries have no group.
 */
package ee.briretor.europe_quiz_free.european;

import ee.briretor.europe_quiz_free.R;

import org.apache.commons.lang3.RandomUtils;

/**
 * values() returns the constants in the order they are declared below, which is the order that
 * getObjectByName searches and getRandomValue indexes.
 */
public enum Country {

    /**
     * Arguments in order: display name, capital, EU member, NATO member, flag drawable, arms
     * drawable, the line_ drawable (stored as the shape resource), city names, region group, time
     * zone.
     */
    ALBANIA("Albania", "Tirana", false, true,
        R.drawable.flag_albania, R.drawable.arms_albania, R.drawable.line_albania,
        new String[] {"Durrës", "Elbasan", "Vlorë", "Shkodër", "Fier", "Korçë"},
        Group.BALKAN, TimeZone.UTC1),

    ANDORRA("Andorra", "Andorra la Vella", false, false,
        R.drawable.flag_andorra, R.drawable.arms_andorra, R.drawable.line_andorra,
        new String[] {"Escaldes-Engordany", "Encamp", "Sant Julià de Lòria", "La Massana", "Santa Coloma", "Ordino"},
        Group.IBERIA, TimeZone.UTC1),

    ARMENIA("Armenia", "Yerevan", false, false,
        R.drawable.flag_armenia, R.drawable.arms_armenia, R.drawable.line_armenia,
        new String[] {"Gyumri", "Vanadzor", "Vagharshapat", "Abovyan", "Kapan", "Hrazdan"},
        Group.CAUCASUS, TimeZone.UTC4),

    AUSTRIA("Austria", "Vienna", true, false,
        R.drawable.flag_austria, R.drawable.arms_austria, R.drawable.line_austria,
        new String[] {"Graz", "Linz", "Salzburg", "Innsbruck", "Klagenfurt", "Villach"},
        Group.ALPINE, TimeZone.UTC1),

    AZERBAIJAN("Azerbaijan", "Baku", false, false,
        R.drawable.flag_azerbaijan, R.drawable.arms_azerbaijan, R.drawable.line_azerbaijan,
        new String[] {"Sumqayit", "Ganja", "Mingachevir", "Lankaran", "Shirvan", "Nakhchivan"},
        Group.CAUCASUS, TimeZone.UTC4),

    /**
     * A null group means the country is in no Group region, so getGroup returns null for it.
     */
    BELARUS("Belarus", "Minsk", false, false,
        R.drawable.flag_belarus, R.drawable.arms_belarus, R.drawable.line_belarus,
        new String[] {"Homyel", "Mahilyow", "Vitsyebsk", "Hrodna", "Brest", "Babruysk"},
        null, TimeZone.UTC3),

    BELGIUM("Belgium", "Brussels", true, true,
        R.drawable.flag_belgium, R.drawable.arms_belgium, R.drawable.line_belgium,
        new String[] {"Antwerp", "Ghent", "Charleroi", "Liège", "Schaarbeek / Schaerbeek", "Bruges"},
        Group.BENELUX, TimeZone.UTC1),

    BOSNIA_HERZEGOVINA("Bosnia and Herzegovina", "Sarajevo", false, false,
        R.drawable.flag_bosnia, R.drawable.arms_bosnia, R.drawable.line_bosnia,
        new String[] {"Banja Luka", "Tuzla", "Zenica", "Bijeljina", "Mostar", "Prijedor"},
        Group.BALKAN, TimeZone.UTC1),

    BULGARIA("Bulgaria", "Sofia", true, true,
        R.drawable.flag_bulgaria, R.drawable.arms_bulgaria, R.drawable.line_bulgaria,
        new String[] {"Plovdiv", "Varna", "Burgas", "Ruse", "Stara Zagora", "Pleven"},
        Group.BALKAN, TimeZone.UTC2),

    CROATIA("Croatia", "Zagreb", true, true,
        R.drawable.flag_croatia, R.drawable.arms_croatia, R.drawable.line_croatia,
        new String[] {"Split", "Rijeka", "Osijek", "Zadar", "Pula", "Slavonski Brod"},
        Group.BALKAN, TimeZone.UTC1),

    CYPRUS("Cyprus", "Nicosia", true, false,
        R.drawable.flag_cyprus, R.drawable.arms_cyprus, R.drawable.line_cyprus,
        new String[] {"Limassol", "Strovolos", "Larnaca", "Famagusta", "Lakatamia", "Kyrenia"},
        null, TimeZone.UTC2),

    /**
     * The display name differs from the constant name, so getObjectByName must be given "Czechia";
     * "Czech Republic" finds nothing.
     */
    CZECH_REPUBLIC("Czechia", "Prague", true, true,
        R.drawable.flag_czech, R.drawable.arms_czech, R.drawable.line_czech,
        new String[] {"Brno", "Ostrava", "Plzeň", "Liberec", "Olomouc", "Ústí nad Labem"},
        Group.VISEGRAD, TimeZone.UTC1),

    DENMARK("Denmark", "Copenhagen", true, true,
        R.drawable.flag_denmark, R.drawable.arms_denmark, R.drawable.line_denmark,
        new String[] {"Aarhus", "Odense", "Aalborg", "Esbjerg", "Randers", "Kolding"},
        Group.NORDIC, TimeZone.UTC1),

    ESTONIA("Estonia", "Tallinn", true, true,
        R.drawable.flag_estonia, R.drawable.arms_estonia, R.drawable.line_estonia,
        new String[] {"Tartu", "Narva", "Pärnu", "Kohtla-Järve", "Viljandi", "Maardu"},
        Group.BALTIC, TimeZone.UTC2),

    FINLAND("Finland", "Helsinki", true, false,
        R.drawable.flag_finland, R.drawable.arms_finland, R.drawable.line_finland,
        new String[] {"Espoo", "Tampere", "Vantaa", "Oulu", "Turku", "Jyväskylä"},
        Group.NORDIC, TimeZone.UTC2),

    FRANCE("France", "Paris", true, true,
        R.drawable.flag_france, R.drawable.arms_france, R.drawable.line_france,
        new String[] {"Marseille", "Lyon", "Toulouse", "Nice", "Nantes", "Strasbourg"},
        Group.ALPINE, TimeZone.UTC1),

    GEORGIA("Georgia", "Tbilisi", false, false,
        R.drawable.flag_georgia, R.drawable.arms_georgia, R.drawable.line_georgia,
        new String[] {"Kutaisi", "Batumi", "Rustavi", "Zugdidi", "Sukhumi", "Gori"},
        Group.CAUCASUS, TimeZone.UTC4),

    GERMANY("Germany", "Berlin", true, true,
        R.drawable.flag_germany, R.drawable.arms_germany, R.drawable.line_germany,
        new String[] {"Hamburg", "Munich", "Cologne", "Frankfurt", "Stuttgart", "Düsseldorf"},
        Group.ALPINE, TimeZone.UTC1),

    GREECE("Greece", "Athens", true, true,
        R.drawable.flag_greece, R.drawable.arms_greece, R.drawable.line_greece,
        new String[] {"Thessaloniki", "Patras", "Heraklion", "Larissa", "Volos", "Rhodes"},
        Group.BALKAN, TimeZone.UTC2),

    HUNGARY("Hungary", "Budapest", true, true,
        R.drawable.flag_hungary, R.drawable.arms_hungary, R.drawable.line_hungary,
        new String[] {"Debrecen", "Miskolc", "Szeged", "Pécs", "Győr", "Kecskemét"},
        Group.VISEGRAD, TimeZone.UTC1),

    ICELAND("Iceland", "Reykjavík", false, true,
        R.drawable.flag_iceland, R.drawable.arms_iceland, R.drawable.line_iceland,
        new String[] {"Kópavogur", "Hafnarfjörður", "Akureyri", "Reykjanesbær", "Garðabær", "Mosfellsbær"},
        Group.NORDIC, TimeZone.UTC0),

    IRELAND("Ireland", "Dublin", true, false,
        R.drawable.flag_ireland, R.drawable.arms_ireland, R.drawable.line_ireland,
        new String[] {"Cork", "Limerick", "Galway", "Waterford", "Drogheda", "Dundalk"},
        Group.BRITISH_ISLES, TimeZone.UTC0),

    ITALY("Italy", "Rome", true, true,
        R.drawable.flag_italy, R.drawable.arms_italy, R.drawable.line_italy,
        new String[] {"Milan", "Naples", "Turin", "Palermo", "Genoa", "Bologna"},
        Group.ALPINE, TimeZone.UTC1),

    KOSOVO("Kosovo", "Pristina", false, false,
        R.drawable.flag_kosovo, R.drawable.arms_kosovo, R.drawable.line_kosovo,
        new String[] {"Prizren", "Ferizaj / Uroševac", "Peć", "Gjakova", "Gjilan", "Podujevo"},
        Group.BALKAN, TimeZone.UTC1),

    LATVIA("Latvia", "Riga", true, true,
        R.drawable.flag_latvia, R.drawable.arms_latvia, R.drawable.line_latvia,
        new String[] {"Daugavpils", "Liepāja", "Jelgava", "Jūrmala", "Ventspils", "Rēzekne"},
        Group.BALTIC, TimeZone.UTC2),

    LIECHTENSTEIN("Liechtenstein", "Vaduz", false, false,
        R.drawable.flag_liechtenstein, R.drawable.arms_liechtenstein, R.drawable.line_liechenstein,
        new String[] {"Schaan", "Triesen", "Balzers", "Eschen", "Mauren", "Triesenberg"},
        Group.ALPINE, TimeZone.UTC1),

    LITHUANIA("Lithuania", "Vilnius", true, true,
        R.drawable.flag_lithuania, R.drawable.arms_lithuania, R.drawable.line_lithuania,
        new String[] {"Kaunas", "Klaipeda", "Šiauliai", "Panevėžys", "Alytus", "Mažeikiai"},
        Group.BALTIC, TimeZone.UTC2),

    /**
     * The name and the capital are the same string, but getObjectByName compares only names, so a
     * lookup still returns just this constant.
     */
    LUXEMBOURG("Luxembourg", "Luxembourg", true, true,
        R.drawable.flag_luxembourg, R.drawable.arms_luxembourg, R.drawable.line_luxembourg,
        new String[] {"Esch-sur-Alzette", "Differdange", "Dudelange", "Ettelbruck", "Diekirch", "Wiltz"},
        Group.BENELUX, TimeZone.UTC1),

    MACEDONIA("Macedonia", "Skopje", false, false,
        R.drawable.flag_macedonia, R.drawable.arms_macedonia, R.drawable.line_macedonia,
        new String[] {"Bitola", "Kumanovo", "Prilep", "Tetovo", "Veles", "Štip"},
        Group.BALKAN, TimeZone.UTC1),

    MALTA("Malta", "Valletta", true, false,
        R.drawable.flag_malta, R.drawable.arms_malta, R.drawable.line_malta,
        new String[] {"Birkirkara", "Saint Paul's Bay", "Mosta", "Sliema", "Qormi", "Żabbar"},
        null, TimeZone.UTC1),

    MOLDOVA("Moldova", "Chisinau", false, false,
        R.drawable.flag_moldova, R.drawable.arms_moldova, R.drawable.line_moldova,
        new String[] {"Tiraspol", "Balti", "Bender", "Ribnita", "Cahul", "Ungheni"},
        null, TimeZone.UTC2),

    /**
     * Both the city array and the group are null here, so getCities returns null and
     * getRandomCities must not be called for this constant.
     */
    MONACO("Monaco", "Monaco", false, false,
        R.drawable.flag_monaco, R.drawable.arms_monaco, R.drawable.line_monaco,
        null, null, TimeZone.UTC1),

    MONTENEGRO("Montenegro", "Podgorica", false, false,
        R.drawable.flag_montenegro, R.drawable.arms_montenegro, R.drawable.line_montenegro,
        new String[] {"Nikšić", "Pljevlja", "Bijelo Polje", "Cetinje", "Bar", "Herceg Novi"},
        Group.BALKAN, TimeZone.UTC1),

    NETHERLANDS("Netherlands", "Amsterdam", true, true,
        R.drawable.flag_netherlands, R.drawable.arms_netherlands, R.drawable.line_netherlands,
        new String[] {"Rotterdam", "The Hague", "Utrecht", "Eindhoven", "Tilburg", "Groningen"},
        Group.BENELUX, TimeZone.UTC1),

    NORWAY("Norway", "Oslo", false, true,
        R.drawable.flag_norway, R.drawable.arms_norway, R.drawable.line_norway,
        new String[] {"Bergen", "Stavanger / Sandnes", "Trondheim", "Drammen", "Fredrikstad / Sarpsborg", "Porsgrunn / Skien"},
        Group.NORDIC, TimeZone.UTC1),

    POLAND("Poland", "Warsaw", true, true,
        R.drawable.flag_poland, R.drawable.arms_poland, R.drawable.line_poland,
        new String[] {"Kraków", "Łódź", "Wrocław", "Poznań", "Gdańsk", "Szczecin"},
        Group.VISEGRAD, TimeZone.UTC1),

    PORTUGAL("Portugal", "Lisbon", true, true,
        R.drawable.flag_portugal, R.drawable.arms_portugal, R.drawable.line_portugal,
        new String[] {"Porto", "Vila Nova de Gaia", "Amadora", "Braga", "Funchal", "Coimbra"},
        Group.IBERIA, TimeZone.UTC0),

    ROMANIA("Romania", "Bucharest", true, true,
        R.drawable.flag_romania, R.drawable.arms_romania, R.drawable.line_romania,
        new String[] {"Cluj-Napoca", "Timisoara", "Iasi", "Constanța", "Craiova", "Brasov"},
        Group.BALKAN, TimeZone.UTC2),

    RUSSIA("Russia", "Moscow", false, false,
        R.drawable.flag_russia, R.drawable.arms_russia, R.drawable.line_russia,
        new String[] {"Saint Petersburg", "Novosibirsk", "Yekaterinburg", "Nizhny Novgorod", "Kazan", "Chelyabinsk"},
        null, TimeZone.UTC3),

    SAN_MARINO("San Marino", "San Marino", false, false,
        R.drawable.flag_san_marino, R.drawable.arms_san_marino, R.drawable.line_san_marino,
        new String[] {"Serravalle", "Borgo Maggiore", "Domagnano", "Fiorentino", "Acquaviva", "Faetano"},
        null, TimeZone.UTC1),

    SERBIA("Serbia", "Belgrade", false, false,
        R.drawable.flag_serbia, R.drawable.arms_serbia, R.drawable.line_serbia,
        new String[] {"Novi Sad", "Niš", "Kragujevac", "Subotica", "Zrenjanin", "Pančevo"},
        Group.BALKAN, TimeZone.UTC1),

    SLOVAKIA("Slovakia", "Bratislava", true, true,
        R.drawable.flag_slovakia, R.drawable.arms_slovakia, R.drawable.line_slovakia,
        new String[] {"Košice", "Prešov", "Žilina", "Banská Bystrica", "Nitra", "Trnava"},
        Group.VISEGRAD, TimeZone.UTC1),

    SLOVENIA("Slovenia", "Ljubljana", true, true,
        R.drawable.flag_slovenia, R.drawable.arms_slovenia, R.drawable.line_slovenia,
        new String[] {"Maribor", "Celje", "Kranj", "Koper / Capodistria", "Velenje", "Novo Mesto"},
        null, TimeZone.UTC1),

    SPAIN("Spain", "Madrid", true, true,
        R.drawable.flag_spain, R.drawable.arms_spain, R.drawable.line_spain,
        new String[] {"Barcelona", "Valencia", "Seville", "Zaragoza", "Málaga", "Murcia"},
        Group.IBERIA, TimeZone.UTC1),

    SWEDEN("Sweden", "Stockholm", true, false,
        R.drawable.flag_sweden, R.drawable.arms_sweden, R.drawable.line_sweden,
        new String[] {"Gothenburg", "Malmö", "Uppsala", "Västerås", "Örebro", "Linköping"},
        Group.NORDIC, TimeZone.UTC1),

    SWITZERLAND("Switzerland", "Bern", false, false,
        R.drawable.flag_switzerland, R.drawable.arms_switzerland, R.drawable.line_switzerland,
        new String[] {"Zürich", "Geneva", "Basel", "Lausanne", "Winterthur", "Luzern"},
        Group.ALPINE, TimeZone.UTC1),

    TURKEY("Turkey", "Ankara", false, true,
        R.drawable.flag_turkey, R.drawable.arms_turkey, R.drawable.line_turkey,
        new String[] {"Istanbul", "İzmir", "Bursa", "Adana", "Gaziantep", "Konya"},
        null, TimeZone.UTC2),

    UKRAINE("Ukraine", "Kiev", false, false,
        R.drawable.flag_ukraine, R.drawable.arms_ukraine, R.drawable.line_ukraine,
        new String[] {"Kharkiv", "Odessa", "Dnipropetrovsk", "Zaporizhia", "Lviv", "Kryvyi Rih"},
        null, TimeZone.UTC2),

    UNITED_KINGDOM("United Kingdom", "London", true, true,
        R.drawable.flag_united_kingdom, R.drawable.arms_united_kingdom, R.drawable.line_united_kingdom,
        new String[] {"Manchester", "Birmingham", "Leeds", "Bradford", "Glasgow", "Liverpool"},
        Group.BRITISH_ISLES, TimeZone.UTC0),

    /**
     * Like MONACO, this constant has no cities and no group, so the same limits on getCities,
     * getRandomCities and getGroup apply.
     */
    VATICAN_CITY("Vatican City", "Vatican City", false, false,
        R.drawable.flag_vatican, R.drawable.arms_vatican, R.drawable.line_vatican,
        null, null, TimeZone.UTC1);

    public static final double EU_MEMBER_ALLOWED_PROBABILITY = 0.7;
    public static final double NATO_MEMBER_ALLOWED_PROBABILITY = 0.8;
    public static final double TIME_ZONE_UTC1_ALLOWED_PROBABILITY = 0.35;

    /**
     * Each constant sets these fields once in the constructor, and they never change afterwards;
     * NAME is also the key that getObjectByName matches on.
     */
    private final String NAME;
    private final String CAPITAL;
    private final boolean IS_EU_MEMBER;
    private final boolean IS_NATO_MEMBER;
    private final int FLAG_RESOURCE;
    private final int ARMS_RESOURCE;
    private final int LOCATION_RESOURCE;
    private final int SHAPE_RESOURCE;
    /**
     * This is null for MONACO and VATICAN_CITY; every other constant has six names, which
     * getRandomCities samples from.
     */
    private final String[] CITIES;
    private final Group GROUP;
    private final TimeZone TIME_ZONE;

    /**
     * The seventh parameter receives each constant's line_ drawable and is stored as
     * SHAPE_RESOURCE, not LOCATION_RESOURCE.
     */
    private Country(final String NAME, final String CAPITAL, final boolean IS_EU_MEMBER,
        final boolean IS_NATO_MEMBER, final int FLAG_RESOURCE, final int ARMS_RESOURCE,
        final int SHAPE_RESOURCE, final String[] CITIES, final Group GROUP, final TimeZone TIME_ZONE) {
        this.NAME = NAME;
        this.CAPITAL = CAPITAL;
        this.IS_EU_MEMBER = IS_EU_MEMBER;
        this.IS_NATO_MEMBER = IS_NATO_MEMBER;
        this.FLAG_RESOURCE = FLAG_RESOURCE;
        this.ARMS_RESOURCE = ARMS_RESOURCE;
        this.LOCATION_RESOURCE = 0;
        this.SHAPE_RESOURCE = SHAPE_RESOURCE;
        // The array is stored as passed, without a copy, so it is the same object that getCities
        // hands out.
        this.CITIES = CITIES;
        this.GROUP = GROUP;
        this.TIME_ZONE = TIME_ZONE;
    }

    /**
     * This is the display name, for example "Czechia" rather than the constant name
     * CZECH_REPUBLIC.
     */
    public String getName() {
        return NAME;
    }

    public String getCapital() {
        return CAPITAL;
    }

    public boolean isEUMember() {
        return IS_EU_MEMBER;
    }

    public boolean isNATOMember() {
        return IS_NATO_MEMBER;
    }

    public int getFlagResource() {
        return FLAG_RESOURCE;
    }

    public int getArmsResource() {
        return ARMS_RESOURCE;
    }

    public int getLocationResource() {
        return LOCATION_RESOURCE;
    }

    /**
     * Returns the line_ drawable id that the constant passed as its seventh constructor argument.
     */
    public int getShapeResource() {
        return SHAPE_RESOURCE;
    }

    /**
     * Returns the stored array itself, so if a caller writes into it, the change shows up in every
     * later call, including getRandomCities.
     */
    public String[] getCities() {
        return CITIES;
    }

    /**
     * Draws three distinct names from CITIES; for BULGARIA one call might return {"Varna", "Ruse",
     * "Pleven"}, in random order. It needs a non-null array with at least three distinct entries,
     * which rules out MONACO and VATICAN_CITY.
     */
    public String[] getRandomCities() {
        return Helper.getRandomThreeStrings(CITIES);
    }

    /**
     * Returns null for countries outside every Group region, such as TURKEY or MONACO, so callers
     * must check before calling getName on the result.
     */
    public Group getGroup() {
        return GROUP;
    }

    /**
     * Every constant declared here has a time zone, so this returns a value for each of them.
     */
    public TimeZone getTimeZone() {
        return TIME_ZONE;
    }

    /**
     * RandomUtils.nextInt excludes its upper bound, so the index runs from 0 to length minus one
     * and each constant is equally likely to be picked. Both values() calls return copies of the
     * same constant array, so the index is always in range.
     */
    public static Country getRandomValue() {
        return values()[RandomUtils.nextInt(0, Country.values().length)];
    }

    /**
     * Scans in declaration order and compares display names with equals, so the match is exact and
     * case-sensitive: "Czechia" returns CZECH_REPUBLIC, while "czechia" falls through. A null
     * argument also yields null, because equals(null) is false.
     */
    public static Country getObjectByName(String name) {
        for(Country country : values()) {
            if(country.getName().equals(name)) {
                return country;
            }
        }

        // No display name matched, so callers must be ready for null.
        return null;
    }
}
