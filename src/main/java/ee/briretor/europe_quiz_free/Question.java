/*
 * Holds one generated quiz question: its type, its direction, the subject object it is about, the
 * displayed text and the answer options. All fields are set once in the constructor. The object
 * kind is derived from the type, and getSubjectName uses that kind to cast the untyped subject and
 * read its name.
 */
package ee.briretor.europe_quiz_free;

import ee.briretor.europe_quiz_free.european.AirLine;
import ee.briretor.europe_quiz_free.european.AirPort;
import ee.briretor.europe_quiz_free.european.Country;
import ee.briretor.europe_quiz_free.european.Territory;

public class Question {

    /*
        Attributes.
     */

    private final QuestionType QUESTION_TYPE;
    private final QuestionDirection QUESTION_DIRECTION;
    private final QuestionObject QUESTION_OBJECT;
    /**
     * Typed as Object because it may be a Country, Territory, AirLine or AirPort.
     */
    private final Object SUBJECT;
    private final String QUESTION_TEXT;
    private final AnswerOptions ANSWER_OPTIONS;

    /*
        Methods.
     */

    public Question(QuestionType questionType, QuestionDirection questionDirection,
                    Object subject, String questionText, AnswerOptions answerOptions) {
        QUESTION_TYPE = questionType;
        QUESTION_DIRECTION = questionDirection;
        // Derived from the type rather than passed in, so the kind always matches the type;
        // getSubjectName relies on this.
        QUESTION_OBJECT = questionType.getQuestionObject();
        SUBJECT = subject;
        QUESTION_TEXT = questionText;
        ANSWER_OPTIONS = answerOptions;
    }

    public QuestionType getQuestionType() {
        return QUESTION_TYPE;
    }

    public QuestionDirection getQuestionDirection() {
        return QUESTION_DIRECTION;
    }

    public QuestionObject getQuestionObject() {
        return QUESTION_OBJECT;
    }

    public Object getSubject() {
        return SUBJECT;
    }

    public String getSubjectName() {
        String subjectName = null;
        // The cast is chosen by the object kind, so a subject whose class doesn't match the type's
        // kind throws ClassCastException here.
        switch (QUESTION_OBJECT) {
            case COUNTRY: {
                subjectName = ((Country) SUBJECT).getName();
                break;
            }
            case TERRITORY: {
                subjectName = ((Territory) SUBJECT).getName();
                break;
            }
            case AIR_LINE: {
                subjectName = ((AirLine) SUBJECT).getName();
                break;
            }
            case AIR_PORT: {
                subjectName = ((AirPort) SUBJECT).getName();
                break;
            }
        }
        return subjectName;
    }

    public String getQuestionText() {
        return QUESTION_TEXT;
    }

    public AnswerOptions getAnswerOptions() {
        return ANSWER_OPTIONS;
    }

}
