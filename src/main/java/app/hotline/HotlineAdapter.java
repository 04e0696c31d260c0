/*
 * Lists helplines in a RecyclerView: position 0 is a header row, and each later position i shows
 * entries[i - 1]. The header reads the adapter's query and expanded flag to show an intro line and
 * either a drop button or an expanded panel. Entry rows show the name, the number, hint lines and
 * a call-to-action that depends on the kind. Buttons pass the bound entry to the onCall or onSms
 * handler given to the constructor. Fields are read at bind time, so a change to query, expanded
 * or entries shows only on the next bind.
 */
package app.hotline;

import app.databinding.ButtonTextPanelBinding;
import app.databinding.ButtonTextsBaseBinding;
import app.listeners2.DispatchClickListener;
import app.provider.DependencyFactory;
import app.safety.ui.HotlinesIntentHandler;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import com.google.android.material.button.MaterialButton;

import compat.CodeHelpers;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import text.StringUtils;

public final class HotlineAdapter extends RecyclerView.Adapter {
    public boolean expanded;
    public final DependencyFactory host;
    public final HotlinesIntentHandler onCall;
    public final HotlinesIntentHandler onSms;
    public String query;
    /**
     * Starts empty, which still leaves one row: the header.
     */
    public List entries;

    public HotlineAdapter(DependencyFactory componentProvider, HotlinesIntentHandler onCall, HotlinesIntentHandler onSms) {
        this.host = componentProvider;
        this.onCall = onCall;
        this.onSms = onSms;
        this.query = "";
        this.entries = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list has a count of 1.
        return this.entries.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // View type 0 is the header and 1 is every entry; onCreateViewHolder picks the layout from
        // it.
        return i == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = CodeHelpers.layoutInflater(viewGroup, "parent");
        if (i == 0) {
            ButtonTextsBaseBinding buttonTextsBaseBinding = (ButtonTextsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.buttons_with_extra, viewGroup, false);
            return new HotlineHeaderViewHolder(this, buttonTextsBaseBinding);
        }
        ButtonTextPanelBinding buttonTextPanelBinding = (ButtonTextPanelBinding) DataBindingUtil.inflate(inflater, R.layout.button_text_panel_img, viewGroup, false);
        return new HotlineEntryViewHolder(this, buttonTextPanelBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HotlineHeaderViewHolder) {
            HotlineHeaderViewHolder hotlineHeaderViewHolder = (HotlineHeaderViewHolder) viewHolder;
            ButtonTextsBaseBinding buttonTextsBaseBinding = hotlineHeaderViewHolder.binding;
            Context context = buttonTextsBaseBinding.getRoot().getContext();
            HotlineAdapter hotlineAdapter = hotlineHeaderViewHolder.adapter;
            // The intro string is formatted with the current query; an empty query hides the title
            // (8 is View.GONE, 0 is View.VISIBLE).
            String string = context.getString(R.string.helplines_intro, hotlineAdapter.query);
            TextView headerTitle = buttonTextsBaseBinding.headerTitle;
            headerTitle.setText(string);
            headerTitle.setVisibility(hotlineAdapter.query.length() == 0 ? 8 : 0);
            View drop = buttonTextsBaseBinding.dropButton;
            // The drop button and the expanded panel are never shown together: collapsed shows the
            // button, expanded shows the panel.
            drop.setVisibility(hotlineAdapter.expanded ? 8 : 0);
            drop.setOnClickListener(new DispatchClickListener(hotlineAdapter, 11));
            buttonTextsBaseBinding.expandedPanel.setVisibility(!hotlineAdapter.expanded ? 8 : 0);
        } else if (viewHolder instanceof HotlineEntryViewHolder) {
            HotlineEntryViewHolder holder = (HotlineEntryViewHolder) viewHolder;
            // Shifted by one because position 0 is the header.
            HotlineEntry entry = (HotlineEntry) entries.get(i - 1);
            ButtonTextPanelBinding binding = holder.binding;
            Context context = binding.getRoot().getContext();
            binding.txtHotlineName.setText(entry.name);
            HotlineKind kind = entry.kind;
            String number = entry.number;
            // Web entries show the address without scheme and trailing slash
            if (HotlineKindMapping.$EnumSwitchMapping$0[kind.ordinal()] == 1) {
                number = kotlin.text.StringsKt.trimEnd(kotlin.text.StringsKt.removePrefix(number, "https://"), '/');
            }
            TextView number2 = binding.txtHotlineNumber;
            number2.setText(number);
            TextView description = binding.txtHotlineDescription;
            // setTextOrHide hides the view for an empty string and needs a non-null description.
            HotlineEntryViewHolder.setTextOrHide(description, entry.description);
            TextView hours = binding.txtHotlineHours;
            String hoursText = entry.hours;
            // Empty hours count as absent, the same as a null SMS body.
            if (hoursText.length() <= 0) {
                hoursText = null;
            }
            String string = hoursText != null ? context.getString(R.string.helplines_hours_hint, hoursText) : null;
            String smsBody = entry.smsBody;
            String string2 = smsBody != null ? context.getString(R.string.helplines_sms_hint, smsBody) : null;
            // Only the non-null hints are joined, one per line: with both present the view shows
            // two lines, and with neither it gets an empty string and is hidden.
            HotlineEntryViewHolder.setTextOrHide(hours, CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{string, string2}), "\n", "", "", -1, "...", null));
            TextView verified = binding.txtHotlineVerified;
            String string3 = entry.verifiedOn;
            if (string3.length() <= 0) {
                string3 = null;
            }
            String string4 = string3 != null ? context.getString(R.string.helplines_verified_on, string3) : null;
            // An empty verification date hides the view instead of showing a hint with a blank
            // date.
            HotlineEntryViewHolder.setTextOrHide(verified, string4 == null ? "" : string4);
            int ordinal2 = kind.ordinal();
            int i2;
            // Call-to-action label by kind ordinal: 0 call, 1 text, 2 visit, 3 view source; any
            // other ordinal throws.
            if (ordinal2 == 0) {
                i2 = R.string.helplines_cta_call;
            } else if (ordinal2 == 1) {
                i2 = R.string.helplines_cta_text;
            } else if (ordinal2 == 2) {
                i2 = R.string.helplines_cta_visit;
            } else if (ordinal2 == 3) {
                i2 = R.string.helplines_cta_view_source;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            MaterialButton primary = binding.btnHotlinePrimary;
            View secondary = binding.btnHotlineSource;
            primary.setText(context.getString(i2));
            primary.setContentDescription(context.getString(R.string.helplines_primary_cd, primary.getText(), entry.name, number2.getText()));
            secondary.setContentDescription(context.getString(R.string.helplines_source_cd, entry.name));
            // The primary button uses action 0, which reaches onCall; the secondary button uses
            // action 1, which reaches onSms.
            primary.setOnClickListener(new HotlineClickListener(holder.adapter, entry, 0));
            secondary.setOnClickListener(new HotlineClickListener(holder.adapter, entry, 1));
        }
    }
}
