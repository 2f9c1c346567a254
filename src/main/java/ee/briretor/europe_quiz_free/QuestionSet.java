/*
 * Builds and tracks one quiz round: a list of randomly generated questions, the index of the
 * current one and the running score. The no-argument constructor fills the list at once. It draws
 * random type, direction and subject triples and rejects repeats and filtered cases. Each accepted
 * triple then becomes question text plus shuffled answer options. The other constructors restore a
 * round from a stored size, score, list and position without generating anything, and callers
 * advance with incrementQuestionPosition while incrementScore and getPercentage track results.
 */
package ee.briretor.europe_quiz_free;

import ee.briretor.europe_quiz_free.european.AirLine;
import ee.briretor.europe_quiz_free.european.AirPort;
import ee.briretor.europe_quiz_free.european.Country;
import ee.briretor.europe_quiz_free.european.Territory;
import ee.briretor.europe_quiz_free.european.TimeZone;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.lang3.RandomUtils;

public class QuestionSet {

    /*
        Attributes.
     */

    public static final int QUESTIONS_SIZE_DEFAULT = 20;
    /**
     * Upper limit on options per question; createAnswerOptionsDescriptionObject also uses twice
     * this value as the threshold at which it switches to this limit.
     */
    private static final int ANSWER_OPTIONS_SIZE_DEFAULT = 4;

    private ArrayList<Question> questionList;
    /**
     * Index into questionList of the question being asked; it starts at 0 and moves forward only
     * through incrementQuestionPosition.
     */
    private int questionPosition = 0;
    /**
     * Number of questions in the round, set by calculateQuestionSize or by a restoring
     * constructor; it is also the divisor in getPercentage.
     */
    private int questionSize;
    private int currentScore = 0;

    /*
        Methods.
     */

    public QuestionSet() {
        // questionSize is still 0 when this runs, so the list starts with no reserved capacity and
        // grows as createQuestionSet adds questions.
        questionList = new ArrayList<>(questionSize);
        createQuestionSet();
    }

    /**
     * Restores size and score only and leaves the list empty, so getCurrentQuestion and
     * getQuestionAt throw IndexOutOfBoundsException on an instance built this way alone.
     */
    public QuestionSet(int questionSize, int currentScore) {
        questionList = new ArrayList<>(this.questionSize);
        this.questionSize = questionSize;
        this.currentScore = currentScore;
    }

    public QuestionSet(ArrayList<Question> questionList, int questionPosition,
                       int questionSize, int currentScore) {
        // The delegated constructor sets size and score. Its empty list is then replaced by the
        // given one and the saved position restored, so play resumes at the same question.
        this(questionSize, currentScore);
        this.questionList = questionList;
        this.questionPosition = questionPosition;
    }

