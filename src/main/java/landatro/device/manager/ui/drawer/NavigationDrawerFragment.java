/*
 * Runs a navigation drawer made of a header showing the signed-in Google account and a list of
 * menu entries. setupView binds the list to the concat adapter of the lazily built headerAdapter.
 * loadData builds the entries and publishes them through the lazily created menuItems LiveData, to
 * an observer it registers first. onResume refreshes the header each time the drawer returns: it
 * shows the account's name, email and photo, or a sign-in prompt with click handlers when nobody
 * is signed in. binding is set in onCreateView and read by setupView and onResume, which throw
 * while it is unset.
 */
package landatro.device.manager.ui.drawer;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import app.billing.BillingManager;

import app.databinding.ItemCategoryBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.R;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import app.model3.MenuOption;

import app.navigation.fragments.HiltDrawerFragment;
import app.navigation.fragments.DrawerTask;
import app.navigation.fragments.CreatePasswordClickListener;

import app.state.StateController;

import app.callbacks2.MainActivityTabHandler;

import app.dialog3.DialogUtils;

import app.provider.LiveDataObserver;

import app.ads.ValueProvider;

import utils.AdUtils;
import theme.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

import app.handler.TaskHandler;

public final class NavigationDrawerFragment extends HiltDrawerFragment {
    /**
     * Built on the first getValue(); setupView uses its concatAdapter field as the list's adapter.
     */
    public final Lazy headerAdapter = LazyKt.lazy(new DrawerTask(this, 0));
    public MainActivityTabHandler storageHelper;
    public BillingManager playBillingHelper;
    public ItemCategoryBinding binding;
    public TaskHandler analytics;
    /**
     * Cast to MutableLiveData on each use; the same instance is both observed and written in
     * loadData.
     */
    public final Lazy menuItems = LazyKt.lazy(new ValueProvider(25));

    @Override
    public final void setupView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewDataBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while the fragment is active.
        viewBinding.setLifecycleOwner(this);
        ItemCategoryBinding itemCategoryBinding = this.binding;
        if (itemCategoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        itemCategoryBinding.list.setAdapter(((StateController) this.headerAdapter.getValue()).concatAdapter);
    }

    @Override
    public final void loadData() {
        ((MutableLiveData) this.menuItems.getValue()).observe(this, new LiveDataObserver(this, 6));
        ArrayList arrayList = new ArrayList();
        String string = getString(R.string.home);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // MenuOption takes the entry id, then the icon and the label. Ids are fixed per entry
        // (home 1, settings 10, theme 3, Facebook 6, share 8, rate 9, cloud 2), so an entry's
        // position in the list and its id are independent.
        arrayList.add(new MenuOption(1, R.drawable.ic_home4, string));
        String string2 = getString(R.string.setting);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        arrayList.add(new MenuOption(10, R.drawable.ic_settings, string2));
        Context context = getContext();
        String string3;
        // With no Context, for example when the fragment is detached, null is passed instead of a
        // theme id. DialogUtils.isActive then decides between the recognized and unrecognized
        // theme labels.
        if (DialogUtils.isActive(context != null ? Integer.valueOf(ThemeUtils.getThemeId(context)) : null)) {
            string3 = getString(R.string.theme_recognized);
        } else {
            string3 = getString(R.string.theme_unrecognized);
        }
        Intrinsics.checkNotNull(string3);
        arrayList.add(new MenuOption(3, R.drawable.ic_theme, string3));
        // Throws naming playBillingHelper if injection has not run, before any later entries are
        // added.
        BillingManager playBillingHelper = this.playBillingHelper;
        if (playBillingHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
            throw null;
        }
        if (1 == 0) {
            String string4 = getString(R.string.get_noncom);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            arrayList.add(new MenuOption(5, R.drawable.ic_ads_zone, string4));
        }
        String string5 = getString(R.string.fb);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        arrayList.add(new MenuOption(6, R.drawable.ic_facebook, string5));
        String string6 = getString(R.string.share_app);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        arrayList.add(new MenuOption(8, R.drawable.ic_share, string6));
        String string7 = getString(R.string.rate_us);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
        arrayList.add(new MenuOption(9, R.drawable.ic_rate_us, string7));
        // Cloud is inserted rather than appended. With the six entries home, settings, theme,
        // Facebook, share and rate, index 4 places it between Facebook and share. Math.min keeps
        // the index within the list size when the list is shorter, since ArrayList.add throws for
        // an index past the end.
        arrayList.add(Math.min(4, arrayList.size()), new MenuOption(2, R.drawable.ic_cloud, getString(R.string.cloud)));
        ((MutableLiveData) this.menuItems.getValue()).setValue(arrayList);
    }

