/*
 * Maps a score percentage to a named level with feedback text, using the inclusive whole-number
 * ranges 0–25, 26–50, 51–70, 71–95 and 96–100, which leave no gap between integers.
 */
package ee.briretor.europe_quiz_free;

public enum ResultLevel
{
    UNTRAINED("Untrained", "You scored very low. Maybe you should try some other quizzes instead? Fortunately, Pinecone Games has more similar apps!", 0, 25),
    BEGINNER("Beginner", "Your score indicates that you are taking your first steps in learning about European countries. " +
            "Don't give up and do continue learning. Surely your next score will be better!", 26, 50),
    INTERMEDIATE("Intermediate", "Good. You have shown that you possess some knowledge of European countries. " +
            "Keep studying to achieve an even greater level. And don't forget to retake the quiz!", 51, 70),
    ADVANCED("Advanced", "Very good! You possess advanced knowledge of European countries, even though with a few gaps here and there. " +
            "These minor things shouldn't be a problem for you.", 71, 95),
    EXPERT("Expert", "Very impressive! You know more about European countries than we can hope to ask you.", 96, 100);


    private final String NAME;
    private final String DESCRIPTION;
    private final int MIN_PERCENTAGE;
    private final int MAX_PERCENTAGE;

    ResultLevel(final String name,
                final String description,
                final int minPercentage,
                final int maxPercentage) {
        NAME = name;
        DESCRIPTION = description;
        MIN_PERCENTAGE = minPercentage;
        MAX_PERCENTAGE = maxPercentage;
    }

    public int getMinPercentage()   {   return MIN_PERCENTAGE;  }
    public int getMaxPercentage()   {   return MAX_PERCENTAGE;  }
    public String getName()         {   return NAME;            }
    public String getDescription()  {   return DESCRIPTION;     }

    /**
     * Levels are scanned in declaration order and the first whose inclusive range holds the
     * percentage is returned, so 70 gives INTERMEDIATE and 71 gives ADVANCED. Any value below 0 or
     * above 100 matches no range and returns null.
     */
    public static ResultLevel getLevel(final int percentage) {
        ResultLevel result = null;

        for (final ResultLevel level : ResultLevel.values()) {
            if (percentage >= level.MIN_PERCENTAGE &&
                    percentage <= level.MAX_PERCENTAGE) {
                result = level;
                break;
            }
        }

        return result;
    }
}
