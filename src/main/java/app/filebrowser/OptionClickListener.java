/*
 * Click listener whose tag v, fixed at construction, decides what a tap does to the given browser
 * fragment. Tags 0 to 8 store a view-mode name in the static FileBrowserFragment.viewMode and
 * apply it with setLayoutMode. Tags 9 to 16 store a sort-mode name in the static sortMode and
 * re-sort with sortFiles. Tag 17 starts a directory task through the application's helper when it
 * has pending work, tag 18 launches a multi-select activity for the current folder, and any other
 * tag opens an OptionsDialog. Tags 17, 18 and the default case also dismiss the options popup.
 */
package app.filebrowser;

import landatro.device.manager.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.contacts2.OptionsDialog;
import app.dispatch2.TaggedDispatcher;
import landatro.device.manager.application.AppController;

import java.io.File;

public final class OptionClickListener implements View.OnClickListener{
    public final FileBrowserFragment2 ctx;
    public final int v;
    public OptionClickListener(final FileBrowserFragment2 ctx, int v) {
        this.v = v;
        this.ctx = ctx;
    }
    @Override
    public void onClick(final View v) {
        // The parameter shadows the field, so this.v is the tag; the tapped view itself is not
        // used.
        switch (this.v) {
            default:

                final OptionsDialog optionsDialog = new OptionsDialog();
                optionsDialog.attachTo(ctx);
                final Bundle bundle = new Bundle();
                // The dialog receives the current folder through its arguments under the DIR_PATH
                // key.
                bundle.putString("org.openintents.extra.DIR_PATH", ctx.dirPath);
                optionsDialog.setArguments(bundle);
                optionsDialog
                        .show(ctx.getActivity().getSupportFragmentManager(),
                                OptionsDialog.class.getName());
                // Dismiss runs after show, so optionsPopup must already exist whenever this tag is
                // used.
                ctx.optionsPopup.dismiss();

                break;
            case 0:

                // The mode goes into a static field, so every browser fragment sees it, not only
                // ctx.
                FileBrowserFragment.viewMode = "large_icon";
                 ctx.setLayoutMode(FileBrowserFragment.viewMode);
                break;
            case 1:

                FileBrowserFragment.viewMode = "medium_icon";
               ctx.setLayoutMode(FileBrowserFragment.viewMode);
                break;
            case 2:
                FileBrowserFragment.viewMode = "small_icon";
               ctx.setLayoutMode(FileBrowserFragment.viewMode);
                break;
            case 3:
                FileBrowserFragment.viewMode = "large_list";
               ctx.setLayoutMode(FileBrowserFragment.viewMode);
                break;
            case 4:
                FileBrowserFragment.viewMode = "medium_list";
               ctx.setLayoutMode(FileBrowserFragment.viewMode);
                break;
            case 5:
                FileBrowserFragment.viewMode = "small_list";
                ctx.setLayoutMode(FileBrowserFragment.viewMode);
                break;
            case 6:
                FileBrowserFragment.viewMode = "large_details";
                ctx.setLayoutMode(FileBrowserFragment.viewMode);
                break;
            case 7:
                FileBrowserFragment.viewMode = "medium_details";
                ctx.setLayoutMode(FileBrowserFragment.viewMode);
                break;
            case 8:
                FileBrowserFragment.viewMode = "small_details";
               ctx.setLayoutMode(FileBrowserFragment.viewMode);
                break;
            case 9:
                // Sort names are plain strings handed to sortFiles, which must recognise them
                // exactly.
                FileBrowserFragment.sortMode = "name_asc";
                ctx.sortFiles(FileBrowserFragment.sortMode);
                break;
            case 10:
                FileBrowserFragment.sortMode = "name_desc";
               ctx.sortFiles(FileBrowserFragment.sortMode);
                break;
            case 11:
                FileBrowserFragment.sortMode = "size_asc";
               ctx.sortFiles(FileBrowserFragment.sortMode);
                break;
            case 12:
                FileBrowserFragment.sortMode = "size_desc";
                ctx.sortFiles(FileBrowserFragment.sortMode);
                break;
            case 13:
                FileBrowserFragment.sortMode = "modified_date_asc";
               ctx.sortFiles(FileBrowserFragment.sortMode);
                break;
            case 14:
                FileBrowserFragment.sortMode = "modified__date_desc";
               ctx.sortFiles(FileBrowserFragment.sortMode);
                break;
            case 15:
                FileBrowserFragment.sortMode = "type_asc";
               ctx.sortFiles(FileBrowserFragment.sortMode);
                break;
            case 16:
                FileBrowserFragment.sortMode = "type_desc";
               ctx.sortFiles(FileBrowserFragment.sortMode);
                break;
            case 17:
                ctx.optionsPopup.dismiss();

                // The application must be an AppController or this cast throws. If hasPending is
                // true, a task scans ctx.dirPath and reports through a TaggedDispatcher tagged 10;
                // otherwise a long toast says scanning is not ready.
                if (((AppController) ctx.getActivity().getApplication()).helper.hasPending()) {
                   ((AppController) ctx.getActivity().getApplication()).helper.startDirectoryTask(
                            new File(ctx.dirPath),
                            new TaggedDispatcher(this, 10)
                      );
               } else {
                    Toast.makeText(ctx.getActivity(), R.string.scanning_not_ready, Toast.LENGTH_LONG).show();
                }
                break;
            case 18:
                final Intent intent = new Intent("org.openintents.action.MULTI_SELECT");
               intent.putExtra("org.openintents.extra.DIR_PATH", ctx.dirPath);
                // Request code 2 identifies this result in ctx's onActivityResult. If no activity
                // handles the action, startActivityForResult throws and the popup is not
                // dismissed.
                ctx.startActivityForResult(intent, 2);
                ctx.optionsPopup.dismiss();
                break;
        }
    }
}
