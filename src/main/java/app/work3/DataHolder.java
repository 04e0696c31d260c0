package app.work3;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.WorkDatabase_Impl;

/* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
import callbacks.OwnerCallback;
*/

import com.google.firebase.encoders.EncodingException;

/* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
import handler.HandlerClient;
import handler.HandlerTask;
*/

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
import app.work3.b_2;
import app.work3.d_2;
import app.work3.e_2;
*/

/**
 * One holder for several unrelated jobs, chosen by the constructor. kind records which job, and
 * source, helper and delegate mean different things per kind. Only the methods matching the
 * constructor used will work; the others fail on casts.
 */
public final class DataHolder /* implements u1.a_2: a library encoder interface under an invented name */ {
    public int kind;
    public Object source;
    public Object helper;
    public Object delegate;

    public DataHolder(Intent intent)
    {
        // Kind 6 holds the intent's URI, action and MIME type. toString prints these.
        this(intent.getData(), intent.getAction(), intent.getType(), 6);
        kind = 6;
    }

    public DataHolder(Object source, Serializable helper, Object delegate, int kind) {
        this.kind = kind;
        this.source = source;
        this.helper = helper;
        this.delegate = delegate;
    }

    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public DataHolder(HandlerClient client)
    {
        // Kind 4. new Handler() binds to the calling thread's looper and throws if that thread has
        // none.
        kind = 4;
        this.delegate = client;
        source = new Handler();
        this.helper = new HandlerTask(this);
    }
    */

    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public DataHolder(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container)
    {
        kind = 5;
        // Kind 5 holds the widget list, the shared measure object and the container. It serves
        // measureChild, applyMeasuredSize and collectMatchConstraints.
        this.source = new ArrayList();
        this.helper = new z.b_2();
        this.delegate = container;
    }
    */

    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public DataHolder(WorkDatabase_Impl database)
    {
        // Kind 0 wraps the work database with an insert helper and a shared delete statement. It
        // serves the SystemIdInfo methods.
        kind = 0;
        source = database;
        this.helper = new b_2(database, 2);
        this.delegate = new e_2(database, 0);
    }
    */

    /**
     * Kind 3 leaves source, helper and delegate null.
     */
    public DataHolder() {
        kind = 3;
    }

    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public DataHolder(ExecutorService executor)
    {
        // Kind 1 wraps the executor in source, which execute2 uses. It also holds a main-thread
        // handler.
        kind = 1;
        this.helper = new Handler(Looper.getMainLooper());
        this.delegate = new OwnerCallback(this, 5);
        source = new s1.i_2(executor);
    }
    */

