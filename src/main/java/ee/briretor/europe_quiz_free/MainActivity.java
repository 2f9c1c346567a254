/*
 * Shows one of four layout parts (menu, categories, quiz, result) and switches between them
 * through showState, which also fills the part being shown and hides the advertisement only while
 * a quiz runs. A round starts with a new QuestionSet, and each answer tap updates its score and
 * position, then shows the next question or, after the last one, the result. The category screen
 * mirrors the checked flags held on the QuestionType constants: row taps and select-all change
 * those flags, and refreshCategoryRows copies them back onto the check boxes. onSaveInstanceState
 * writes the state, the flags and every question of the round into the Bundle under indexed keys,
 * and onCreate reads them back before its first showState.
 */
package ee.briretor.europe_quiz_free;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ee.briretor.europe_quiz_free.european.Country;

import java.util.ArrayList;

/**
 * The one screen: a part of the layout per State, of which the current one shows.
 */
public class MainActivity extends Activity {

    /*
        Attributes.
     */

    // In State's declaration order, so a State's ordinal indexes its part.
    private static final int[] STATE_PARTS = {R.id.menu, R.id.categories, R.id.quiz, R.id.result};

    /**
     * Starts at MENU unless onCreate restores a saved state.
     */
    private State state = State.MENU;
    /**
     * Package-private, so the tests in the same package can read the round from it; it stays null
     * until the first round starts or one is restored.
     */
    QuestionSet questionSet;
    private Advertisement advertisement;
    /**
     * Indexed by QuestionType ordinal and filled once by createCategoryRows, so
     * refreshCategoryRows can reach each type's row directly.
     */
    private final CheckBox[] categoryRows = new CheckBox[QuestionType.values().length];

    /*
        Methods.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must exist before showState, which always calls showAdvertisement or hideAdvertisement
        // on it.
        advertisement = new Advertisement(this, R.id.adView);
        // The rows must exist before showState, because a restored CATEGORIES state refreshes them
        // at once.
        createCategoryRows();
        if (savedInstanceState != null) {
            // This pairs with the ordinal stored by onSaveInstanceState, so it depends on State
            // keeping the same declaration order.
            state = State.values()[savedInstanceState.getInt("state")];
            // Gives null when no round was saved, for example when the menu was left before any
            // quiz started.
            questionSet = restoreQuestionSet(savedInstanceState);
            boolean[] checked = savedInstanceState.getBooleanArray("checked");
            for (QuestionType questionType : QuestionType.values()) {
                // Puts the saved flags back on the QuestionType constants, which a new process
                // would otherwise start afresh.
                questionType.check(checked[questionType.ordinal()]);
            }
        }
        // Also fills the part being shown, so a restored QUIZ state redraws the saved question and
        // a restored RESULT state redraws the score.
        showState(state);
    }

    public void startQuiz(View view) {
        // Each start draws a fresh round and drops the previous one with its score.
        questionSet = new QuestionSet();
        showState(State.QUIZ);
    }

    public void openCategories(View view) {
        showState(State.CATEGORIES);
    }

    public void openMenu(View view) {
        showState(State.MENU);
    }

    /**
     * Exactly one part becomes VISIBLE: the one whose ordinal matches the new state. MENU has no
     * case below because its part needs no filling.
     */
    private void showState(State newState) {
        state = newState;
        for (State part : State.values()) {
            findViewById(STATE_PARTS[part.ordinal()]).setVisibility(part == state ? View.VISIBLE : View.GONE);
        }
        switch (state) {
            case CATEGORIES: {
                refreshCategoryRows();
                break;
            }
            case QUIZ: {
                showQuestion();
                break;
            }
            case RESULT: {
                showResult();
                break;
            }
        }
        // The advertisement is hidden only in QUIZ, so the menu, categories and result screens all
        // show it.
        if (state == State.QUIZ) {
            advertisement.hideAdvertisement();
        } else {
            advertisement.showAdvertisement();
        }
    }

