package landatro.device.manager.passmanager.autofill;

import credentials.CredentialRecord;

import android.app.assist.AssistStructure;
import android.content.res.Configuration;
import android.os.CancellationSignal;
import android.service.autofill.AutofillService;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;

import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.security.spy.SpyUtils;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;

import autofill2.AutofillFieldCollection;
import autofill2.StructureParser;
import autofillsupport.FillCredentialCoroutine;
import autofill2.SaveCredentialCoroutine;

import dao.LabelDao;
import dao.PasswordDao;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Autofill entry point. Both requests read only the newest fill context and pass its fields on,
 * together with the package name of the activity being filled.
 */
public final class MyAutofillService extends AutofillService {
    public PasswordManagerDatabase database;
    public PasswordDao passwordDao;
    public LabelDao labelDao;

    /**
     * Static, so the value outlives any one service instance; onDestroy sets it back to 0.
     */
    public static long lastRequestTime;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PasswordManagerDatabase passwordManagerDatabase = SpyUtils.getDatabase(this);
        this.database = passwordManagerDatabase;
        this.passwordDao = passwordManagerDatabase.getPasswordDao();
        PasswordManagerDatabase passwordManagerDatabase2 = this.database;
        this.labelDao = passwordManagerDatabase2 != null ? passwordManagerDatabase2.getLabelDao() : null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lastRequestTime = 0L;
    }

    @Override
    public final void onFillRequest(FillRequest request, CancellationSignal cancellationSignal, FillCallback callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            // The newest context is last in the list. Earlier entries belong to earlier requests
            // in the same session.
            AssistStructure structure = ((FillContext) request.getFillContexts().get(request.getFillContexts().size() - 1)).getStructure();
            Intrinsics.checkNotNullExpressionValue(structure, "getStructure(...)");
            String packageName = structure.getActivityComponent().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            StructureParser autofillStructureParser = new StructureParser(structure);
            // The only difference between the parse here and the one in onSaveRequest is true here
            // versus false there.
            autofillStructureParser.parse(true);
            AutofillFieldCollection autofillFieldCollection = autofillStructureParser.autofillFields;
            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FillCredentialCoroutine(this, packageName, autofillFieldCollection, request, callback, null));
        } catch (Exception unused) {
        }
    }

    @Override // android.service.autofill.AutofillService
    public final void onSaveRequest(SaveRequest request, SaveCallback callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            // The same newest-context rule as in onFillRequest applies here.
            List fillContexts = request.getFillContexts();
            Intrinsics.checkNotNullExpressionValue(fillContexts, "getFillContexts(...)");
            AssistStructure structure = ((FillContext) fillContexts.get(fillContexts.size() - 1)).getStructure();
            Intrinsics.checkNotNullExpressionValue(structure, "getStructure(...)");
            String packageName = structure.getActivityComponent().getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            request.getClientState();
            StructureParser autofillStructureParser = new StructureParser(structure);
            autofillStructureParser.parse(false);
            CredentialRecord credentialRecord = autofillStructureParser.filledFields;
            Intrinsics.checkNotNullParameter(credentialRecord, "filledAutofillFieldCollection");
            // The record is serialized into one JSON string. It goes into an insertion-ordered
            // set, and that set is what SaveCredentialCoroutine receives.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
            gsonBuilder.setPrettyPrinting();
            linkedHashSet.add(gsonBuilder.create().toJson(credentialRecord).toString());
            AutofillFieldCollection autofillFieldCollection = autofillStructureParser.autofillFields;
            Intrinsics.checkNotNullParameter(autofillFieldCollection, "autofillFields");
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveCredentialCoroutine(this, packageName, linkedHashSet, autofillFieldCollection, null));
            callback.onSuccess();
        } catch (Exception e8) {
            // Any failure in parsing or serializing is only logged, and no save coroutine is
            // started.
            e8.printStackTrace();
        }
    }

}