    /**
     * Fills questionList with questionSize accepted questions. Each slot keeps drawing a random
     * type, direction and subject until a draw passes every rejection rule in the outer loop
     * condition. There is no retry limit, so the loop ends only once some draw is accepted.
     */
    private void createQuestionSet() {
        QuestionType previousQuestionType = null;
        Object previousSubject = null;
        questionSize = calculateQuestionSize();
        // Counts down once per slot; while it stays above 0, the rule against repeating the
        // previous type and subject applies. Example: with 20 available questions and 20 slots it
        // reaches 0 on the last slot (i = 19), so that slot may reuse the previous type and
        // subject, but only in the other direction because isDuplicateQuestion still applies.
        int uniqueQuestionsLeft = QuestionType.getTotalAvailableQuestionCount();
        for (int i = 0; i < questionSize; i++) {
            uniqueQuestionsLeft--;
            Object subject;
            QuestionType questionType;
            QuestionDirection questionDirection;
            // Rejection rules checked after each draw. A draw is rejected if the same type,
            // direction and subject is already listed, or if it has the previous slot's type and
            // subject while unique questions remain. It is also rejected if it is a membership
            // question on a member country, or a time zone question on a UTC1 country, and a
            // uniform draw in [0, 1) exceeds the matching Country probability. City and group
            // questions are rejected on countries lacking that data. The casts to Country run only
            // when the type matches, because && short-circuits.
            do {
                // The inner loop redraws the whole triple while the subject lookup for the type's
                // object kind comes back null.
                do {
                    subject = null;
                    questionType = QuestionType.getRandomValue();
                    questionDirection = QuestionDirection.getRandomValue();
                    // The subject must come from the class matching the type's object kind,
                    // because later steps cast it by that kind.
                    switch (questionType.getQuestionObject()) {
                        case COUNTRY: {
                            subject = Country.getRandomValue();
                            break;
                        }
                        case TERRITORY: {
                            subject = Territory.getRandomValue();
                            break;
                        }
                        case AIR_LINE: {
                            subject = AirLine.getRandomValue();
                            break;
                        }
                        case AIR_PORT: {
                            subject = AirPort.getRandomValue();
                            break;
                        }
                    }
                } while (subject == null);
            } while (isDuplicateQuestion(questionType, questionDirection,
                    subject) || (i > 0 && questionType == previousQuestionType &&
                    subject == previousSubject
                    && uniqueQuestionsLeft > 0) ||
                    (questionType == QuestionType.COUNTRY_EU_MEMBER &&
                            ((Country) subject).isEUMember() &&
                            RandomUtils.nextDouble(0, 1) > Country.EU_MEMBER_ALLOWED_PROBABILITY) ||
                    (questionType == QuestionType.COUNTRY_NATO_MEMBER &&
                            ((Country) subject).isNATOMember() &&
                            RandomUtils.nextDouble(0, 1) > Country.NATO_MEMBER_ALLOWED_PROBABILITY) ||
                    (questionType == QuestionType.COUNTRY_CITY &&
                            ((Country) subject).getCities() == null) ||
                    (questionType == QuestionType.COUNTRY_GROUP &&
                            ((Country) subject).getGroup() == null) ||
                    (questionType == QuestionType.COUNTRY_TIME_ZONE &&
                            ((Country) subject).getTimeZone() == TimeZone.UTC1 &&
                            RandomUtils.nextDouble(0, 1) > Country.TIME_ZONE_UTC1_ALLOWED_PROBABILITY));
            Question question = createQuestion(questionType, questionDirection,
                    subject);
            questionList.add(question);
            // Remembered for the next slot's rule against consecutive repeats.
            previousQuestionType = questionType;
            previousSubject = subject;
        }
    }

    // True if a question with the same type, direction and subject is already in the set.
    private boolean isDuplicateQuestion(QuestionType questionType, QuestionDirection questionDirection,
                                        Object subject) {
        for (Question question : questionList) {
            // Subjects are compared with ==, by reference; direction is part of the match, so the
            // same type and subject may appear once per direction.
            if (question.getQuestionType() == questionType && question.getQuestionDirection() == questionDirection
                    && question.getSubject() == subject)
                return true;
        }
        return false;
    }

    /**
     * OBJECT_DESCRIPTION names the subject and offers descriptions such as capitals or Yes/No
     * answers. DESCRIPTION_OBJECT gives a description and offers subject names. Text and options
     * for one question always come from the matching pair of builders.
     */
    private Question createQuestion(QuestionType questionType, QuestionDirection questionDirection,
                                    Object subject) {
        String questionText;
        AnswerOptions answerOptions;
        if (questionDirection == QuestionDirection.OBJECT_DESCRIPTION) {
            questionText = createQuestionTextObjectDescription(questionType, subject);
            answerOptions = createAnswerOptionsObjectDescription(questionType, subject);
        } else {
            questionText = createQuestionTextDescriptionObject(questionType, subject);
            answerOptions = createAnswerOptionsDescriptionObject(questionType, subject);
        }
        return new Question(questionType, questionDirection, subject, questionText, answerOptions);
    }

