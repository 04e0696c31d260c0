/*
 * Shows a scrolling list of question and answer pairs read from two string-array resources.
 * onCreate inflates the layout and calls initViews, which hides the grid/list button, wires the
 * back button, sets the title and attaches a vertical LinearLayoutManager before loadFaqs fills
 * both lists and hands them to a FaqAdapter. The back button is the only click handled, and it
 * performs the normal back navigation.
 */
package landatro.device.manager;

import adapters.FaqAdapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Frequent_Ask_Question_Activity extends AppCompatActivity
        implements View.OnClickListener {
    private Context context;
    private ImageButton gridListButton, backButton;
    private TextView titleText;
    /**
     * The two lists are index-aligned: answers.get(i) is the answer to questions.get(i), and
     * loadFaqs always clears and refills them together.
     */
    private ArrayList<String> questions = new ArrayList<>(), answers = new ArrayList<>();
    private RecyclerView faqRecyclerView;
    private FaqAdapter adapter;
    private LinearLayoutManager layoutManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frequently_ask_question_fragment);
        initViews();
    }

    private void initViews() {
        this.context = this;
        this.gridListButton = (ImageButton) findViewById(R.id.gridListImgBtn);
        gridListButton.setVisibility(View.GONE);
        this.backButton = (ImageButton) findViewById(R.id.backImgBtn);
        this.backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        this.titleText = (TextView) findViewById(R.id.titleTxt);
        this.titleText.setText(context.getResources().getString(R.string.faq));
        this.faqRecyclerView = (RecyclerView) findViewById(R.id.faqRv);
        // The RecyclerView gets its layout manager here, before loadFaqs attaches the adapter.
        this.layoutManager = new LinearLayoutManager(this.context);
        this.faqRecyclerView.setLayoutManager(layoutManager);
        loadFaqs();
    }

    private void loadFaqs() {
        // Clearing first keeps a repeated call from appending a second copy of every entry.
        this.questions.clear();
        this.answers.clear();
        List<String> auxQuestionArray = Arrays.asList(getResources().getStringArray(R.array.question));
        List<String> auxAnswerArray = Arrays.asList(getResources().getStringArray(R.array.answer));
        // The loop length comes from the question array only, and the answer at the same index is
        // read. A shorter answer array throws IndexOutOfBoundsException: 5 questions with 4
        // answers fails at i = 4. Extra answers are ignored.
        for (int i = 0; i < auxQuestionArray.size(); i++) {
            this.questions.add(auxQuestionArray.get(i));
            this.answers.add(auxAnswerArray.get(i));
        }
        this.adapter = new FaqAdapter(this.context, this.questions, this.answers);
        this.faqRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                super.onBackPressed();
                break;
        }
    }
}
