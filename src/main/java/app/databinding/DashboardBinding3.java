/*
 * Binds the dashboard layout to a ContactsBackupViewModel. The constructor maps the inflated view
 * tree into an 86-slot array and hands the typed views to the base class. executeBindings then
 * pushes the model's LiveData values into text views and a progress indicator. One dirtyFlags bit
 * mask, guarded by synchronizing on the binding, records what changed: setViewModel, invalidateAll
 * and the onChange handlers set bits, and executeBindings takes a snapshot, clears them and writes
 * only the views whose bits are set. The two included layouts are bound on their own, and this
 * binding invalidates them, gives them the lifecycle owner and executes them alongside itself.
 */
package app.databinding;

import landatro.device.manager.BR;
import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import landatro.device.manager.utils.MaskedCardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;
import text.StringUtils;
import kotlin.Triple;
import app.home.ContactsBackupViewModel;

public final class DashboardBinding3 extends ProfileDetailBinding {
    /**
     * Describes the two layouts included inside slot 1, the ConstraintLayout that the constructor
     * finds at bindings[1] under the root NestedScrollView at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id that carries no binding expression to its slot in the bindings array.
     * These slots run from 13 to 85, so together with the tagged and included slots 0 to 12 the
     * array needs 86 entries, the count given to both IncludedLayouts and mapBindings.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Pending-work bits: 0x1 and 0x4 for the two included bindings, 0x2, 0x8, 0x10, 0x20, 0x40 and
     * 0x80 for the LiveData registered under local ids 1 and 3 to 7, 0x100 for a new view model
     * and 0x200 for invalidateAll. The starting value -1 is replaced with 0x200 by the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 3, the text that shows the usage percentage; it belongs to this class rather than the
     * base, so the constructor assigns it.
     */
    public final MaterialTextView headerText;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(86);
        // Order matters here. The constructor casts slot 11 to CardGridBinding and slot 12 to
        // StatsCardBinding, so each name must keep its slot number.
        includedLayouts.setIncludes(1,
                new String[]{"layout_mental_wellness", "internet_usage_layout"},
                new int[]{11, 12},
                new int[]{R.layout.layout_mental_wellness, R.layout.internet_usage_layout});
        viewIdIndex = new SparseIntArray();
        // Each slot number here is an index the constructor casts from, for example slot 43
        // becomes the FrameLayout argument. Moving an id to another slot means changing the
        // matching cast as well.
        viewIdIndex.put(R.id.cardProgressAbl, 13);
        viewIdIndex.put(R.id.tvStats, 14);
        viewIdIndex.put(R.id.text_card_account, 15);
        viewIdIndex.put(R.id.cardAccountCount, 16);
        viewIdIndex.put(R.id.cardBlocked, 17);
        viewIdIndex.put(R.id.cardBP, 18);
        viewIdIndex.put(R.id.cardDfnd, 19);
        viewIdIndex.put(R.id.cardBPTitle, 20);
        viewIdIndex.put(R.id.cardDfndTitle, 21);
        viewIdIndex.put(R.id.cardBPTitleTxt, 22);
        viewIdIndex.put(R.id.cardDfndTitleTxt, 23);
        viewIdIndex.put(R.id.cardBPDesc, 24);
        viewIdIndex.put(R.id.text_card_connecting_addresses, 25);
        viewIdIndex.put(R.id.cardDfndDesc, 26);
        viewIdIndex.put(R.id.text_card_connecting_addresses_count, 27);
        viewIdIndex.put(R.id.cardBPValueVisitsTxt, 28);
        viewIdIndex.put(R.id.text_card_connecting_addresses_count_txt, 29);
        viewIdIndex.put(R.id.cardAccount, 30);
        viewIdIndex.put(R.id.image_card_account, 31);
        viewIdIndex.put(R.id.iconCardAccount, 32);
        viewIdIndex.put(R.id.text_card_account_txt, 33);
        viewIdIndex.put(R.id.View35in, 34);
        viewIdIndex.put(R.id.view_card_account_txt, 35);
        viewIdIndex.put(R.id.cardBPValueVisitsTxt3, 36);
        viewIdIndex.put(R.id.cardBPTitleTxt1, 37);
        viewIdIndex.put(R.id.cardDfndDetails, 38);
        viewIdIndex.put(R.id.cardDfndDfdCount, 39);
        viewIdIndex.put(R.id.cardDfndValueScreen, 40);
        viewIdIndex.put(R.id.cardVpnDetails, 41);
        viewIdIndex.put(R.id.cardDfndValueScreen2, 42);
        viewIdIndex.put(R.id.textUnResetDevice, 43);
        viewIdIndex.put(R.id.cardManualResetDevice, 44);
        viewIdIndex.put(R.id.image_card_connecting_addresses, 45);
        viewIdIndex.put(R.id.cardDeviceLock, 46);
        viewIdIndex.put(R.id.cardApplicationStatistics, 47);
        viewIdIndex.put(R.id.image_card_app_stat, 48);
        viewIdIndex.put(R.id.cardClearPurge, 49);
        viewIdIndex.put(R.id.textSecure, 50);
        viewIdIndex.put(R.id.clearPurgeView, 51);
        viewIdIndex.put(R.id.cardDeviceLockTime, 52);
        viewIdIndex.put(R.id.cardBP2, 53);
        viewIdIndex.put(R.id.imageView, 54);
        viewIdIndex.put(R.id.cardUnRegister, 55);
        viewIdIndex.put(R.id.textDfndURLSetting, 56);
        viewIdIndex.put(R.id.cardChangePassword, 57);
        viewIdIndex.put(R.id.cardDfndCount4, 58);
        viewIdIndex.put(R.id.cardChangePass, 59);
        viewIdIndex.put(R.id.shareView, 60);
        viewIdIndex.put(R.id.view_profile, 61);
        viewIdIndex.put(R.id.clearPurgeViewTxt, 62);
        viewIdIndex.put(R.id.cardDfndCount5, 63);
        viewIdIndex.put(R.id.cardBlockMostRecentApps, 64);
        viewIdIndex.put(R.id.textRemote, 65);
        viewIdIndex.put(R.id.clearPurgeViewTxt3, 66);
        viewIdIndex.put(R.id.cardBlockMostRecentAppsTxt, 67);
        viewIdIndex.put(R.id.iconUnRegisterImei, 68);
        viewIdIndex.put(R.id.cardBlockParentalConcent, 69);
        viewIdIndex.put(R.id.texTLockSettings, 70);
        viewIdIndex.put(R.id.textParentalConcent, 71);
        viewIdIndex.put(R.id.removeImei1Text, 72);
        viewIdIndex.put(R.id.cardConnect, 73);
        viewIdIndex.put(R.id.clearPurgeView1, 74);
        viewIdIndex.put(R.id.cardBP1, 75);
        viewIdIndex.put(R.id.iconConnect, 76);
        viewIdIndex.put(R.id.cardUser, 77);
        viewIdIndex.put(R.id.viewLast5, 78);
        viewIdIndex.put(R.id.removeImei11Text, 79);
        viewIdIndex.put(R.id.cardFeatures, 80);
        viewIdIndex.put(R.id.image_card_connect, 81);
        viewIdIndex.put(R.id.cardDfndCount6, 82);
        viewIdIndex.put(R.id.cardAppLoc, 83);
        viewIdIndex.put(R.id.removeImei111Text, 84);
        viewIdIndex.put(R.id.divder17, 85);
    }

    /**
     * Builds the binding from an already inflated root. mapBindings walks the tree and fills each
     * of the 86 slots using the binding tags, the include table and viewIdIndex, with no
     * DataBindingComponent.
     */
    public DashboardBinding3(View root) {
        this(null, root, ViewDataBinding.mapBindings(null, root, 86, includedLayouts, viewIdIndex));
    }

    private DashboardBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the real class of the view in that slot and the base constructor's
        // parameter order; a slot holding another type fails with ClassCastException while the
        // binding is built.
        super(component, root, (FrameLayout) bindings[43], (MaterialButton) bindings[61],
                (MaskedCardView) bindings[42], (MaskedCardView) bindings[32], (MaskedCardView) bindings[39],
                (MaskedCardView) bindings[41], (MaskedCardView) bindings[30], (MaskedCardView) bindings[47],
                (MaskedCardView) bindings[54], (MaskedCardView) bindings[58], (MaskedCardView) bindings[56],
                (MaskedCardView) bindings[49], (MaskedCardView) bindings[17], (MaskedCardView) bindings[23],
                (MaskedCardView) bindings[40], (MaskedCardView) bindings[21], (MaskedCardView) bindings[26],
                (MaskedCardView) bindings[28], (MaterialCardView) bindings[13], (MaskedCardView) bindings[37],
                (MaskedCardView) bindings[45], (MaskedCardView) bindings[19], (ConstraintLayout) bindings[80],
                (ConstraintLayout) bindings[67], (ConstraintLayout) bindings[63], (ConstraintLayout) bindings[76],
                (ConstraintLayout) bindings[71], (StatsCardBinding) bindings[12],
                (CardGridBinding) bindings[11], (View) bindings[75],
                (CircularProgressIndicator) bindings[2], (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[70], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[6]);
        // Makes each included binding a child of this one, so its own rebind requests go through
        // this binding; the null checks skip an include whose field came back empty.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // headerText is this class's own field, so it is set here. It and the other bound views
        // then have their tags cleared like slots 0 and 1, because the markers are only needed
        // while mapping.
        this.headerText = (MaterialTextView) bindings[3];
        this.headerText.setTag(null);
        // progress and the other aliases at the end of the class are instance fields copied from
        // base fields. Java runs those initializers as soon as super(...) returns, so they are
        // already set at this point.
        this.progress.setTag(null);
        this.cardAccntLimit.setTag(null);
        this.itemText.setTag(null);
        this.infoText5.setTag(null);
        this.infoText6.setTag(null);
        this.infoText7.setTag(null);
        this.infoText8.setTag(null);
        this.infoText9.setTag(null);
        setRootTag(root);
        // Sets bit 0x200 and requests a rebind, so the first executeBindings fills every bound
        // view.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears it under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The model is read once. If it is null, every LiveData stays null: the plain texts get
        // null, the formatted ones get null as their argument, and the progress gets 0.
        ContactsBackupViewModel viewModel = this.mViewModel;

        String viewModelSummaryText = null;
        String viewModelUsagePercentText;
        String itemTextResourcesGetString;
        String infoText9ResourcesGetString;
        String infoText8ResourcesGetString;
        String cardAccntLimitResourcesGetString;
        String viewModelDetailText;
        int viewModelUsagePercentValue;
        String viewModelStatusText;

        // 0x3fa covers the six LiveData bits plus 0x100 and 0x200. Only a snapshot holding nothing
        // but the include bits 0x1 and 0x4 skips this block and keeps every value at null or 0.
        if ((dirtyFlags & 0x3faL) != 0L) {

            // Each section tests its own bit together with 0x300, so a new model or invalidateAll
            // recomputes it. For example, a status-text change alone gives flags 0x2, and 0x2 &
            // 0x302 is non-zero.
            if ((dirtyFlags & 0x302L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelStatusTextData = null;
                if (viewModel != null) {
                    // read viewModel.getStatusText()
                    viewModelStatusTextData = viewModel.getDuplicateLog();
                }
                // Registers this binding on the LiveData under local id 1, replacing any earlier
                // source at that id; passing null drops the registration. A later change comes
                // back through onFieldChange case 1 and sets bit 0x2.
                updateLiveDataRegistration(1, viewModelStatusTextData);

                if (viewModelStatusTextData != null) {
                    viewModelStatusText = (String) viewModelStatusTextData.getValue();
                } else {
                    viewModelStatusText = null;
                }
            } else {
                viewModelStatusText = null;
            }

            if ((dirtyFlags & 0x308L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelAccountsLimit = null;
                if (viewModel != null) {
                    // read viewModel.accountsLimit
                    viewModelAccountsLimit = (androidx.lifecycle.MutableLiveData) viewModel.accountCount$delegate.getValue();
                }
                // Local id 3 pairs with bit 0x8 through onChangeViewModelAccountsLimit.
                updateLiveDataRegistration(3, viewModelAccountsLimit);

                Integer viewModelAccountsLimitValue = viewModelAccountsLimit != null
                        ? (Integer) viewModelAccountsLimit.getValue() : null;
                // Formats the limit into a string resource for the card's text; the call happens
                // even when the value is null, with null as the argument.
                cardAccntLimitResourcesGetString = this.cardAccntLimit.getResources()
                        .getString(2131953611, viewModelAccountsLimitValue);
            } else {
                cardAccntLimitResourcesGetString = null;
            }

            if ((dirtyFlags & 0x310L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelDetailTextData = null;
                if (viewModel != null) {
                    // read viewModel.getDetailText()
                    viewModelDetailTextData = viewModel.getSimLog();
                }
                // Local id 4 pairs with bit 0x10.
                updateLiveDataRegistration(4, viewModelDetailTextData);

                if (viewModelDetailTextData != null) {
                    viewModelDetailText = (String) viewModelDetailTextData.getValue();
                } else {
                    viewModelDetailText = null;
                }
            } else {
                viewModelDetailText = null;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelUsagePercent = null;
                if (viewModel != null) {
                    // read viewModel.usagePercent
                    viewModelUsagePercent = (androidx.lifecycle.MutableLiveData) viewModel.contactsCount$delegate.getValue();
                }
                // Local id 5 pairs with bit 0x20, which drives both the header text and the
                // progress.
                updateLiveDataRegistration(5, viewModelUsagePercent);

                Integer viewModelUsagePercentInteger = null;
                if (viewModelUsagePercent != null) {
                    viewModelUsagePercentInteger = (Integer) viewModelUsagePercent.getValue();
                }
                // For example, a value of 42 gives the text "42" joined with "%" for headerText,
                // and 42 for the progress indicator.
                String viewModelUsagePercentToString = viewModelUsagePercentInteger != null
                        ? viewModelUsagePercentInteger.toString() : null;
                // a missing value shows as an empty progress
                viewModelUsagePercentValue = viewModelUsagePercentInteger == null
                        ? 0 : viewModelUsagePercentInteger.intValue();
                viewModelUsagePercentText = StringUtils.concat(viewModelUsagePercentToString, "%");
            } else {
                viewModelUsagePercentText = null;
                viewModelUsagePercentValue = 0;
            }

            if ((dirtyFlags & 0x340L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelAccountStats = null;
                if (viewModel != null) {
                    // read viewModel.accountStats
                    viewModelAccountStats = (androidx.lifecycle.MutableLiveData) viewModel.appLimitBadge$delegate.getValue();
                }
                // Local id 6 pairs with bit 0x40.
                updateLiveDataRegistration(6, viewModelAccountStats);

                Triple viewModelAccountStatsValue = null;
                if (viewModelAccountStats != null) {
                    viewModelAccountStatsValue = (Triple) viewModelAccountStats.getValue();
                }
                String statsSecond;
                String statsThird;
                String statsFirst;
                // The Triple's parts feed three formatted strings: first goes to infoText9, second
                // to infoText8, third to itemText. For example, ("3", "7", "12") puts 3 into
                // infoText9's string, 7 into infoText8's and 12 into itemText's; a null Triple
                // passes null to all three.
                if (viewModelAccountStatsValue != null) {
                    statsSecond = (String) viewModelAccountStatsValue.getSecond();
                    statsThird = (String) viewModelAccountStatsValue.getThird();
                    statsFirst = (String) viewModelAccountStatsValue.getFirst();
                } else {
                    statsThird = null;
                    statsFirst = null;
                    statsSecond = null;
                }
                infoText8ResourcesGetString = this.infoText8.getResources().getString(2131953583, statsSecond);
                itemTextResourcesGetString = this.itemText.getResources().getString(2131951832, statsThird);
                infoText9ResourcesGetString = this.infoText9.getResources().getString(2131953609, statsFirst);
            } else {
                itemTextResourcesGetString = null;
                infoText9ResourcesGetString = null;
                infoText8ResourcesGetString = null;
            }

            // Unlike the other sections this one has no else branch, because viewModelSummaryText
            // already starts as null where it is declared.
            if ((dirtyFlags & 0x380L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelSummaryTextData = null;
                if (viewModel != null) {
                    // read viewModel.getSummaryText()
                    viewModelSummaryTextData = viewModel.getRareLog();
                }
                // Local id 7 pairs with bit 0x80.
                updateLiveDataRegistration(7, viewModelSummaryTextData);

                if (viewModelSummaryTextData != null) {
                    viewModelSummaryText = (String) viewModelSummaryTextData.getValue();
                }
            }
        } else {
            // Java requires every local to be assigned on all paths before the writes below read
            // it.
            cardAccntLimitResourcesGetString = null;
            viewModelSummaryText = null;
            viewModelStatusText = null;
            viewModelUsagePercentText = null;
            itemTextResourcesGetString = null;
            infoText9ResourcesGetString = null;
            infoText8ResourcesGetString = null;
            viewModelDetailText = null;
            viewModelUsagePercentValue = 0;
        }

        // A view is written only when its bit or 0x300 is in the snapshot, with the same mask as
        // the section that computed its value, so each value used here was set in this pass.
        if ((dirtyFlags & 0x320L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelUsagePercentText);
            this.progress.setProgress(viewModelUsagePercentValue);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardAccntLimit, cardAccntLimitResourcesGetString);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, itemTextResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText8, infoText8ResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText9, infoText9ResourcesGetString);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText5, viewModelSummaryText);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText6, viewModelStatusText);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText7, viewModelDetailText);
        }
        // The included bindings run their own pending work after this binding's views are written.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if any bit is set here or either include has pending work; the include
        // checks are reached only when this binding's own mask is 0.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 is in every section mask, so any earlier LiveData
            // bits are superseded; the include bits drop too, and the includes are invalidated
            // directly instead.
            this.dirtyFlags = 0x200L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int mLocalFieldId_) {
        // Local ids 0 and 2 are the included bindings, and 1 and 3 to 7 are the LiveData
        // registered in executeBindings. An unknown id returns false, so no rebind is requested.
        switch (mLocalFieldId) {
            case 0:
                return onChangeHeaderBinding((StatsCardBinding) object, mLocalFieldId_);
            case 1:
                return onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData) object, mLocalFieldId_);
            case 2:
                return onChangeFooterBinding((CardGridBinding) object, mLocalFieldId_);
            case 3:
                return onChangeViewModelAccountsLimit((androidx.lifecycle.MutableLiveData) object, mLocalFieldId_);
            case 4:
                return onChangeViewModelDetailText((androidx.lifecycle.MutableLiveData) object, mLocalFieldId_);
            case 5:
                return onChangeViewModelUsagePercent((androidx.lifecycle.MutableLiveData) object, mLocalFieldId_);
            case 6:
                return onChangeViewModelAccountStats((androidx.lifecycle.MutableLiveData) object, mLocalFieldId_);
            case 7:
                return onChangeViewModelSummaryText((androidx.lifecycle.MutableLiveData) object, mLocalFieldId_);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(StatsCardBinding HeaderBinding, int mLocalFieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. 0x1 falls in no section
        // mask, so it only makes the binding pending; returning true has the base class schedule a
        // rebind, which runs the include.
        if (mLocalFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusText(androidx.lifecycle.MutableLiveData ViewModelStatusText, int mLocalFieldId) {
        // LiveData changes are reported with BR._all, so this sets 0x2 and returns true, which
        // makes the base class schedule executeBindings.
        if (mLocalFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(CardGridBinding FooterBinding, int mLocalFieldId) {
        // Like 0x1, bit 0x4 is in no section mask; its effect is the pending state and the rebind
        // that runs the include.
        if (mLocalFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountsLimit(androidx.lifecycle.MutableLiveData ViewModelAccountsLimit, int mLocalFieldId) {
        // Bit 0x8 is picked up by the 0x308 section, which reformats the accounts-limit text.
        if (mLocalFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDetailText(androidx.lifecycle.MutableLiveData ViewModelDetailText, int mLocalFieldId) {
        // Bit 0x10 is picked up by the 0x310 section for infoText7.
        if (mLocalFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUsagePercent(androidx.lifecycle.MutableLiveData ViewModelUsagePercent, int mLocalFieldId) {
        // Bit 0x20 is picked up by the 0x320 section, updating both headerText and the progress.
        if (mLocalFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccountStats(androidx.lifecycle.MutableLiveData ViewModelAccountStats, int mLocalFieldId) {
        // Bit 0x40 is picked up by the 0x340 section, which reformats all three stats texts.
        if (mLocalFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummaryText(androidx.lifecycle.MutableLiveData ViewModelSummaryText, int mLocalFieldId) {
        // Bit 0x80 is picked up by the 0x380 section for infoText5.
        if (mLocalFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes, so their LiveData follow the same lifecycle;
        // both include fields must be non-null when this is called.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 5 is the view model
        if (5 == variableId) {
            setViewModel((ContactsBackupViewModel) variable);
        } else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ContactsBackupViewModel ViewModel) {
        // The model is stored before bit 0x100 is set. 0x100 is in every section mask, so the next
        // pass re-reads all six LiveData from the new model and moves each registration onto them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        // Id 5 matches setVariable, so listeners on the binding's view-model property are told of
        // the change.
        notifyPropertyChanged(5);
        requestRebind();
    }

    /*
     * The bound views under the names the steps above use, each the base field at the same place in
     * the generated binding's name order (the texts set from code, valueText and detailText, aside).
     */
    public final CircularProgressIndicator progress = progressIndicator;
    /**
     * cardAccntLimit takes the formatted accounts-limit string; infoText5 to infoText7 below take
     * the plain LiveData strings, and infoText8, infoText9 and itemText take the three stats
     * strings.
     */
    public final MaterialTextView cardAccntLimit = titleText;
    public final MaterialTextView infoText5 = subtitleText;
    public final MaterialTextView infoText6 = labelText;
    public final MaterialTextView infoText7 = hintText;
    public final MaterialTextView infoText8 = statusText;
    public final MaterialTextView infoText9 = extraText;
    public final MaterialTextView itemText = footnoteText;
}
