/*
 * Picker version of the browser that hands a chosen file or directory back to the calling
 * activity. onViewCreated reads the launch arguments and shows either a select-current-directory
 * button or a pick bar. Tapping a file only puts its name in the pick bar, while other items fall
 * through to normal browsing. returnFile remembers the file's parent as the next default pick
 * folder, wraps the file in a FileProvider content URI with read permission, and finishes the
 * activity with RESULT_OK.
 */
package app.filebrowser;

import landatro.device.manager.R;
import app.billing.BillingManager;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.delegate.DelegatingHandler;
import app.files.FileItem;
import app.media.MediaUtils;
import app.review.ClickHandler;
import landatro.device.manager.application.AppController;
import landatro.device.manager.filemanager.view.PickBar;

import java.io.File;

public class FilePickerFragment extends FileBrowserFragment2 {

    public PickBar pickBar;
    /**
     * The fragment must still be attached, because getActivity supplies the preferences, the
     * result and finish. The caller's own extras come back in the result intent.
     */
    public static void returnFile(FilePickerFragment ffp, File f, boolean plus) {
        final Intent intent = new Intent();
        intent.putExtras(ffp.getArguments());

        final FragmentActivity activity = ffp.getActivity();
        // A file with no parent falls back to "/" as the remembered folder.
        final String path = f.getParent() != null ? f.getParent() : "/";
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putString("defaultpickfilepath", path);
        // commit writes synchronously, so the path is stored before the activity finishes.
        editor.commit();
           BillingManager uriForFile = AppController.billingHelper;
           // The authority must match a provider declared by the app and must cover the file's
           // location, or getUriForFile throws IllegalArgumentException.
           Uri uri = FileProvider.getUriForFile(MediaUtils.getOrCreateAppController(),
                   "landatro.device.manager.com.vansuita.pickimage.provider", f);
           if (plus)   intent.setData(uri);
        else    intent.setData(uri);
        // Lets the receiving app read the content URI without holding its own storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ffp.getActivity().setResult(Activity.RESULT_OK, intent);
        ffp.getActivity().finish();
    }

    @Override
    public final void onCreate(final Bundle instance) {
        super.onCreate(instance);
        // Swaps in the picker's context menu resource through the inherited field.
        contextMenuResId = R.menu.fileactivity_picker_context_menu;

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container, final Bundle savedInstance) {
        return inflater.inflate(R.layout.fragment_layout1, null);
    }

    @Override
    public final void onIndexSelected(final int position) {
        final FileItem item = adapter.getItem(position);
        if (item.file.isFile()) {

            pickBar.setText(item.file.getName());
        } else {
            super.onIndexSelected(position);
        }
    }



    @Override
    public final void onViewCreated(final View view, final Bundle instance) {
        super.onViewCreated(view, instance);
        final ViewFlipper viewFlipper = (ViewFlipper) view.findViewById(R.id.view_flipper);
        // getArguments must not be null here. With DIRECTORIES_ONLY true, child 0 shows the
        // directory button; otherwise child 1 shows the pick bar.
        if (getArguments().getBoolean("org.openintents.extra.DIRECTORIES_ONLY")) {
            viewFlipper.setVisibility(View.VISIBLE);
            viewFlipper.setDisplayedChild(0);
            final Button button = (Button) view.findViewById(R.id.button_select_current_directory);
            button.setOnClickListener(new ClickHandler(this,6));
            if (getArguments().containsKey("org.openintents.extra.BUTTON_TEXT")) {
                button.setText(getArguments().getString("org.openintents.extra.BUTTON_TEXT"));

            }
        } else {
            viewFlipper.setVisibility(View.VISIBLE);
            viewFlipper.setDisplayedChild(1);

            pickBar = (PickBar) view.findViewById(R.id.pick_bar);
            // If BUTTON_TEXT is absent, getString returns null.
            pickBar.setButtonText(getArguments().getString("org.openintents.extra.BUTTON_TEXT"));
            pickBar.setText(fileName);
            pickBar.setOnPickRequestedListener(new DelegatingHandler(this,12));
        }


    }

}
