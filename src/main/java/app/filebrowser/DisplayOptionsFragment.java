/*
 * Browser screen that shows a toolbar titled with the settings string, a bottom bar and a context
 * action container, and sends its button taps through one onClick switch. The more button builds a
 * drop-down popup anchored under the bottom bar; its toggle row flips sFirstLoad and then either
 * calls startScan or refreshes the visible files. The options button opens a sort dialog wired
 * with numbered ViewOptionClickListener instances. Tapping an item flips its selected flag and
 * redraws only that row. The static anchorLayout is shared by all instances and is cleared only by
 * the instance whose bar it still points at.
 */
package app.filebrowser;

import landatro.device.manager.R;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog3.DialogUtils;
import app.files.FileItem;
import app.listeners.MultiTouchListener;
import handlers.TaggedHandler;
import landatro.device.manager.filemanager.view.LegacyActionContainer;

public class DisplayOptionsFragment extends FileBrowserFragment implements View.OnClickListener {
    /**
     * Kept so onClick can find the bottom bar again and onDestroyView can compare against it.
     */
    public View rootView;
    /**
     * Static, so every instance shares it. An instance points it at its own bottom bar before
     * showing the options popup, and clears it when its own view is destroyed.
     */
    public static RelativeLayout anchorLayout;
    /**
     * Rebuilt on each tap of the more button. The toggle row only gets its click listener inside
     * that case, so a toggle click always comes after this popup exists.
     */
    public PopupWindow optionsPopup;
    public FragmentActivity activity;

    /**
     * Toggle row of the most recent popup. Its label shows the fast-loader text while sFirstLoad
     * is true and the slow-loader text otherwise.
     */
    public TextView toggleText;
    public LegacyActionContainer actionContainer;