    /**
     * Encoders are looked up by exact runtime class, so a subclass without its own entry throws
     * EncodingException. A null value writes nothing.
     */
    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        u9.f_2 writer = new u9.f_2(stream, (HashMap) this.source, (HashMap) this.helper, (t9.a_2) this.delegate);
        if (value == null) {
            return;
        }
        r9.a_2 encoder = (r9.c_2) ((HashMap) this.source).get(value.getClass());
        if (encoder != null) {
            encoder.a(value, writer);
            return;
        }
        StringBuilder message = new StringBuilder();
        message.append("No encoder for ");
        message.append(value.getClass());
        throw new EncodingException(message.toString());
    }
    */

    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public void execute2(Runnable runnable) {
        ((s1.i_2) this.source).execute(runnable);
    }
    */

    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public d_2 getSystemIdInfo(String workSpecId) {
        RoomSQLiteQuery query = r7.a_2.a(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        // A null id binds SQL NULL, and "work_spec_id = NULL" matches no row, so the result is
        // null.
        if (workSpecId == null) {
            query.i(1);
        } else {
            query.q(1, workSpecId);
        }
        RoomDatabase database = (WorkDatabase_Impl) this.source;
        database.b();
        Cursor cursor = a.a_2.M(database, query, false);
        try {
            int workSpecIdColumn = V3.a_2.p(cursor, "work_spec_id");
            int systemIdColumn = V3.a_2.p(cursor, "system_id");
            d_2 systemIdInfo = null;
            // Only the first row is read. With no rows the result is null.
            if (cursor.moveToFirst()) {
                systemIdInfo = new d_2(cursor.getString(workSpecIdColumn), cursor.getInt(systemIdColumn));
            }
            return systemIdInfo;
        } finally {
            cursor.close();
            query.a();
        }
    }
    */

    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public void insertSystemIdInfo(d_2 systemIdInfo) {
        RoomDatabase database = (WorkDatabase_Impl) this.source;
        database.b();
        // The insert runs between c() and p(). s() is reached only if the insert did not throw,
        // and p() always runs.
        database.c();
        try {
            ((b_2) this.helper).p(systemIdInfo);
            database.s();
        } finally {
            database.p();
        }
    }
    */

    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public boolean measureChild(int optimizationLevel, C.e_2 measurer, androidx.constraintlayout.core.widgets.ConstraintWidget widget) {
        androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour[] behaviours = widget.T;
        androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour horizontal = behaviours[0];
        // measure is one helper object reused for every widget, so each input field is overwritten
        // before the measurer call.
        z.b_2 measure = (z.b_2) this.helper;
        measure.a = horizontal;
        measure.b = behaviours[1];
        measure.c = widget.r();
        measure.d = widget.l();
        measure.i = false;
        measure.j = optimizationLevel;
        androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour horizontalBehaviour = measure.a;
        androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour matchConstraint = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalMatch = horizontalBehaviour == matchConstraint;
        boolean verticalMatch = measure.b == matchConstraint;
        // A dimension in MATCH_CONSTRAINT, with X above zero and its t entry equal to 4, is passed
        // to the measurer as FIXED instead.
        boolean horizontalRatio = horizontalMatch && widget.X > 0.0f;
        boolean verticalRatio = verticalMatch && widget.X > 0.0f;
        if (horizontalRatio && widget.t[0] == 4) {
            measure.a = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalRatio && widget.t[1] == 4) {
            measure.b = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.FIXED;
        }
        measurer.b(widget, measure);
        widget.P(measure.e);
        widget.M(measure.f);
        widget.E = measure.h;
        widget.J(measure.g);
        measure.j = 0;
        return measure.i;
    }
    */

    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public void deleteSystemIdInfo(String workSpecId) {
        RoomDatabase database = (WorkDatabase_Impl) this.source;
        database.b();
        // The statement is borrowed from the shared holder and always handed back through k() in
        // finally, even when the delete fails.
        F9.c_2 sharedStatement = (e_2) this.delegate;
        V0.j statement = sharedStatement.a();
        if (workSpecId == null) {
            statement.i(1);
        } else {
            statement.q(1, workSpecId);
        }
        database.c();
        try {
            statement.a();
            database.s();
        } finally {
            database.p();
            sharedStatement.k(statement);
        }
    }
    */

    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public void applyMeasuredSize(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container, int optimizationLevel, int width, int height) {
        // c0 and d0 are zeroed while P and M run, then restored. A negative saved value is
        // restored as 0.
        int minWidth = container.c0;
        int minHeight = container.d0;
        container.c0 = 0;
        container.d0 = 0;
        container.P(width);
        container.M(height);
        if (minWidth < 0) {
            container.c0 = 0;
        } else {
            container.c0 = minWidth;
        }
        if (minHeight < 0) {
            container.d0 = 0;
        } else {
            container.d0 = minHeight;
        }
        androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container2 = (androidx.constraintlayout.core.widgets.ConstraintWidgetContainer) this.delegate;
        container2.w0 = optimizationLevel;
        container2.V();
    }
    */

    /* Not compiled: library internals merged into this holder (WorkManager's SystemIdInfo DAO and serial executor, ConstraintLayout's measurer, Firebase's encoder, a Handler client) under invented names with no public form; nothing in the app builds these kinds.
    public void collectMatchConstraints(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container) {
        ArrayList list = (ArrayList) this.source;
        // The list is cleared first so widgets from an earlier pass don't linger. Afterwards it
        // holds only children with either dimension in MATCH_CONSTRAINT.
        list.clear();
        int size = container.t0.size();
        for (int index = 0; index < size; index++) {
            androidx.constraintlayout.core.widgets.ConstraintWidget widget = (androidx.constraintlayout.core.widgets.ConstraintWidget) container.t0.get(index);
            androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour[] behaviours = widget.T;
            androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour horizontal = behaviours[0];
            androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour matchConstraint = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            if (horizontal == matchConstraint || behaviours[1] == matchConstraint) {
                list.add(widget);
            }
        }
        container.v0.b = true;
    }
    */

    @Override
    public String toString() {
        // Only kind 6 gets custom text, and null parts are omitted. A URI alone gives
        // "NavDeepLinkRequest{ uri=… }".
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                if (((Uri) this.source) != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((Uri) source));
                }
                if (((String) this.helper) != null) {
                    sb.append(" action=");
                    sb.append((String) this.helper);
                }
                if (((String) this.delegate) != null) {
                    sb.append(" mimetype=");
                    sb.append((String) this.delegate);
                }
                sb.append(" }");
                return sb.toString();
        }
        return super.toString();
    }
}