    /**
     * A question type with no case here leaves the text null.
     */
    private String createQuestionTextObjectDescription(QuestionType questionType, Object subject) {
        String questionText = null;
        switch (questionType) {
            case COUNTRY_CAPITAL: {
                questionText = "What is the capital of " + ((Country) subject).getName() + "?";
                break;
            }
            case COUNTRY_EU_MEMBER: {
                questionText = "Is " + ((Country) subject).getName() + " a member of the European Union?";
                break;
            }
            case COUNTRY_NATO_MEMBER: {
                questionText = "Is " + ((Country) subject).getName() + " a member of NATO?";
                break;
            }
            case COUNTRY_FLAG: {
                questionText = "What is the flag of " + ((Country) subject).getName() + "?";
                break;
            }
            case COUNTRY_ARMS: {
                questionText = "What is the coat of arms of " + ((Country) subject).getName() + "?";
                break;
            }
            case COUNTRY_SHAPE: {
                questionText = "What is the shape of " + ((Country) subject).getName() + "?";
                break;
            }
            case COUNTRY_CITY: {
                questionText = "Which are among the largest cities of " + ((Country) subject).getName() + "?";
                break;
            }
            case COUNTRY_GROUP: {
                questionText = "Which group of countries is " + ((Country) subject).getName() + " associated with?";
                break;
            }
            case COUNTRY_TIME_ZONE: {
                questionText = "Which is the main time zone observed in " + ((Country) subject).getName() + "?";
                break;
            }
            case TERRITORY_RULING_COUNTRY: {
                questionText = "Which country rules over the territory of " + ((Territory) subject).getName() + "?";
                break;
            }
            case AIR_LINE_COUNTRY: {
                questionText = "Which country's airline is " + ((AirLine) subject).getName() + "?";
                break;
            }
            case AIR_PORT_COUNTRY: {
                questionText = "Which country's airport is " + ((AirPort) subject).getName() + "?";
                break;
            }
        }
        return questionText;
    }

    /**
     * Phrased so that only the subject fits; the matching options builder draws wrong answers that
     * don't share the described property.
     */
    private String createQuestionTextDescriptionObject(QuestionType questionType, Object subject) {
        String questionText = null;
        switch (questionType) {
            case COUNTRY_CAPITAL: {
                questionText = "Which country's capital city is " + ((Country) subject).getCapital() + "?";
                break;
            }
            case COUNTRY_EU_MEMBER: {
                // Adds NOT for a non-member subject. The options builder then picks only members,
                // so the subject is the single non-member; for a member subject it picks only
                // non-members.
                questionText = "Which country is" + (((Country) subject).isEUMember() ? "" : " NOT") +
                        " a member of the European Union?";
                break;
            }
            case COUNTRY_NATO_MEMBER: {
                questionText = "Which country is" + (((Country) subject).isNATOMember() ? "" : " NOT") +
                        " a member of NATO?";
                break;
            }
            case COUNTRY_FLAG: {
                // The text names nothing, so only the Question's stored subject identifies which
                // country is meant.
                questionText = "The following is the flag of which country?";
                break;
            }
            case COUNTRY_ARMS: {
                questionText = "The following is the coat of arms of which country?";
                break;
            }
            case COUNTRY_SHAPE: {
                questionText = "The following is the shape of which country?";
                break;
            }
            case COUNTRY_CITY: {
                // Reads indexes 0 to 2, so the country needs at least three cities;
                // createQuestionSet already rejects countries whose city data is null.
                String[] cities = ((Country) subject).getRandomCities();
                questionText = "Which country's largest cities include " +
                        cities[0] + ", " + cities[1] + " and " + cities[2] + "?";
                break;
            }
            case COUNTRY_GROUP: {
                // getGroup is non-null here because createQuestionSet rejects group questions on
                // countries without a group.
                questionText = "Which country is associated with the " + ((Country) subject).getGroup().getName() + " countries?";
                break;
            }
            case COUNTRY_TIME_ZONE: {
                questionText = "Which country's main time zone is " + ((Country) subject).getTimeZone().getName() + "?";
                break;
            }
            case TERRITORY_RULING_COUNTRY: {
                questionText = "Which territory is part of " + ((Territory) subject).getRulingCountry().getName() + "?";
                break;
            }
            case AIR_LINE_COUNTRY: {
                // The options builder rejects any airline sharing a country with an already chosen
                // one, including the subject, so no other option's country list overlaps the
                // subject's.
                questionText = "Which airline is associated with " + ((AirLine) subject).getRandomCountry().getName() + "?";
                break;
            }
            case AIR_PORT_COUNTRY: {
                // The other options are drawn only from airports whose country differs from the
                // subject's.
                questionText = "Which airport is located in " + ((AirPort) subject).getCountry().getName() + "?";
                break;
            }
        }
        return questionText;
    }

