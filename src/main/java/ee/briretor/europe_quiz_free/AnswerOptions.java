/*
 * Holds the option strings shown for one question together with the string among them that counts
 * as correct.
 */
package ee.briretor.europe_quiz_free;

import java.util.ArrayList;

public class AnswerOptions {

    /*
        Attributes.
     */

    private final String ANSWER;
    private final ArrayList<String> ANSWER_LIST;

    /*
        Methods.
     */

    public AnswerOptions(String answer, ArrayList<String> answerList) {
        ANSWER = answer;
        ANSWER_LIST = answerList;
    }

    public String getAnswer() {
        return ANSWER;
    }

    public ArrayList<String> getAnswerList() {
        return ANSWER_LIST;
    }

    /**
     * Throws IndexOutOfBoundsException when option is outside the list.
     */
    public String getAnswerOption(int option) {
        return ANSWER_LIST.get(option);
    }

}
