/*
 * Kinds of subject a question can be about, with a lookup that turns a stored name back into the
 * matching Country, Territory, AirLine or AirPort by dispatching on the kind.
 */
package ee.briretor.europe_quiz_free;

import ee.briretor.europe_quiz_free.european.AirLine;
import ee.briretor.europe_quiz_free.european.AirPort;
import ee.briretor.europe_quiz_free.european.Country;
import ee.briretor.europe_quiz_free.european.Territory;

public enum QuestionObject {
    COUNTRY, TERRITORY, AIR_LINE, AIR_PORT;

    /**
     * Returns whatever the chosen class's getObjectByName returns for the name; a null kind makes
     * the switch throw NullPointerException.
     */
    public static Object getQuestionObjectSubjectByName(QuestionObject questionObject, String name) {
        Object object = null;
        switch (questionObject) {
            case COUNTRY: {
                object = Country.getObjectByName(name);
                break;
            }
            case TERRITORY: {
                object = Territory.getObjectByName(name);
                break;
            }
            case AIR_LINE: {
                object = AirLine.getObjectByName(name);
                break;
            }
            case AIR_PORT: {
                object = AirPort.getObjectByName(name);
                break;
            }
        }
        return object;
    }
}
