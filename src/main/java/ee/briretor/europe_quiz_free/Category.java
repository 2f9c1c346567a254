/*
 * Declares three category constants: COUNTRY, TERRITORY and AIR.
 */
package ee.briretor.europe_quiz_free;

public enum Category {
    COUNTRY, TERRITORY, AIR
}
