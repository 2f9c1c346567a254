/*
 * Static helpers: two number formatters that separate thousands with an apostrophe, and a sampler
 * that draws three distinct strings from an array, which Country.getRandomCities uses for city
 * names.
 */
package ee.briretor.europe_quiz_free.european;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.apache.commons.lang3.RandomUtils;

public abstract class Helper {

    /**
     * Rounds to at most two decimals and drops trailing zeros, so 1234567.891 gives "1'234'567.89"
     * and 2.0 gives "2".
     */
    public static String formatDouble(double input) {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator('\'');
        DecimalFormat decimalFormat = new DecimalFormat("#,###.##", decimalFormatSymbols);
        return decimalFormat.format(input);
    }

    /**
     * The decimal separator keeps the locale default, which never appears because an int has no
     * fraction; 12345 gives "12'345".
     */
    public static String formatInteger(int input) {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setGroupingSeparator('\'');
        DecimalFormat decimalFormat = new DecimalFormat("#,###.##", decimalFormatSymbols);
        return decimalFormat.format(input);
    }

    /**
     * The result always has three distinct entries, so the input must be non-null and contain at
     * least three different strings.
     */
    public static String[] getRandomThreeStrings(String[] inputArray) {
        String[] randomWords = new String[3];

        // Draw again for the same slot until the word is not already taken
        search_loop:
        for (int i = 0; i < 3; ) {
            String randomWord = inputArray[RandomUtils.nextInt(0, inputArray.length)];

            for (String word : randomWords) {
                if (randomWord.equals(word)) continue search_loop;
            }

            randomWords[i] = randomWord;
            i++;
        }

        return randomWords;
    }
}
