package app.ui.folder;

import app.adapter.MediaGridHolder;
import app.adapter.MediaAdapter;

import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import app.handler2.HybridHandler;
import landatro.device.manager.filemanager.view.LegacyActionContainer;
import landatro.device.manager.room.main.tables.mediaModel;

import com.andrognito.pinlockview.PinLockView;

import java.util.Iterator;

import app.model3.MediaInfo;

import app.ui.adapter.StorageItemHolder;
import app.ui.adapter.StorageListAdapter;

/**
 * One listener serves four owners, chosen by kind. The owner must be the type that case casts to,
 * or a ClassCastException follows.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;

    public LongClickHandler(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        Object obj = this.owner;
        switch (kind) {
            case 0:
                // Kind 0: a null activity still consumes the long press.
                /* Not compiled: PinLockView's delete-key long press (library code merged here by R8,
                   using its private members i0/f1; the pin lock stand-in's delete key does this itself)
                HybridHandler hybridHandler = (HybridHandler) ((ThumbViewHolder) obj).adapter.activity;
                if (hybridHandler != null) {
                    PinLockView pinLockView = (PinLockView) hybridHandler.target;
                    // i0 runs before the callback is notified.
                    pinLockView.i0();
                    FolderActionCallback folderActionCallback = pinLockView.f1;
                    if (folderActionCallback != null) {
                        folderActionCallback.onSelectionCleared();
                    }
                }
                */
                return true;
            case 1:
                MediaAdapter mediaAdapter = (MediaAdapter) obj;
                // Selection mode is switched on before the position check, so it stays on even
                // when false is returned.
                mediaAdapter.selectionMode = true;
                MediaGridHolder mediaGridHolder = (MediaGridHolder) view.getTag();
                int position = mediaGridHolder == null ? -1 : mediaGridHolder.getAbsoluteAdapterPosition();
                // With no bound holder in the tag, false is returned so the view's default
                // long-click handling still runs.
                if (position == -1) {
                    return false;
                }
                ((mediaModel) mediaAdapter.items.get(position)).isSelected = true;
                mediaAdapter.folderActivity.onItemChanged(Integer.valueOf(position), "itemselected");
                if (mediaGridHolder != null) {
                    mediaGridHolder.checkView.setVisibility(0);
                }
                return true;
            case 2:
                Object tag = view.getTag();
                // Kind 2: the tag must be a MenuItem, and its title shows as a short toast.
                Toast makeText = Toast.makeText(((LegacyActionContainer) obj).getContext(), ((MenuItem) tag).getTitle(), 0);
                // 51 is Gravity.TOP | Gravity.LEFT. The toast sits 50 px left of the view's left
                // edge and 40 px below its bottom.
                makeText.setGravity(51, view.getLeft() - 50, view.getBottom() + 40);
                makeText.show();
                return true;
            default:
                // Covers kind 3 and any other value.
                StorageListAdapter storageListAdapter = (StorageListAdapter) obj;
                storageListAdapter.anySelected = true;
                Iterator it = storageListAdapter.items.iterator();
                while (it.hasNext()) {
                    ((MediaInfo) it.next()).encrypted = true;
                }
                // i() runs after every item is flagged and before the pressed item is looked up, so
                // the pressed row is found by its laid-out position (its adapter position is unknown
                // until the next layout).
                storageListAdapter.notifyDataSetChanged();
                StorageItemHolder storageItemHolder = (StorageItemHolder) view.getTag();
                int itemPosition = storageItemHolder == null ? -1 : storageItemHolder.getLayoutPosition();
                if (itemPosition == -1) {
                    return false;
                }
                ((MediaInfo) storageListAdapter.items.get(itemPosition)).hidden = true;
                storageListAdapter.alternateFragment.onItemChanged(Integer.valueOf(itemPosition), "itemselected");
                if (storageItemHolder != null) {
                    storageItemHolder.checkBox.setVisibility(0);
                    storageItemHolder.checkBox.setChecked(true);
                    return true;
                }
                return true;
        }
    }
}
