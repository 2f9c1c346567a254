/*
 * Fixed UTC offsets from UTC to UTC+4:00, each paired with the label text that getName returns.
 */
package ee.briretor.europe_quiz_free.european;

public enum TimeZone
{
    UTC0("UTC"),
    UTC1("UTC+1:00"),
    UTC2("UTC+2:00"),
    UTC3("UTC+3:00"),
    UTC4("UTC+4:00"); // Samara Time


    private final String NAME;


    TimeZone(String name)
    {
        NAME = name;
    }

    public String getName()
    {
        return NAME;
    }
}