    /**
     * Builds options that describe candidates of the subject's kind, starting with the subject,
     * and converts them to strings after shuffling. The option count is the type's answer count
     * capped at 4: for example, an answer count of 2 gives two options and 9 gives four.
     */
    private AnswerOptions createAnswerOptionsObjectDescription(QuestionType questionType, Object subject) {
        QuestionObject questionObject = questionType.getQuestionObject();
        int answerCount = questionType.getAnswerCount();
        int answerOptionsSize = answerCount > ANSWER_OPTIONS_SIZE_DEFAULT ? ANSWER_OPTIONS_SIZE_DEFAULT
                : answerCount;
        ArrayList<Object> answerOptionsInitial = new ArrayList<>(answerOptionsSize);
        ArrayList<String> answerOptionsFinal = new ArrayList<>(answerOptionsSize);
        answerOptionsInitial.add(subject);
        // Each wrong option is redrawn until it clears every check. With no retry limit, the loop
        // ends only if enough mutually distinct candidates exist; for the membership types, where
        // options must differ in membership, that means at most two.
        for (int i = 1; i < answerOptionsSize; i++) {
            checkOptionDuplication:
            do {
                Object answerOption = null;
                switch (questionObject) {
                    case COUNTRY: {
                        answerOption = Country.getRandomValue();
                        break;
                    }
                    case TERRITORY: {
                        answerOption = Territory.getRandomValue();
                        break;
                    }
                    case AIR_LINE: {
                        answerOption = AirLine.getRandomValue();
                        break;
                    }
                    case AIR_PORT: {
                        answerOption = AirPort.getRandomValue();
                        break;
                    }
                }
                // Candidates without cities or a group are skipped because getOptionDescription
                // would dereference the missing data. A continue inside a do-while jumps to its
                // always-true condition, so this redraws.
                if ((questionType == QuestionType.COUNTRY_CITY && ((Country) answerOption).getCities() == null)
                        || (questionType == QuestionType.COUNTRY_GROUP && ((Country) answerOption).getGroup() == null))
                    continue;
                // Compares the candidate with every option already chosen. Inside the switch,
                // continue moves on to the next chosen option because the pair is distinct enough,
                // while break falls through to continue checkOptionDuplication and redraws. An
                // identical reference skips the switch and also redraws.
                for (Object object : answerOptionsInitial) {
                    if (answerOption != object) {
                        switch (questionType) {
                            case TERRITORY_RULING_COUNTRY: {
                                // Two territories with the same ruling country would give the same
                                // description, so the candidate is rejected.
                                if (((Territory) answerOption).getRulingCountry() !=
                                        ((Territory) object).getRulingCountry())
                                    continue;
                                break;
                            }
                            case AIR_LINE_COUNTRY: {
                                // Any country in common rejects the candidate, so airlines shown
                                // together never share a country.
                                for (Country tmpCountry : ((AirLine) answerOption).getCountries()) {
                                    for (Country objectCountry : ((AirLine) object).getCountries()) {
                                        if (tmpCountry == objectCountry) {
                                            continue checkOptionDuplication;
                                        }
                                    }
                                }
                                continue;
                            }
                            case AIR_PORT_COUNTRY: {
                                // The same airport country would give two identical option
                                // strings; the membership, group and time zone cases below apply
                                // the same rule.
                                if (((AirPort) answerOption).getCountry() !=
                                        ((AirPort) object).getCountry())
                                    continue;
                                break;
                            }
                            case COUNTRY_EU_MEMBER: {
                                // With only Yes or No possible, a candidate is accepted only if
                                // its membership differs from that of each chosen option.
                                if (((Country) answerOption).isEUMember() !=
                                        ((Country) object).isEUMember())
                                    continue;
                                break;
                            }
                            case COUNTRY_NATO_MEMBER: {
                                if (((Country) answerOption).isNATOMember() !=
                                        ((Country) object).isNATOMember())
                                    continue;
                                break;
                            }
                            case COUNTRY_GROUP: {
                                if (((Country) answerOption).getGroup() !=
                                        ((Country) object).getGroup())
                                    continue;
                                break;
                            }
                            case COUNTRY_TIME_ZONE: {
                                if (((Country) answerOption).getTimeZone() !=
                                        ((Country) object).getTimeZone())
                                    continue;
                                break;
                            }
                            // Other types, such as capital, flag, arms, shape and city, only need
                            // a different candidate object.
                            default:
                                continue;
                        }
                    }
                    continue checkOptionDuplication;
                }
                answerOptionsInitial.add(answerOption);
                break;
            } while (true);
        }
        // Shuffling before conversion puts the correct option at a random position.
        Collections.shuffle(answerOptionsInitial);
        String answer = null;
        for (Object object : answerOptionsInitial) {
            // The answer string comes from this same loop's output and is matched to the subject
            // by reference, keeping only the first match, so it equals the subject's displayed
            // option exactly.
            String tmpOptionDescription = getOptionDescription(questionType, subject, object);
            answerOptionsFinal.add(tmpOptionDescription);
            if (answer == null && object == subject)
                answer = tmpOptionDescription;
        }
        return new AnswerOptions(answer, answerOptionsFinal);
    }

