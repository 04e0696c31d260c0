package app.security.snapshot;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.core3.MultiTypeDelegate;
import app.tasks2.SignalGenerator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import snapshot.TaskType;

/**
 * The phone-back check: a snapshot of the phone (apps, special access, keyboards, tier) is saved
 * as before_snapshot.json in the app's files, and later the phone is checked against it.
 * scanResult is the stored snapshot as last read, checkResult the last check's changes, outcome
 * the end of the last task (shown once, then reset to null), pending the task that runs (null
 * when none).
 */
public final class SnapshotViewModel extends ViewModel {
    public final SignalGenerator generator;
    /** The snapshot store (readSnapshot, directory): the app's files directory. */
    public final MultiTypeDelegate store;
    public final MutableLiveData scanResult = new MutableLiveData();
    public final MutableLiveData checkResult = new MutableLiveData();
    public final MutableLiveData outcome = new MutableLiveData();
    public final MutableLiveData pending = new MutableLiveData();

    public SnapshotViewModel(Context context, SignalGenerator signalGenerator) {
        this.generator = signalGenerator;
        this.store = new MultiTypeDelegate(context.getFilesDir(), 30);
        // The stored snapshot is read once when the screen's view model is made.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshCoroutine(this, null));
    }

    /** Takes a new snapshot and stores it, unless a task already runs. */
    public final void takeSnapshot() {
        if (this.pending.getValue() == null) {
            this.pending.setValue(TaskType.SNAPSHOT);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveSnapshotCoroutine(this, null));
        }
    }

    /** The confirmed replace of a stored snapshot: takes the snapshot again. */
    public final void recheck() {
        takeSnapshot();
    }
}
