package activitysupport;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.callbacks2.DeleteDuplicatesTask;
import app.callbacks2.DuplicateFileUpdater;
import app.filemodel.FileMetadata;
import app.model3.DuplicateFileGroup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Ref;

import landatro.device.manager.R;
import landatro.device.manager.activity.DuplicateFileActivity;

/**
 * The duplicate-files screen's delete button (kind 0): asks before deleting the selected copies
 * (the files marked in every group), deletes them off the main thread with DeleteDuplicatesTask,
 * then reports the count and reloads the list (DuplicateFileUpdater kind 2).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final DuplicateFileActivity activity;
    public final int kind;

    public ActivityClickListener(DuplicateFileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** The files marked for deletion, group by group. */
    public final ArrayList<FileMetadata> selectedFiles() {
        ArrayList<FileMetadata> selected = new ArrayList<>();
        for (Object group : activity.items) {
            for (Object item : ((DuplicateFileGroup) group).items) {
                if (((FileMetadata) item).uploaded) {
                    selected.add((FileMetadata) item);
                }
            }
        }
        return selected;
    }

    @Override
    public void onClick(View view) {
        ArrayList<FileMetadata> selected = selectedFiles();
        if (selected.isEmpty()) {
            Toast.makeText(activity, R.string.no_file_selected, Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.delete_sure)
                .setPositiveButton(R.string.delete, (dialog, which) -> delete(selected))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public final void delete(ArrayList<FileMetadata> selected) {
        activity.showProgressDialog(activity.getString(R.string.delete));
        Ref.ObjectRef count = new Ref.ObjectRef();
        Ref.LongRef size = new Ref.LongRef();
        Ref.ObjectRef log = new Ref.ObjectRef();
        log.element = "";
        DeleteDuplicatesTask task = new DeleteDuplicatesTask(selected, count, new ArrayList<>(), size, activity, log, new Ref.BooleanRef(), new Ref.IntRef());
        Disposable disposable = Single.fromCallable(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changed -> {
                    Toast.makeText(activity, activity.getString(R.string.files_deleted_count, count.element), Toast.LENGTH_SHORT).show();
                    new DuplicateFileUpdater(activity, 2).invoke(changed);
                }, error -> ((Throwable) error).printStackTrace());
        activity.addDisposable(disposable);
    }
}
