/*
 * Lists contacts whose last contact time is older than a chosen number of months, so they can be
 * selected and cleared. The source is the pendingRequests list of the app controller from
 * MediaUtils. filterByMonths rebuilds the shared contacts list from it, sorts it and redraws the
 * adapter that wraps that same list. onIndexSelected toggles a row's selection and shows the
 * bottom action bar while any contact is selected; tapping that bar opens a delete confirmation
 * dialog. The header's filter button opens a popup whose rows set filterMonths to 0, 3, 6 or 12
 * and filter again. A banner ad is paused with the activity and shown again on resume.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.listeners2.EditTextWatcher;

import app.handler.TaskHandler;

import app.databinding.AbstractFrameRecyclerBinding;
import app.databinding.SummaryRowBinding;

import app.actions.DialogDismissAction;

import app.adapter.MultiTypeAdapter;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdView;

import app.ads.AdUtils;

import app.utils.AppUtils;

import app.media.MediaUtils;

import app.model3.BackupSnapshot;
import app.model3.ContactFields;

import callbacks.FileLoadListener;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;

import app.dialog.DialogButtonClickListener;

import app.drive.ActivityTouchListener;

import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;
import app.callbacks2.ActivityDispatcher;
import app.callbacks2.ActionClickListener;
import app.callbacks2.MediaKeyExtractor;
import app.callbacks2.MediaComparator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class UnusedContactActivity extends BaseActivity implements IndexCallback, FileLoadListener, View.OnClickListener, ItemChangeCallback {

    public static final int defaultCount = 0;
    /**
     * The same list instance backs the adapter, so filterByMonths refills it in place and only
     * needs notifyDataSetChanged.
     */
    public final ArrayList<BackupSnapshot> contacts;
    public MultiTypeAdapter adapter;
    public RelativeLayout actionBar;
    public AbstractFrameRecyclerBinding binding;
    public TaskHandler analytics;
    /**
     * When true and the search field holds text, onIndexSelected reads positions from
     * searchResults instead of contacts.
     */
    public boolean searchActive;
    /**
     * Starts at 3, so the first load keeps contacts last reached more than three months ago; the
     * popup rows set it to 0, 3, 6 or 12.
     */
    public int filterMonths;
    public ProgressBar progressBar;
    public final ArrayList<BackupSnapshot> searchResults;
    /**
     * Set to this in onCreate and used as the context for the adapter and the dialog; it is null
     * until then.
     */
    public UnusedContactActivity hostActivity;
    public boolean injected = false;
    public PopupWindow sortPopup;

    public UnusedContactActivity() {
        addOnContextAvailableListener(new ActivityDispatcher(
                14, this));
        contacts = new ArrayList<>();
        this.searchResults = new ArrayList<>();
        filterMonths = 3;
    }


    /**
     * Computes the cutoff by moving the month field back on a lenient Calendar. For example, with
     * months = 6 in March (month index 2), the index becomes -4, which rolls back to September of
     * the previous year at the same day and time.
     */
    public final void filterByMonths(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - months);

        // When the source list is empty, contacts is not cleared; its previous entries are sorted
        // and redrawn again.
        if (!MediaUtils.getAppController().pendingRequests.isEmpty()) {
            contacts.clear();
            // The double cast lets the raw list be read as BackupSnapshot elements; an element of
            // any other type throws ClassCastException when the loop reaches it.
            for (BackupSnapshot snapshot : (ArrayList<BackupSnapshot>) (ArrayList) MediaUtils.getAppController().pendingRequests) {
                // months == 0 keeps every contact
                if (snapshot != null && (snapshot.profile.lastTimeContacted < calendar.getTimeInMillis() || months == 0)) {
                    ContactFields profile = snapshot.profile;
                    // Every contact kept is reset to unselected, so changing the period drops any
                    // earlier selection in the list.
                    profile.unusedContactHeaderId = profile.lastTimeContacted;
                    profile.selected = false;
                    contacts.add(snapshot);
                }
            }
        }

        // Collections.sort is stable, so after the second sort, contacts with equal extracted keys
        // keep the order this first comparator gave them.
        Collections.sort(this.contacts, new MediaComparator(9));

        MediaKeyExtractor extractor = new MediaKeyExtractor(1);

        Collections.sort(this.contacts, Comparator.comparingDouble(extractor));
        // adapter must already exist; onCreate installs it before its first call here.
        adapter.notifyDataSetChanged();
    }

    public final void bindAdapter(ArrayList contacts) {
        this.adapter = new MultiTypeAdapter(this.hostActivity, contacts, this);
        this.binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            Object injector = this.generatedComponent();
            ActivityComponentImpl component = (ActivityComponentImpl) injector;
            this.context = component.context;
            SingletonComponentImpl singletonC = component.singletonC;
            this.prefs = singletonC.createPreferencesStore();
            this.analytics = singletonC.createFileStore();
        }
    }

    @Override
    public final void onIndexSelected(int position) {
        // Search mode only applies while the field is non-empty; after the field is cleared,
        // positions index contacts again.
        if (this.searchActive && binding.includedHeader.inputField.getText().toString().length() != 0) {
            BackupSnapshot item = this.searchResults.get(position);
            item.profile.selected = !this.searchResults.get(position).profile.selected;
        } else {
            BackupSnapshot item = this.contacts.get(position);
            item.profile.selected = !this.contacts.get(position).profile.selected;
        }

        // Scans contacts only. The first selected contact shows the action bar, and reaching the
        // end with none selected hides it.
        Iterator<BackupSnapshot> iterator = this.contacts.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                this.actionBar.setVisibility(View.GONE);
                break;
            }
            if (iterator.next().profile.selected) {
                this.actionBar.setVisibility(View.VISIBLE);
                break;
            }
        }

        // A full redraw, so the toggled row shows its new selected state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemChanged(Integer position, String view) {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The header's filter button (its trailing icon, menuButton/sortButton) carries this id.
            case R.id.profile:
                LayoutInflater systemService = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LayoutInflater layoutInflater = this.getLayoutInflater();

                SummaryRowBinding popupBinding = (SummaryRowBinding) DataBindingUtil.inflate(layoutInflater, R.layout.unused_contact_popup_window, null, false);

                // The popup is created full size (-1 is MATCH_PARENT) and focusable, and its
                // height is then cut to -2, WRAP_CONTENT.
                this.sortPopup = new PopupWindow(popupBinding.getRoot(), -1, -1, true);
                // A background drawable together with outside-touchable lets a tap outside the
                // popup close it.
                this.sortPopup.setBackgroundDrawable(new BitmapDrawable());
                this.sortPopup.setTouchable(true);
                this.sortPopup.setOutsideTouchable(true);
                this.sortPopup.setHeight(-2);
                // The four popup rows route back to this onClick, where their ids reach the period
                // cases below.
                popupBinding.valueView.setOnClickListener(this);
                popupBinding.subtitleView.setOnClickListener(this);
                popupBinding.extraView.setOnClickListener(this);
                popupBinding.titleView.setOnClickListener(this);
                this.sortPopup.setTouchInterceptor(new ActivityTouchListener(6, this));
                this.sortPopup.setContentView(popupBinding.getRoot());
                // The popup drops down below the header's sort button.
                this.sortPopup.showAsDropDown(binding.includedHeader.sortButton);
                break;
            case R.id.action_button:
                this.onBackPressed();
                break;
            case R.id.eye:
                binding.includedHeader.searchBar.setVisibility(View.GONE);
                // Clearing the text also ends search mode for onIndexSelected, which checks the
                // field's length.
                binding.includedHeader.inputField.setText("");
                break;
            case R.id.unused_contact_activity_relative_layout:
                Context dialogContext = this.hostActivity;
                // Strings and the dialog use hostActivity as context, so this case relies on
                // onCreate having run.
                String msg = dialogContext.getString(R.string.delete_confirm);
                DialogDismissAction listener = new DialogDismissAction(19);
                ActionClickListener confirmListener = new ActionClickListener(this, 7);
                DialogButtonClickListener dialogClickListener = new DialogButtonClickListener(0, listener);
                DialogButtonClickListener confirmClickListener = new DialogButtonClickListener(1, confirmListener);
                // Theme id 0 makes the builder use the context's default alert dialog theme.
                AlertDialog.Builder confirm = new AlertDialog.Builder(dialogContext, 0);
                confirm.setMessage(msg);
                // Delete runs the listener built from this activity, and Cancel runs the dismiss
                // action.
                confirm.setPositiveButton(dialogContext.getString(R.string.delete), confirmClickListener);
                confirm.setNegativeButton(dialogContext.getString(android.R.string.cancel), dialogClickListener);
                confirm.show();
                break;
            case R.id.all_time:
                // With 0 months, filterByMonths keeps every contact.
                this.filterMonths = 0;
                filterByMonths(0);
                // The period cases are reached from popup rows, which exist only after the popup
                // has been built and stored in sortPopup.
                this.sortPopup.dismiss();
                break;
            case R.id.form_icon:
                binding.includedHeader.searchBar.setVisibility(View.VISIBLE);
                break;
            case R.id.six_months:
                this.filterMonths = 6;
                this.filterByMonths(this.filterMonths);
                this.sortPopup.dismiss();
                break;
            case R.id.three_months:
                this.filterMonths = 3;
                this.filterByMonths(this.filterMonths);
                this.sortPopup.dismiss();
                break;
            case R.id.one_year:
                this.filterMonths = 12;
                this.filterByMonths(this.filterMonths);
                this.sortPopup.dismiss();
                break;
            default:
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            this.finish();
        } else {
            super.onCreate(savedInstanceState);

            LayoutInflater layoutInflater = this.getLayoutInflater();
            binding = (AbstractFrameRecyclerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.unused_contact_activity, null, false);
            this.setContentView(binding.getRoot());
            // analytics comes from injectMembers, so injection must have happened before this
            // call.
            analytics.trackScreen("Ununsed Contacts");

            this.hostActivity = this;

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.includedHeader.selectButton.setVisibility(View.VISIBLE);
            binding.includedHeader.actionBar.setOnClickListener(this);
            binding.includedHeader.menuButton.setImageResource(R.drawable.filter_btn);
            binding.includedHeader.menuButton.setVisibility(View.VISIBLE);
            binding.includedHeader.menuButton.setOnClickListener(this);
            binding.includedHeader.backButton.setOnClickListener(this);
            binding.includedHeader.title.setOnClickListener(this);
            binding.includedHeader.caption.setText(this.hostActivity.getResources().getString(R.string.clear_data));

            // This bar starts in the layout's own visibility until onIndexSelected first sets it.
            this.actionBar = (RelativeLayout) this.findViewById(R.id.unused_contact_activity_relative_layout);
            this.actionBar.setOnClickListener(this);
            this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar);

            this.bindAdapter(contacts);
            binding.includedHeader.inputField.addTextChangedListener(new EditTextWatcher(this, 17));
            // This adapter replaces the one bindAdapter just set, and it is the one filterByMonths
            // notifies; both wrap the same contacts list.
            this.adapter = new MultiTypeAdapter(this.hostActivity, contacts, this);
            binding.recyclerView.setAdapter(adapter);
            // The first load uses the starting period of 3 months.
            filterByMonths(filterMonths);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner is a static field read from AppUtils. It is torn down on every pause and
        // shown again into frameContainer in onResume.
        AdView adHandle = AppUtils.bannerAdView;
        if (adHandle != null) {
            AdUtils.handlePause(adHandle);
        }
        // The static field is read again, so a banner cleared in the meantime is caught by the
        // null check.
        AdView bannerAdView = AppUtils.bannerAdView;
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // binding is set in onCreate, so this relies on onCreate having passed the integrity
        // check.
        AppUtils.showBannerAd(binding.frameContainer);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }
}