    /**
     * A picture question shows the subject's picture above the text (DESCRIPTION_OBJECT), or the
     * picture of each option's country on its button in place of the name (OBJECT_DESCRIPTION).
     */
    private void showQuestion() {
        // Needs a round whose position is below its size; answer switches to RESULT instead of
        // calling this once the position reaches the size.
        Question question = questionSet.getCurrentQuestion();
        QuestionType questionType = question.getQuestionType();
        // True only for a picture type asked in the OBJECT_DESCRIPTION direction, where the
        // options are pictures instead of names.
        boolean isSymbolOptions = questionType.isSymbol()
                && question.getQuestionDirection() == QuestionDirection.OBJECT_DESCRIPTION;
        ((TextView) findViewById(R.id.question_number)).setText(getString(R.string.question_number,
                questionSet.getQuestionPosition() + 1, questionSet.getQuestionSize()));
        ((TextView) findViewById(R.id.question_text)).setText(question.getQuestionText());
        ImageView questionImage = findViewById(R.id.question_image);
        // This is the other direction of a picture type, so a picture question shows either the
        // subject's picture or the options' pictures, never both.
        boolean isSymbolSubject = questionType.isSymbol() && !isSymbolOptions;
        questionImage.setVisibility(isSymbolSubject ? View.VISIBLE : View.GONE);
        if (isSymbolSubject) {
            // The cast assumes that picture types have a Country as their subject.
            questionImage.setImageResource(getSymbolResource(questionType, (Country) question.getSubject()));
        }
        LinearLayout answers = findViewById(R.id.answers);
        // Clears the previous question's buttons, because otherwise each question's options would
        // pile up under the earlier ones.
        answers.removeAllViews();
        for (String option : question.getAnswerOptions().getAnswerList()) {
            Button button = new Button(this);
            if (isSymbolOptions) {
                // The picture goes in the top slot and the button gets no text, so the option's
                // name reaches answer only through the listener below.
                button.setCompoundDrawablesWithIntrinsicBounds(0,
                        getSymbolResource(questionType, Country.getObjectByName(option)), 0, 0);
            } else {
                button.setText(option);
            }
            // The listener captures the option string itself, so picture buttons answer by name
            // just as text buttons do.
            button.setOnClickListener(v -> answer(option));
            answers.addView(button);
        }
    }

    /**
     * COUNTRY_FLAG gives the flag and COUNTRY_ARMS the coat of arms, and every other picture type
     * falls back to the shape.
     */
    private static int getSymbolResource(QuestionType questionType, Country country) {
        switch (questionType) {
            case COUNTRY_FLAG:
                return country.getFlagResource();
            case COUNTRY_ARMS:
                return country.getArmsResource();
            default:
                return country.getShapeResource();
        }
    }

    private void answer(String option) {
        // A tap counts as right only when the option string equals the stored answer string.
        if (option.equals(questionSet.getCurrentQuestion().getAnswerOptions().getAnswer())) {
            questionSet.incrementScore();
        }
        // The position moves on after scoring. With a size of 20, answering the question at
        // position 19 makes the position 20, which is not below 20, so the result is shown.
        questionSet.incrementQuestionPosition();
        if (questionSet.getQuestionPosition() < questionSet.getQuestionSize()) {
            showQuestion();
        } else {
            showState(State.RESULT);
        }
    }

    private void showResult() {
        // The level follows from the percentage alone. For example, the tests expect 100 % to give
        // Expert and 0 % to give Untrained.
        int percentage = questionSet.getPercentage();
        ResultLevel resultLevel = ResultLevel.getLevel(percentage);
        ((TextView) findViewById(R.id.result_score)).setText(getString(R.string.result_score,
                questionSet.getScore(), questionSet.getQuestionSize()));
        ((TextView) findViewById(R.id.result_percentage)).setText(getString(R.string.result_percentage, percentage));
        ((TextView) findViewById(R.id.result_level)).setText(resultLevel.getName());
        ((TextView) findViewById(R.id.result_description)).setText(resultLevel.getDescription());
    }

    /**
     * A row per QuestionType in declaration order: a header in bold, a type with its description
     * under its name. Locked types say so and can't be changed.
     */
    private void createCategoryRows() {
        LinearLayout categoryList = findViewById(R.id.category_list);
        // Rows are added in declaration order, so a row's child index equals its type's ordinal,
        // which is what the tests' categoryRow relies on.
        for (QuestionType questionType : QuestionType.values()) {
            CheckBox row = new CheckBox(this);
            // A locked type's name is wrapped in R.string.locked.
            String text = questionType.isLocked() ? getString(R.string.locked, questionType.getName())
                    : questionType.getName();
            // A type with a null description shows only its name line.
            row.setText(questionType.getDescription() == null ? text : text + "\n" + questionType.getDescription());
            row.setTypeface(null, questionType.isCategory() ? Typeface.BOLD : Typeface.NORMAL);
            // A disabled row ignores taps, so a locked type's flag changes only through calls such
            // as checkAll.
            row.setEnabled(!questionType.isLocked());
            // By the time the click listener runs, the CheckBox has already toggled itself, so
            // isChecked gives the new value.
            row.setOnClickListener(v -> checkQuestionType(questionType, row.isChecked()));
            categoryList.addView(row);
            categoryRows[questionType.ordinal()] = row;
        }
    }

