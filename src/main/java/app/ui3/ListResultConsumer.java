/*
 * RxJava consumer for an UninstallerFilesFragment file query. Mode 0 takes the result list,
 * toggles the message view, and appends the list to the shared selectedFiles before showing it.
 * Any other mode shows the message view with a fixed string.
 */
package app.ui3;

import android.widget.TextView;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

public final class ListResultConsumer implements Consumer {
    public final int mode;
    public final UninstallerFilesFragment fragment;

    public ListResultConsumer(UninstallerFilesFragment uninstallerFilesFragment, int type) {
        this.mode = type;
        this.fragment = uninstallerFilesFragment;
    }

    @Override
    public final void accept(Object obj) {
        UninstallerFilesFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                // 0 and 8 are View.VISIBLE and View.GONE; the message appears only for an empty
                // list.
                if (arrayList != null) {
                    ArrayList arrayList2 = UninstallerFilesFragment.selectedFiles;
                    fragment.getClass();
                    if (arrayList.size() == 0) {
                        fragment.binding.messageView.setVisibility(0);
                        fragment.binding.messageView.setText(fragment.getString(2131952918));
                    } else {
                        fragment.binding.messageView.setVisibility(8);
                    }
                } else {
                    fragment.binding.messageView.setVisibility(8);
                }
                ArrayList arrayList3 = UninstallerFilesFragment.selectedFiles;
                // Appends rather than replaces, so selectedFiles grows across calls unless it is
                // cleared elsewhere; showFiles receives the whole shared list.
                arrayList3.addAll(arrayList);
                fragment.showFiles(arrayList3);
                return;
            // Any non-zero mode ignores obj and shows the same message.
            default:
                fragment.binding.messageView.setText(fragment.getString(2131952918));
                fragment.binding.messageView.setVisibility(0);
                return;
        }
    }
}
