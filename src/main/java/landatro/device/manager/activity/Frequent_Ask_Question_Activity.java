package landatro.device.manager.activity;

import app.ads.AdUtils;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.handler.TaskHandler;

import app.utils.AppUtils;

import app.security.snapshot.MultiItemAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import np.AppIntegrityChecker;

import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;

/**
 * FAQ screen: pairs question and answer strings by position and shows them in one list.
 */
public class Frequent_Ask_Question_Activity  extends BaseActivity implements View.OnClickListener {
    public boolean initialized = false;
    public ImageButton backButton;

    public RecyclerView recyclerView;

    public FrameLayout adContainer;
    public final ArrayList questions;
    public final ArrayList answers;
    public TaskHandler analytics;

    public Frequent_Ask_Question_Activity() {
        this.addOnContextAvailableListener(new ActivityInjectionCallback(13, this));

        this.questions = new ArrayList<>();
        this.answers = new ArrayList<>();
    }

    @Override
    public final void injectMembers() {
        if (!this.initialized) {
            this.initialized = true;
            ActivityComponentImpl component = (ActivityComponentImpl) this.generatedComponent();
            context = component.context;
            SingletonComponentImpl singletonComponent = component.singletonC;
            prefs = singletonComponent.createPreferencesStore();
            analytics = singletonComponent.createFileStore();
        }

    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from other views are ignored.
        if (v.getId() == R.id.back) {
            super.onBackPressed();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.layout_frequent_ask_question);

            // analytics is set by injectMembers and is dereferenced directly, so injection must
            // have run by this point.
            analytics.trackScreen("Faq");

            ((ImageButton)this.findViewById(R.id.replace_button)).setVisibility(View.GONE);
            this.adContainer = (FrameLayout)this.findViewById(R.id.tabContentAds);
            this.backButton = (ImageButton)this.findViewById(R.id.back);
            this.backButton.setVisibility(View.VISIBLE);
            this.backButton.setOnClickListener(this);
            ((TextView)this.findViewById(R.id.txt_Title)).setText(this.getString(R.string.faq));
            this.recyclerView = (RecyclerView)this.findViewById(R.id.recyclerView);
            this.getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
            this.recyclerView.setLayoutManager(layoutManager);
            // Cleared so that re-creating the screen does not duplicate entries.
            this.questions.clear();
            this.answers.clear();
            List questionList = Arrays.asList(this.getResources().getStringArray(R.array.faq_questions));
            List answerList = Arrays.asList(this.getResources().getStringArray(R.array.faq_answers));
            int i = 0;

            // Iterates over the questions and reads each answer at the same index. The answers
            // array must be at least as long as the questions array or get() throws; extra answers
            // are ignored.
            for(int size = questionList.size(); i < size; ++i) {
                String question = (String)questionList.get(i);

                String answer = (String)answerList.get(i);
                this.questions.add(question);
                this.answers.add(answer);
            }

            this.getContext();

            MultiItemAdapter adapter = new MultiItemAdapter(7);
            adapter.setItems(new ArrayList<>());
            new ArrayList<>();
            // The adapter receives the live lists, with questions and answers matched by index.
            adapter.setItems(this.questions);
            adapter.setSecondaryItems(this.answers);
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onPause() {
        super.onPause();


        if (AppUtils.bannerAdView != null) {
            AdUtils.handlePause(AppUtils.bannerAdView);
        }
        if (AppUtils.bannerAdView != null) {
            AppUtils.bannerAdView.pause();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // adContainer is assigned in onCreate, which always runs before onResume.
        AppUtils.showBannerAd(this.adContainer);

    }
}