    /**
     * Turns one candidate into its display string for the given type. Flag, arms and shape options
     * show the country name, and a type with no case yields null.
     */
    private String getOptionDescription(QuestionType questionType, Object subject, Object option) {
        String optionDescription = null;
        switch (questionType) {
            case COUNTRY_CAPITAL: {
                optionDescription = ((Country) option).getCapital();
                break;
            }
            case COUNTRY_EU_MEMBER: {
                optionDescription = ((Country) option).isEUMember() ? "Yes" : "No";
                break;
            }
            case COUNTRY_NATO_MEMBER: {
                optionDescription = ((Country) option).isNATOMember() ? "Yes" : "No";
                break;
            }
            case COUNTRY_FLAG: {
                optionDescription = ((Country) option).getName();
                break;
            }
            case COUNTRY_ARMS: {
                optionDescription = ((Country) option).getName();
                break;
            }
            case COUNTRY_SHAPE: {
                optionDescription = ((Country) option).getName();
                break;
            }
            case COUNTRY_CITY: {
                String[] cities = ((Country) option).getRandomCities();
                optionDescription = cities[0] + ", " + cities[1] + ", " + cities[2];
                break;
            }
            case COUNTRY_GROUP: {
                optionDescription = ((Country) option).getGroup().getName();
                break;
            }
            case COUNTRY_TIME_ZONE: {
                optionDescription = ((Country) option).getTimeZone().getName();
                break;
            }
            case TERRITORY_RULING_COUNTRY: {
                optionDescription = ((Territory) option).getRulingCountry().getName();
                break;
            }
            case AIR_LINE_COUNTRY: {
                optionDescription = ((AirLine) option).getRandomCountry().getName();
                break;
            }
            case AIR_PORT_COUNTRY: {
                optionDescription = ((AirPort) option).getCountry().getName();
                break;
            }
        }
        return optionDescription;
    }

