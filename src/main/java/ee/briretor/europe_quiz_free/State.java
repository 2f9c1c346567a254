/*
 * Names the four states: menu, categories, quiz and result.
 */
package ee.briretor.europe_quiz_free;

public enum State {
    MENU,
    CATEGORIES,
    QUIZ,
    RESULT
}
