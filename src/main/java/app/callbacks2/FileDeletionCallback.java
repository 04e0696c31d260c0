/*
 * Summarises a batch of files that one of two list screens is removing, and refreshes that screen.
 * Each constructor fixes a type and shares Kotlin Ref holders with its caller: type 0 serves
 * FileLogsOptimizedActivity and type 1 serves NewFilesActivity. invoke counts the files and sums
 * their sizes with FileBrowserFragment.getFolderSize. It then appends each name, followed by the
 * count and the formatted size, to the message in messageBuilder. Finally it drops the files from
 * the activity's lists, updates the adapter, signals the activity's handler and toggles the
 * empty-state text. Because the holders are shared, the caller sees the finished message and
 * totals once invoke returns.
 */
package app.callbacks2;

import app.databinding.ListScreenBinding2;
import app.databinding.ListScreenBindingBase;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.ads.DispatchRunnable;
import app.ui.adapter.MediaAdapter2;
import app.util3.AppUtils;

import landatro.device.manager.R;
import landatro.device.manager.activity.FileLogsOptimizedActivity;
import landatro.device.manager.activity.NewFilesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class FileDeletionCallback implements Function1 {
    /**
     * Set to 0 by the FileLogsOptimizedActivity constructor and 1 by the NewFilesActivity one;
     * invoke switches on it to know how to cast the shared holders.
     */
    public final int type;
    /**
     * An IntRef that receives the file count in type 0, or the ArrayList of files itself in type
     * 1; Serializable is the common type that lets one field carry both.
     */
    public final Serializable payload;
    /**
     * An ObjectRef wrapping the file list in type 0, but an ObjectRef that receives the file count
     * in type 1: the roles of payload and files are swapped between the two types.
     */
    public final Ref.ObjectRef files;
    /**
     * A LongRef in type 0 and a DoubleRef in type 1; sizes are added onto whatever value the
     * caller stored there, never reset.
     */
    public final Serializable totalSize;
    /**
     * ObjectRef whose element is the growing message; each step concatenates onto its current
     * value, so the caller's initial text stays at the front.
     */
    public final Ref.ObjectRef messageBuilder;
    /**
     * The owning screen, cast back to its concrete type inside each branch.
     */
    public final BaseActivity activity;

    public FileDeletionCallback(Ref.IntRef payload, Ref.ObjectRef files, Ref.LongRef totalSize, Ref.ObjectRef messageBuilder, FileLogsOptimizedActivity fileLogsOptimizedActivity) {
        this.type = 0;
        this.payload = payload;
        this.files = files;
        this.totalSize = totalSize;
        this.messageBuilder = messageBuilder;
        this.activity = fileLogsOptimizedActivity;
    }

    public FileDeletionCallback(Ref.ObjectRef files, ArrayList payload, Ref.DoubleRef totalSize, Ref.ObjectRef messageBuilder, NewFilesActivity newFilesActivity) {
        this.type = 1;
        this.files = files;
        this.payload = payload;
        this.totalSize = totalSize;
        this.messageBuilder = messageBuilder;
        this.activity = newFilesActivity;
    }

    /**
     * The argument is cast to Unit and not otherwise used; both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseActivity baseActivity = this.activity;
        Ref.ObjectRef chartModel = this.messageBuilder;
        Serializable serializable = this.totalSize;
        Ref.ObjectRef chartModel2 = this.files;
        Serializable serializable2 = this.payload;
        switch (this.type) {
            case 0:
                Unit it = (Unit) obj;
                int i = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;
                ((Ref.IntRef) serializable2).element = ((ArrayList) chartModel2.element).size();
                // The count is taken from the list size before the loop, so it counts every file
                // passed in; three files give 3 even if one has zero size.
                Iterator it2 = ((ArrayList) chartModel2.element).iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                // Each file adds its getFolderSize to the total and its name plus a newline to the
                // message; files a.log of 1024 bytes and b.log of 2048 bytes leave the total at
                // 3072 and the message ending in "a.log\nb.log\n".
                while (it2.hasNext()) {
                    Object next = it2.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    File file = (File) next;
                    ((Ref.LongRef) serializable).element += app.ui3.FileBrowserFragment.getFolderSize(file);
                    Object t = chartModel.element;
                    String name = file.getName();
                    chartModel.element = t + name + "\n";
                }
                // After the names come a blank line and the deleted-files label, then one line
                // with the count and the found label and one with the formatted size and the
                // deleted-size label.
                Object t2 = chartModel.element;
                String string = ((FileLogsOptimizedActivity) baseActivity).getString(R.string.deleted_files);
                chartModel.element = t2 + "\n\n" + string;
                Object t3 = chartModel.element;
                String string2 = ((FileLogsOptimizedActivity) baseActivity).getString(R.string.found);
                chartModel.element = (t3 + "\n") + ((Ref.IntRef) serializable2).element + " " + string2;
                ArrayList arrayList = AppUtils.imageList;
                String formatFileSize = AppUtils.formatFileSize(((Ref.LongRef) serializable).element);
                Object t4 = chartModel.element;
                String string3 = ((FileLogsOptimizedActivity) baseActivity).getString(R.string.deleted_size);
                chartModel.element = (t4 + "\n") + formatFileSize + " " + string3;
                // An empty batch skips both removals; otherwise the full list and the selection
                // both drop the processed files, so neither keeps entries that are no longer
                // listed.
                if (!((ArrayList) chartModel2.element).isEmpty()) {
                    ((FileLogsOptimizedActivity) baseActivity).files.removeAll((ArrayList) chartModel2.element);
                    ((FileLogsOptimizedActivity) baseActivity).selectedFiles.removeAll((ArrayList) chartModel2.element);
                }
                // The adapter and the handler are each null-checked, so an unset one is skipped;
                // the handler receives message 10.
                MediaAdapter2 mediaAdapter2 = ((FileLogsOptimizedActivity) baseActivity).adapter;
                if (mediaAdapter2 != null) {
                    mediaAdapter2.setMediaList(((FileLogsOptimizedActivity) baseActivity).files);
                }
                Handler handler = ((FileLogsOptimizedActivity) baseActivity).handler;
                if (handler != null) {
                    handler.sendEmptyMessage(10);
                }
                // countText is shown (0 is VISIBLE) only when no files remain and hidden (8 is
                // GONE) otherwise; an unset binding raises Kotlin's uninitialized-property
                // exception.
                if (((FileLogsOptimizedActivity) baseActivity).files.isEmpty()) {
                    ListScreenBinding2 listScreenBinding2 = ((FileLogsOptimizedActivity) baseActivity).binding;
                    if (listScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listScreenBinding2.countText.setVisibility(0);
                } else {
                    ListScreenBinding2 listScreenBinding22 = ((FileLogsOptimizedActivity) baseActivity).binding;
                    if (listScreenBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listScreenBinding22.countText.setVisibility(8);
                }
                // Posts DispatchRunnable(6) two seconds later on a Handler created without a
                // Looper, which binds to the calling thread's Looper, so this branch must run on a
                // thread that has one.
                new Handler().postDelayed(new DispatchRunnable(6), 2000L);
                return unit;
            default:
                Unit it3 = (Unit) obj;
                // Type 1 reads the list directly from payload and writes the count into the files
                // holder.
                NewFilesActivity newFilesActivity = (NewFilesActivity) baseActivity;
                int i2 = NewFilesActivity.UNUSED_FLAG;
                ((Ref.ObjectRef) chartModel2).element = ((ArrayList) serializable2).size();
                Iterator it4 = ((ArrayList) serializable2).iterator();
                Intrinsics.checkNotNullExpressionValue(it4, "iterator(...)");
                while (it4.hasNext()) {
                    Object next2 = it4.next();
                    Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                    File file2 = (File) next2;
                    ((Ref.DoubleRef) serializable).element += app.ui3.FileBrowserFragment.getFolderSize(file2);
                    Object t5 = chartModel.element;
                    String name2 = file2.getName();
                    chartModel.element = t5 + name2 + "\n";
                }
                // Unlike type 0, both removals happen unconditionally and before the message is
                // finished; for an empty batch removeAll simply changes nothing.
                newFilesActivity.selectedFiles.removeAll((ArrayList) serializable2);
                newFilesActivity.files.removeAll((ArrayList) serializable2);
                Object t6 = chartModel.element;
                String string4 = newFilesActivity.getString(R.string.deleted_files);
                chartModel.element = t6 + "\n\n" + string4;
                Object t7 = chartModel.element;
                String string5 = newFilesActivity.getString(R.string.found);
                chartModel.element = (t7 + "\n") + ((Ref.ObjectRef) chartModel2).element + " " + string5;
                ArrayList arrayList2 = AppUtils.imageList;
                // The DoubleRef total is cast to long before formatting, so any fractional part is
                // dropped.
                String formatFileSize2 = AppUtils.formatFileSize((long) ((Ref.DoubleRef) serializable).element);
                Object t8 = chartModel.element;
                String string6 = newFilesActivity.getString(R.string.deleted_size);
                String str = (t8 + "\n") + formatFileSize2 + " " + string6;
                chartModel.element = str;
                // The finished message is also placed in emptyView when that view exists, so this
                // screen shows the summary itself.
                TextView textView = newFilesActivity.emptyView;
                if (textView != null) {
                    textView.setText(str);
                }
                MediaAdapter2 mediaAdapter22 = newFilesActivity.fileAdapter;
                if (mediaAdapter22 != null) {
                    mediaAdapter22.setMediaList(newFilesActivity.files);
                }
                Handler handler2 = newFilesActivity.handler;
                if (handler2 != null) {
                    handler2.sendEmptyMessage(10);
                }
                // This screen toggles statusText, not countText, as its empty-state view, with the
                // same VISIBLE and GONE rule as type 0.
                if (newFilesActivity.files.isEmpty()) {
                    ListScreenBinding2 listScreenBindingBase = newFilesActivity.binding;
                    if (listScreenBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listScreenBindingBase.statusText.setVisibility(0);
                } else {
                    ListScreenBinding2 listScreenBindingBase2 = newFilesActivity.binding;
                    if (listScreenBindingBase2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listScreenBindingBase2.statusText.setVisibility(8);
                }
                // This Handler is bound to the main Looper, so DispatchRunnable(7) runs on the
                // main thread whichever thread invoke ran on.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(7), 2000L);
                return unit;
        }
    }
}