    @Override
    public final void onCreate(final Bundle instance) {
        super.onCreate(instance);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.fff_options_menu, menu);
    }


    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstance) {

        // Inflated with a null parent, so the root's layout params are not resolved against
        // container.
        rootView = inflater.inflate(R.layout.fragment_layout_browser, null);
        activity = getActivity();

        final ImageButton moreButton = rootView.findViewById(R.id.ibMore);
        final ImageButton backButton = rootView.findViewById(R.id.ibBack);
        final ImageButton ibOptions = rootView.findViewById(R.id.ibOptions);
        moreButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        ibOptions.setOnClickListener(this);

        final RelativeLayout rlToolBar = rootView.findViewById(R.id.rlToolBar);
        rlToolBar.setVisibility(View.VISIBLE);
        // Publishes this instance's bottom bar through the shared static field; onDestroyView
        // clears it only while it still points here.
        anchorLayout = rootView.findViewById(R.id.rlBottomLay);
        anchorLayout.setVisibility(View.VISIBLE);
        final TextView tvTitle = rootView.findViewById(R.id.tvTitle);
        tvTitle.setText(activity.getResources().getString(R.string.title_settings));
        return rootView;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final int menuItemId = item.getItemId();
        if (menuItemId == R.id.action_download || menuItemId == R.id.more) {

            return true;
        }

        // Returning false for any other id leaves that item to the activity or to other fragments.
        return false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Identity check: another instance may have replaced the shared anchor since, and that
        // reference must survive this view's teardown.
        if (rootView != null && anchorLayout == rootView.findViewById(R.id.rlBottomLay)) {
            anchorLayout = null;
        }
    }

    @Override
    public final void onResume() {
        // The super call sets the flag the fragment framework checks after onResume.
        super.onResume();
    }


    @Override
    public final void onIndexSelected(final int position) {

        FileItem val = adapter.getItem(position);
        val.file.getName();
        files.get(position).file.getName();

        // The same position indexes both the adapter and files, so the two must hold the rows in
        // the same order. Only that row is redrawn.
        files.get(position).selected = !files.get(position).selected;
        adapter.notifyItemChanged(position);
    }

    @Override
    public final void onItemChanged(final Integer position, final String payload) {
    }

    @Override
    public final void onViewCreated(final View view, final Bundle instance) {

        super.onViewCreated(view, instance);

        // Selected actions come back through a TaggedHandler built with this fragment and 13.
        actionContainer = (LegacyActionContainer) view.findViewById(R.id.action_container);
        actionContainer.setMenuResource(R.menu.fff_context_menu);
        actionContainer.setOnActionSelectedListener(new TaggedHandler(this, 13));


        // Hides the platform action bar only when both the activity and its bar exist.
        if ((getActivity() != null) && (getActivity().getActionBar() != null)) {
            getActivity().getActionBar().hide();
        }
    }


    @Override
    public final void onClick(final View view) {
        switch (view.getId()) {

            case R.id.ibMore:

                final LayoutInflater inflater2 = (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final RelativeLayout layout = (RelativeLayout) inflater2.
                        inflate(R.layout.list_display_drop_down, null);
                // Focusable popup (last argument true) sized to the parent; its height is cut back
                // to wrap content a few lines below.
                optionsPopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, true);

                // A background is set together with outside-touchable so that touches outside the
                // window reach the popup and can close it.
                optionsPopup.setBackgroundDrawable(new BitmapDrawable());
                optionsPopup.setTouchable(true);
                optionsPopup.setOutsideTouchable(true);
                optionsPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                final TextView menuOption = layout.findViewById(R.id.direct_delete);
                final TextView viewPopupOption = layout.findViewById(R.id.more);
                toggleText = layout.findViewById(R.id.toggle);
                toggleText.setOnClickListener(this);
                // When the popup opens, the label reflects the current flag, matching what the
                // toggle case sets after flipping it.
                if (sFirstLoad) {
                    toggleText.setText(getActivity().getResources().getString(R.string
                            .use_fast_loader));
                } else {
                    toggleText.setText(getActivity().getResources().getString(R.string
                            .use_slow_loader));
                }

                menuOption.setOnClickListener(new ViewOptionClickListener(this, 12));
                viewPopupOption.setOnClickListener(new ViewOptionClickListener(this, 13));
                optionsPopup.setTouchInterceptor(new MultiTouchListener(this, 2));

                optionsPopup.setContentView(layout);
                // Re-reads the bar from this instance's view, because the static field may point
                // at another instance's bar or be null after one was destroyed.
                anchorLayout = rootView.findViewById(R.id.rlBottomLay);
                optionsPopup.showAsDropDown(anchorLayout);

                break;
            case R.id.toggle:
                // Flip first, then act on the new value: true runs startScan, false calls
                // refreshVisibleFiles with false. The popup closes after either branch.
                sFirstLoad = !sFirstLoad;
                if (sFirstLoad) {
                    toggleText.setText(getActivity().getResources().getString(R.string
                            .use_fast_loader));
                    startScan();
                } else {
                    toggleText.setText(getActivity().getResources().getString(R.string
                            .use_slow_loader));
                    refreshVisibleFiles(sFirstLoad);
                }
                optionsPopup.dismiss();
                break;
            case R.id.ibBack:
                getActivity().onBackPressed();


                break;

            case R.id.ibOptions:
                // Passes the current viewMode and sortMode plus seventeen listeners in a fixed
                // order, tags 14 to 18 then 0 to 11. Reordering them changes which dialog row gets
                // which tag.
                DialogUtils.showSortDialog(getActivity(),
                        viewMode, sortMode,
                        new ViewOptionClickListener(this, 14),
                        new ViewOptionClickListener(this, 15),
                        new ViewOptionClickListener(this, 16),
                        new ViewOptionClickListener(this, 17),
                        new ViewOptionClickListener(this, 18),
                        new ViewOptionClickListener(this, 0),
                        new ViewOptionClickListener(this, 1),
                        new ViewOptionClickListener(this, 2),
                        new ViewOptionClickListener(this, 3),
                        new ViewOptionClickListener(this, 4),
                        new ViewOptionClickListener(this, 5),
                        new ViewOptionClickListener(this, 6),
                        new ViewOptionClickListener(this, 7),
                        new ViewOptionClickListener(this, 8),
                        new ViewOptionClickListener(this, 9),
                        new ViewOptionClickListener(this, 10),
                        new ViewOptionClickListener(this, 11));

                break;
            default:
                break;

        }
    }
}
