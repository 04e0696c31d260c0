/*
 * Runs as a coroutine body that writes a list of password entries to a CSV file in the external
 * cache directory and offers it as a mail attachment through a share chooser. The list comes from
 * a Ref.ObjectRef shared with the code that creates the coroutine, and it is read once when the
 * body starts, so element must be set by then. The file holds a header row, two filler rows, then
 * one row per entry. A write failure deletes the file, shows a toast and ends the body normally. A
 * missing mail app only produces a toast.
 */
package app.passmanager.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.opencsv.CSVWriter;
import app.passmanager.model.PasswordEntry;
import landatro.device.manager.passmanager.PasswordSettingsActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ExportCsvCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasswordSettingsActivity activity;
    /**
     * The holder's element must be a List of PasswordEntry when invokeSuspend runs. It is read at
     * that moment, so whatever the holder contains then is what gets exported.
     */
    public final Ref.ObjectRef listHolder;

    public ExportCsvCoroutine(PasswordSettingsActivity passwordSettingsActivity, Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.activity = passwordSettingsActivity;
        this.listHolder = objectRef;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportCsvCoroutine(this.activity, this.listHolder, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit. The
        // scope argument is not used by the body.
        return ((ExportCsvCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure. The body has no suspension
            // points, so one call runs it to the end.
            ResultKt.throwOnFailure(obj);
            List list = (List) this.listHolder.element;
            Context context = this.activity;
            context.getClass();
            Intrinsics.checkNotNullParameter(list, "listData");
            // createTempFile puts a unique number between the resource-string prefix and .csv, and
            // falls back to the system temp directory when getExternalCacheDir returns null. Its
            // IOException is raised outside the inner try, so it reaches sneakyThrow rather than
            // the toast path.
            File createTempFile = File.createTempFile(context.getString(2131951759), ".csv", context.getExternalCacheDir());
            CSVWriter csvWriter = null;
            try {
                // createTempFile has just created an empty file, so this normally deletes it.
                // FileWriter then creates it again at the same path.
                if (createTempFile.exists()) {
                    createTempFile.delete();
                }
                FileWriter fileWriter = new FileWriter(createTempFile.getAbsolutePath());
                // Separator comma, quote character double quote, escape character double quote (a
                // quote inside a value is written twice), and a plain \n after each row.
                csvWriter = new CSVWriter(fileWriter, ',', '\"', '\"', "\n");
                // Splitting on # yields the seven column names. They match the seven fields
                // written for each entry below, in the same order.
                csvWriter.writeNext((String[]) ((Collection) StringsKt.split("Title#Username#Website#Password#Notes#Date#Label", new String[]{"#"}, false, 0)).toArray(new String[0]));
                // Two rows, each holding one cell of two spaces, sit between the header and the
                // data. A reader sees them as one-column rows.
                csvWriter.writeNext(new String[]{"  "});
                csvWriter.writeNext(new String[]{"  "});
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PasswordEntry passwordEntry = (PasswordEntry) it.next();
                    csvWriter.writeNext(new String[]{passwordEntry.title, passwordEntry.username, passwordEntry.website, passwordEntry.password, passwordEntry.notes, passwordEntry.date, passwordEntry.label});
                }
                // Closing flushes the FileWriter. It must happen before the file is shared, or
                // buffered rows could be missing from the attachment.
                csvWriter.close();
            } catch (IOException e) {
                if (csvWriter != null) {
                    try {
                        csvWriter.close();
                    } catch (IOException ignored) {
                    }
                }
                // The partial file is removed so no half-written export stays in the cache.
                // Returning Unit ends the coroutine as a success, not as an error.
                createTempFile.delete();
                Toast.makeText(context, "Export failed.", 0).show();
                return Unit.INSTANCE;
            }
            String absolutePath = createTempFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            File file = new File(absolutePath);
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            // The file goes to other apps as a content URI of the app's FileProvider, readable by
            // the app that receives it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared for a path covering the external
            // cache. Otherwise getUriForFile throws IllegalArgumentException.
            Uri fromFile = FileProvider.getUriForFile(context, "landatro.device.manager.com.vansuita.pickimage.provider", file);
            Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
            intent.setData(Uri.parse("mailto:"));
            // Intent.setType clears any data URI set before it, so the mailto data above does not
            // stay on the intent. The chooser matches on SEND_MULTIPLE with text/plain.
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "Password CSV");
            ArrayList arrayList = new ArrayList();
            arrayList.add(fromFile);
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
            try {
                // With the chooser, the user picks the target app. ActivityNotFoundException is
                // caught for the case where no app can take the intent.
                context.startActivity(Intent.createChooser(intent, "Send mail..."));
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(context, "There is no email client installed.", 0).show();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as the one from File.createTempFile without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