    /**
     * Checking a header sets every type of its category. Checking a single type instead lets
     * checkCategoryIfNecessary decide whether the header follows. Either way other rows may
     * change, which is why all rows are refreshed afterwards.
     */
    private void checkQuestionType(QuestionType questionType, boolean checked) {
        if (questionType.isCategory()) {
            QuestionType.checkAllCategory(questionType.getCategory(), checked);
            questionType.check(checked);
        } else {
            questionType.check(checked);
            QuestionType.checkCategoryIfNecessary(questionType.getCategory());
        }
        refreshCategoryRows();
    }

    public void selectAll(View view) {
        // The view is the select-all CheckBox, which the click has already toggled, so its new
        // value is applied to every type.
        QuestionType.checkAll(((CheckBox) view).isChecked());
        refreshCategoryRows();
    }

    private void refreshCategoryRows() {
        for (QuestionType questionType : QuestionType.values()) {
            // Only the flags decide what the rows show; the rows never hold a selection of their
            // own.
            categoryRows[questionType.ordinal()].setChecked(questionType.isChecked());
        }
        // All unlocked constants share one state, and CATEGORY_COUNTRY is one of them.
        ((CheckBox) findViewById(R.id.select_all)).setChecked(QuestionType.areAllCheckedValuesSame()
                && QuestionType.CATEGORY_COUNTRY.isChecked());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as an ordinal, which onCreate turns back into a State through State.values().
        outState.putInt("state", state.ordinal());
        // The selection lives on QuestionType, which a new process resets.
        boolean[] checked = new boolean[QuestionType.values().length];
        for (QuestionType questionType : QuestionType.values()) {
            checked[questionType.ordinal()] = questionType.isChecked();
        }
        outState.putBooleanArray("checked", checked);
        // Without a round no "size" key is written, and restoreQuestionSet takes that missing key
        // to mean there is no round.
        if (questionSet != null) {
            outState.putInt("position", questionSet.getQuestionPosition());
            outState.putInt("size", questionSet.getQuestionSize());
            outState.putInt("score", questionSet.getScore());
            // Each question's fields are stored under keys that end in its index. A 20-question
            // round writes "type0" to "type19", and likewise for the other fields.
            for (int i = 0; i < questionSet.getQuestionSize(); i++) {
                Question question = questionSet.getQuestionAt(i);
                outState.putString("type" + i, question.getQuestionType().name());
                outState.putString("direction" + i, question.getQuestionDirection().name());
                // The subject is stored by name and looked up again on restore through
                // QuestionObject.getQuestionObjectSubjectByName.
                outState.putString("subject" + i, question.getSubjectName());
                outState.putString("text" + i, question.getQuestionText());
                outState.putString("answer" + i, question.getAnswerOptions().getAnswer());
                outState.putStringArrayList("answers" + i, question.getAnswerOptions().getAnswerList());
            }
        }
    }

    private static QuestionSet restoreQuestionSet(Bundle savedInstanceState) {
        // "size" is written only together with a round, so its absence means there is no
        // QuestionSet to rebuild.
        if (!savedInstanceState.containsKey("size")) {
            return null;
        }
        int questionSize = savedInstanceState.getInt("size");
        ArrayList<Question> questionList = new ArrayList<>(questionSize);
        for (int i = 0; i < questionSize; i++) {
            // The type comes back from its enum name, and its QuestionObject picks where the
            // subject name is looked up.
            QuestionType questionType = QuestionType.valueOf(savedInstanceState.getString("type" + i));
            questionList.add(new Question(questionType,
                    QuestionDirection.valueOf(savedInstanceState.getString("direction" + i)),
                    QuestionObject.getQuestionObjectSubjectByName(questionType.getQuestionObject(),
                            savedInstanceState.getString("subject" + i)),
                    savedInstanceState.getString("text" + i),
                    new AnswerOptions(savedInstanceState.getString("answer" + i),
                            savedInstanceState.getStringArrayList("answers" + i))));
        }
        // Restoring the position and the score makes the round resume at the same question with
        // the same running score.
        return new QuestionSet(questionList, savedInstanceState.getInt("position"), questionSize,
                savedInstanceState.getInt("score"));
    }

}
