/*
 * Enumerates overseas and dependent territories, each tied to a display name and the Country
 * constant that rules it. Two static helpers scan values(): getRandomValue picks one constant
 * uniformly, and getObjectByName maps a display string back to its constant, returning null when
 * nothing matches. Constant order matters only to values(), so adding or reordering entries
 * changes which index a random draw lands on but not the results of name lookups.
 */
package ee.briretor.europe_quiz_free.european;

import org.apache.commons.lang3.RandomUtils;

public enum Territory
{
    GREENLAND("Greenland", Country.DENMARK),
    FAROE_ISLANDS("Faroe Islands", Country.DENMARK),

    ÅLAND("Åland", Country.FINLAND),

    FRENCH_GUIANA("French Guiana", Country.FRANCE),

    GUADELOUPE("Guadeloupe", Country.FRANCE),

    MARTINIQUE("Martinique", Country.FRANCE),

    RÉUNION("Réunion", Country.FRANCE),

    MAYOTTE("Mayotte", Country.FRANCE),

    SAINT_MARTIN("Saint Martin", Country.FRANCE),

    SAINT_BARTHÉLEMY("Saint Barthélemy", Country.FRANCE),

    SAINT_PIERRE_AND_MIQUELON("Saint Pierre and Miquelon", Country.FRANCE),

    WALLIS_AND_FUTUNA("Wallis and Futuna", Country.FRANCE),

    FRENCH_POLYNESIA("French Polynesia", Country.FRANCE),

    NEW_CALEDONIA("New Caledonia", Country.FRANCE),

    FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS("French Southern and Antarctic Lands", Country.FRANCE),

    BONAIRE("Bonaire", Country.NETHERLANDS),
    SABA("Saba", Country.NETHERLANDS),
    SINT_EUSTATIUS("Sint Eustatius", Country.NETHERLANDS),
    CURAÇAO("Curaçao", Country.NETHERLANDS),
    SINT_MAARTEN("Sint Maarten", Country.NETHERLANDS),
    ARUBA("Aruba", Country.NETHERLANDS),

    SVALBARD("Svalbard", Country.NORWAY),
    QUEEN_MAUD_LAND("Queen Maud Land", Country.NORWAY),

    AZORES("Azores", Country.PORTUGAL),
    MADEIRA("Madeira", Country.PORTUGAL),

    CANARY_ISLANDS("Canary Islands", Country.SPAIN),
    CEUTA("Ceuta", Country.SPAIN),
    MELILLA("Melilla", Country.SPAIN),

    GIBRALTAR("Gibraltar", Country.UNITED_KINGDOM),
    AKROTIRI_AND_DHEKELIA("Akrotiri and Dhekelia", Country.UNITED_KINGDOM),
    SAINT_HELENA_ASCENSION_AND_TRISTAN_DA_CUNHA("Saint Helena, Ascension and Tristan da Cunha", Country.UNITED_KINGDOM),
    FALKLAND_ISLANDS("Falkland Islands", Country.UNITED_KINGDOM),
    SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS("South Georgia and the South Sandwich Islands", Country.UNITED_KINGDOM),
    BRITISH_ANTARCTIC_TERRITORY("British Antarctic Territory", Country.UNITED_KINGDOM),
    BERMUDA("Bermuda", Country.UNITED_KINGDOM),
    CAYMAN_ISLANDS("Cayman Islands", Country.UNITED_KINGDOM),
    ANGUILLA("Anguilla", Country.UNITED_KINGDOM),
    MONTSERRAT("Montserrat", Country.UNITED_KINGDOM),
    BRITISH_VIRGIN_ISLANDS("British Virgin Islands", Country.UNITED_KINGDOM),
    TURKS_AND_CAICOS_ISLANDS("Turks and Caicos Islands", Country.UNITED_KINGDOM),
    BRITISH_INDIAN_OCEAN_TERRITORY("British Indian Ocean Territory", Country.UNITED_KINGDOM),
    PITCAIRN_ISLANDS("Pitcairn Islands", Country.UNITED_KINGDOM),
    ISLE_OF_MAN("Isle of Man", Country.UNITED_KINGDOM),
    GUERNSEY("Guernsey", Country.UNITED_KINGDOM),
    JERSEY("Jersey", Country.UNITED_KINGDOM);


    private final String NAME;
    /**
     * Several territories share one ruling country, so this is a many-to-one link, and nothing
     * here maps a country back to its territories.
     */
    private final Country RULING_COUNTRY;


    Territory(String name, Country rulingCountry)
    {
        NAME = name;
        RULING_COUNTRY = rulingCountry;
    }

    public String getName()
    {
        return NAME;
    }

    public Country getRulingCountry()
    {
        return RULING_COUNTRY;
    }

    /**
     * The upper bound of RandomUtils.nextInt is exclusive, so with 45 constants the index is 0 to
     * 44 and each territory is equally likely.
     */
    public static Territory getRandomValue()
    {
        // values() returns a fresh array on each call, so this expression builds two copies; the
        // length and the indexed array still agree because the constant set is fixed.
        return Territory.values()[RandomUtils.nextInt(0, Territory.values().length)];
    }

    /**
     * Case-sensitive linear search over display names: "Åland" yields ÅLAND, but "Aland" or
     * "åland" yields null. A null argument also yields null.
     */
    public static Territory getObjectByName(String name)
    {
        // Stays null when no constant matches, so callers must handle a null result.
        Territory result = null;

        for (Territory territory : Territory.values())
        {
            // Calls equals on the stored name rather than on the argument, which keeps a null
            // argument from throwing.
            if (territory.getName().equals(name))
            {
                result = territory;
                // Stops at the first match; the display names are all distinct, so the result does
                // not depend on constant order.
                break;
            }
        }

        return result;
    }
}
