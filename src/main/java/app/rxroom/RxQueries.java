package app.rxroom;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import java.util.Set;

/**
 * A query observed on Room tables: the block runs once at subscription and again each time one of
 * the tables changes, and each result is emitted (as Room's RxRoom.createFlowable does).
 */
public final class RxQueries {
    private static final Object CHANGED = new Object();

    private RxQueries() {
    }

    public static Flowable observeQuery(RoomDatabase db, String[] tables, Function1 block) {
        Flowable<Object> changes = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tables) {
                @Override
                public void onInvalidated(Set<String> changedTables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(CHANGED);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                db.getInvalidationTracker().addObserver(observer);
                emitter.setDisposable(Disposable.fromAction(() -> db.getInvalidationTracker().removeObserver(observer)));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(CHANGED);
            }
        }, BackpressureStrategy.LATEST);
        return changes.map(changed -> DBUtil.performBlocking(db, true, false, block));
    }
}