    /**
     * Builds options that are subject names: the subject plus wrong candidates of the same kind,
     * shuffled and then named. The count is the type's answer count when its unique question count
     * is below 8, and 4 otherwise. For example, a unique count of 5 with an answer count of 3
     * gives 3 options, while a unique count of 12 gives 4.
     */
    private AnswerOptions createAnswerOptionsDescriptionObject(QuestionType questionType, Object subject) {
        QuestionObject questionObject = questionType.getQuestionObject();
        int answerOptionsSize = questionType.getUniqueQuestionCount() < ANSWER_OPTIONS_SIZE_DEFAULT * 2
                ? questionType.getAnswerCount() : ANSWER_OPTIONS_SIZE_DEFAULT;
        ArrayList<Object> answerOptionsInitial = new ArrayList<>(answerOptionsSize);
        ArrayList<String> answerOptionsFinal = new ArrayList<>(answerOptionsSize);
        answerOptionsInitial.add(subject);
        for (int i = 1; i < answerOptionsSize; i++) {
            checkOptionDuplication:
            do {
                Object answerOption = null;
                switch (questionObject) {
                    case COUNTRY: {
                        answerOption = Country.getRandomValue();
                        break;
                    }
                    case TERRITORY: {
                        answerOption = Territory.getRandomValue();
                        break;
                    }
                    case AIR_LINE: {
                        answerOption = AirLine.getRandomValue();
                        break;
                    }
                    case AIR_PORT: {
                        answerOption = AirPort.getRandomValue();
                        break;
                    }
                }
                // This first filter compares the candidate only with the subject. Membership,
                // group, time zone or airport country must differ, so the candidate can't also fit
                // the question text; a null group also rejects a group candidate.
                switch (questionType) {
                    case COUNTRY_EU_MEMBER: {
                        if (((Country) answerOption).isEUMember() ==
                                ((Country) subject).isEUMember())
                            continue;
                        break;
                    }
                    case COUNTRY_NATO_MEMBER: {
                        if (((Country) answerOption).isNATOMember() ==
                                ((Country) subject).isNATOMember())
                            continue;
                        break;
                    }
                    case COUNTRY_GROUP: {
                        if (((Country) answerOption).getGroup() == null ||
                                ((Country) answerOption).getGroup() ==
                                        ((Country) subject).getGroup())
                            continue;
                        break;
                    }
                    case COUNTRY_TIME_ZONE: {
                        if (((Country) answerOption).getTimeZone() ==
                                ((Country) subject).getTimeZone())
                            continue;
                        break;
                    }
                    case AIR_PORT_COUNTRY: {
                        if (((AirPort) answerOption).getCountry() ==
                                ((AirPort) subject).getCountry())
                            continue;
                        break;
                    }
                }
                // This check compares the candidate with every chosen option, the subject
                // included. The same reference redraws, territories need a different ruling
                // country and airlines must share no country; other types only need a different
                // object.
                for (Object object : answerOptionsInitial) {
                    if (answerOption != object) {
                        switch (questionType) {
                            case TERRITORY_RULING_COUNTRY: {
                                if (((Territory) answerOption).getRulingCountry() !=
                                        ((Territory) object).getRulingCountry())
                                    continue;
                                break;
                            }
                            case AIR_LINE_COUNTRY: {
                                for (Country tmpCountry : ((AirLine) answerOption).getCountries()) {
                                    for (Country objectCountry : ((AirLine) object).getCountries()) {
                                        if (tmpCountry == objectCountry) {
                                            continue checkOptionDuplication;
                                        }
                                    }
                                }
                                continue;
                            }
                            default:
                                continue;
                        }
                    }
                    continue checkOptionDuplication;
                }
                answerOptionsInitial.add(answerOption);
                break;
            } while (true);
        }
        Collections.shuffle(answerOptionsInitial);
        String answer = null;
        for (Object object : answerOptionsInitial) {
            String tmpName = null;
            switch (questionObject) {
                case COUNTRY: {
                    tmpName = ((Country) object).getName();
                    break;
                }
                case TERRITORY: {
                    tmpName = ((Territory) object).getName();
                    break;
                }
                case AIR_LINE: {
                    tmpName = ((AirLine) object).getName();
                    break;
                }
                case AIR_PORT: {
                    tmpName = ((AirPort) object).getName();
                    break;
                }
            }
            // The answer is the subject's name, found by reference after shuffling, so its
            // position among the options varies.
            if (answer == null && object == subject)
                answer = tmpName;
            answerOptionsFinal.add(tmpName);
        }
        return new AnswerOptions(answer, answerOptionsFinal);
    }

    public int getQuestionPosition() {
        return questionPosition;
    }

    /**
     * No upper bound is enforced here; advancing past the last question makes getCurrentQuestion
     * throw IndexOutOfBoundsException.
     */
    public void incrementQuestionPosition() {
        questionPosition++;
    }

    public Question getCurrentQuestion() {
        return questionList.get(questionPosition);
    }

    public int getQuestionSize() {
        return questionSize;
    }

    /**
     * Caps the round at QUESTIONS_SIZE_DEFAULT: 12 available questions give 12, and 50 give 20.
     */
    private int calculateQuestionSize() {
        int totalAvailableQuestionSize = QuestionType.getTotalAvailableQuestionCount();
        return (totalAvailableQuestionSize <= QUESTIONS_SIZE_DEFAULT) ?
                totalAvailableQuestionSize : QUESTIONS_SIZE_DEFAULT;
    }

    public void incrementScore() {
        currentScore++;
    }

    public int getScore() {
        return currentScore;
    }

    /**
     * Integer division truncates: 7 of 20 gives 35 and 2 of 3 gives 66; a questionSize of 0 throws
     * ArithmeticException.
     */
    public int getPercentage() {
        return currentScore * 100 / questionSize;
    }

    /**
     * Reads any stored question by index without moving the current position.
     */
    public Question getQuestionAt(int questionPosition) {
        return questionList.get(questionPosition);
    }

}
