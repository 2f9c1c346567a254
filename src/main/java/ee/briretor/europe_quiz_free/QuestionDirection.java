/*
 * Question directions with a uniform random pick; the exclusive upper bound yields index 0 or 1.
 */
package ee.briretor.europe_quiz_free;

import org.apache.commons.lang3.RandomUtils;

public enum QuestionDirection {
    OBJECT_DESCRIPTION, DESCRIPTION_OBJECT;

    public static QuestionDirection getRandomValue() {
        return values()[RandomUtils.nextInt(0, values().length)];
    }

}