    @Override
    public final void readArguments() {
    }

    @Override
    public final void registerFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated through the fragment's own LayoutInflater with no parent. The binding is stored
        // before returning so setupView and onResume can reach the views.
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        if (binding != null) {
            return binding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so a sign-in or sign-out done elsewhere shows up when the drawer
        // returns. A null account means no user is signed in on this device.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(requireContext());
        if (account == null) {
            ItemCategoryBinding itemCategoryBinding = this.binding;
            if (itemCategoryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View txtEmail = itemCategoryBinding.title;
            Intrinsics.checkNotNullExpressionValue(txtEmail, "txtEmail");
            // 8 is View.GONE, so the email row takes no space; the subtitle then shows the sign-in
            // prompt.
            txtEmail.setVisibility(8);
            ItemCategoryBinding itemCategoryBinding2 = this.binding;
            if (itemCategoryBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            itemCategoryBinding2.subtitle.setText(getString(R.string.subtitle_sign_in));
            ItemCategoryBinding itemCategoryBinding3 = this.binding;
            if (itemCategoryBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The image and the subtitle get the same click listener class with tags 0 and 1, so
            // either one is tappable while signed out.
            itemCategoryBinding3.image.setOnClickListener(new CreatePasswordClickListener(this, 0));
            ItemCategoryBinding itemCategoryBinding4 = this.binding;
            if (itemCategoryBinding4 != null) {
                itemCategoryBinding4.subtitle.setOnClickListener(new CreatePasswordClickListener(this, 1));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ItemCategoryBinding itemCategoryBinding5 = this.binding;
        if (itemCategoryBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View txtEmail2 = itemCategoryBinding5.title;
        Intrinsics.checkNotNullExpressionValue(txtEmail2, "txtEmail");
        // 0 is View.VISIBLE; the email row returns, filled with the account email, and the
        // subtitle shows the display name.
        txtEmail2.setVisibility(0);
        ItemCategoryBinding itemCategoryBinding6 = this.binding;
        if (itemCategoryBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        itemCategoryBinding6.subtitle.setText(account.getDisplayName());
        ItemCategoryBinding itemCategoryBinding7 = this.binding;
        if (itemCategoryBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        itemCategoryBinding7.title.setText(account.getEmail());
        ItemCategoryBinding itemCategoryBinding8 = this.binding;
        if (itemCategoryBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RoundedImageView imgUser = itemCategoryBinding8.image;
        Intrinsics.checkNotNullExpressionValue(imgUser, "imgUser");
        // Loads the account's photo URL into the rounded header image.
        DialogUtils.postImage(imgUser, account.getPhotoUrl(), null, null);
        ItemCategoryBinding itemCategoryBinding9 = this.binding;
        if (itemCategoryBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listeners set in the signed-out branch are cleared, so their click actions no longer
        // fire for a signed-in user.
        itemCategoryBinding9.image.setOnClickListener(null);
        ItemCategoryBinding itemCategoryBinding10 = this.binding;
        if (itemCategoryBinding10 != null) {
            itemCategoryBinding10.subtitle.setOnClickListener(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
