package autofill2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.graphics.Bitmap;
import android.util.ArrayMap;

import landatro.device.manager.passmanager.autofill.MyAutofillService;
import landatro.device.manager.passmanager.db.PasswordManagerDatabase_Impl;

import app.autofill.AutofillViewNode;
import dao.LabelDao;
import dao.PasswordDao;
import app.ui3.MultiCaseFunction;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import credentials.CredentialRecord;

import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import autofill.AutofillHelper;

import kotlinx.coroutines.CoroutineScope;

import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;

import kotlin.ResultKt;

/**
 * Stores the credentials captured for a package as a password entry. It skips the insert when an
 * entry with the same username and password already exists.
 */
public final class SaveCredentialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinkedHashSet fieldIds;
    public final MyAutofillService service;
    public final AutofillFieldCollection fields;
    public final String packageName;

    public SaveCredentialCoroutine(MyAutofillService myAutofillService, String str, LinkedHashSet linkedHashSet, AutofillFieldCollection autofillFieldCollection, Continuation continuation) {
        super(2, continuation);
        this.service = myAutofillService;
        this.packageName = str;
        this.fieldIds = linkedHashSet;
        this.fields = autofillFieldCollection;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveCredentialCoroutine(this.service, this.packageName, this.fieldIds, this.fields, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // Returns whatever invokeSuspend returns, which is always Unit here.
        return ((SaveCredentialCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        Pair credentials;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MyAutofillService myAutofillService = this.service;
        String str = this.packageName;
        String appsModel = AutofillHelper.getAppName(myAutofillService, str);
        myAutofillService.getClass();
        Set linkedHashSet = this.fieldIds;
        AutofillFieldCollection autofillFieldCollection = this.fields;
        Intrinsics.checkNotNullParameter(autofillFieldCollection, "autofillFields");
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        TypeToken typeToken = new CredentialTypeToken();
        Iterator iterator = linkedHashSet.iterator();
        // The first stored record that parses gives the username and password
        while (true) {
            if (!iterator.hasNext()) {
                credentials = null;
                break;
            }
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            CredentialRecord credentialRecord = (CredentialRecord) gson.fromJson((String) next, typeToken.getType());
            // Records that deserialize to null are skipped, and the next one is tried.
            if (credentialRecord == null) {
                continue;
            }
            ArrayMap arrayMap = credentialRecord.fields;
            Object usernameValue;
            Object passwordValue;
            // Keys are tried in order: "username", then "email", then "user". A key that is
            // present but has a null node or value yields "" and does not fall through to the next
            // key.
            if (arrayMap.containsKey("username")) {
                AutofillViewNode node = (AutofillViewNode) arrayMap.get("username");
                if (node == null || (usernameValue = node.autofillValue) == null) {
                    usernameValue = "";
                }
            } else if (arrayMap.containsKey("email")) {
                AutofillViewNode node = (AutofillViewNode) arrayMap.get("email");
                if (node == null || (usernameValue = node.autofillValue) == null) {
                    usernameValue = "";
                }
            } else {
                if (!arrayMap.containsKey("user")) {
                    usernameValue = "";
                } else {
                    AutofillViewNode node = (AutofillViewNode) arrayMap.get("user");
                    if (node == null || (usernameValue = node.autofillValue) == null) {
                        usernameValue = "";
                    }
                }
            }
            // Same rule for the password: "password", then "pass", then "keyword".
            if (arrayMap.containsKey("password")) {
                AutofillViewNode node = (AutofillViewNode) arrayMap.get("password");
                if (node == null || (passwordValue = node.autofillValue) == null) {
                    passwordValue = "";
                }
            } else if (arrayMap.containsKey("pass")) {
                AutofillViewNode node = (AutofillViewNode) arrayMap.get("pass");
                if (node == null || (passwordValue = node.autofillValue) == null) {
                    passwordValue = "";
                }
            } else {
                if (!arrayMap.containsKey("keyword")) {
                    passwordValue = "";
                } else {
                    AutofillViewNode node = (AutofillViewNode) arrayMap.get("keyword");
                    if (node == null || (passwordValue = node.autofillValue) == null) {
                        passwordValue = "";
                    }
                }
            }
            credentials = new Pair(usernameValue, passwordValue);
            break;
        }
        // When no record parses, placeholder credentials are saved instead.
        if (credentials == null) {
            credentials = new Pair("App Username", "App Password");
        }
        String username = (String) credentials.getFirst();
        String password = (String) credentials.getSecond();
        String appName;
        if ((appName = appsModel) == null) {
            // The icon file is named after the app, so a second save for the same app overwrites
            // the earlier icon.
            appName = String.valueOf(System.currentTimeMillis());
        }
        Intrinsics.checkNotNullParameter(appName, "appname");
        String iconFileName = appName.concat(".png");
        Bitmap icon = AutofillHelper.getAppIcon(myAutofillService, str);
        String imagesDir = myAutofillService.getFilesDir().getAbsolutePath().concat("/images/");
        File file = new File(imagesDir);
        // The directory must exist before FileOutputStream can create the file in it.
        if (!file.exists()) {
            file.mkdirs();
        }
        File iconFile = new File(myAutofillService.getFilesDir().getAbsolutePath().concat("/images/"), iconFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(iconFile);
            // With no icon, the file is still created empty, and its path is stored anyway.
            if (icon != null) {
                // PNG is lossless, so the quality value 90 has no effect.
                icon.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            // Icon failures are only logged, and saving the entry continues.
            e.printStackTrace();
        }
        String absolutePath = iconFile.getAbsolutePath();
        String iconPath = absolutePath == null ? "" : absolutePath;
        LabelDao databaseProvider = myAutofillService.labelDao;
        // Stays -1 when there is no label DAO or no label comes back.
        long labelId = -1;
        if (databaseProvider != null) {
            MultiCaseFunction multiCaseFunction = new MultiCaseFunction(12);
            LabelEntity labelEntity = (LabelEntity) DBUtil.performBlocking(databaseProvider.database, true, false, multiCaseFunction);
            if (labelEntity != null) {
                labelId = labelEntity.id;
            }
        }
        PasswordDao signalGenerator = myAutofillService.passwordDao;
        List passwordsByName = signalGenerator != null ? signalGenerator.findByName(str) : null;
        // Set once a saved entry already has the same username and password
        int found;
        if (passwordsByName != null) {
            int index = 0;
            found = 0;
            for (Object item : passwordsByName) {
                int nextIndex = index + 1;
                // Guard against the index overflowing int, as in Kotlin's indexed iteration.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PasswordEntity passwordEntity = (PasswordEntity) item;
                // This is the same entry as item. Its field values must be loaded before the check
                // below, which reads fields[0] as the stored username.
                PasswordEntity passwordEntity2 = (PasswordEntity) passwordsByName.get(index);
                PasswordDao signalGenerator2 = myAutofillService.passwordDao;
                List fieldValues = signalGenerator2 != null ? signalGenerator2.findByTimestamp(passwordEntity.id) : null;
                if (fieldValues == null) {
                    fieldValues = EmptyList.INSTANCE;
                }
                passwordEntity2.fields = fieldValues;
                // There is no early exit, so field values are loaded for every entry of the
                // package.
                if (Intrinsics.areEqual(username, passwordEntity.fields.get(0).username) && Intrinsics.areEqual(password, passwordEntity.password)) {
                    found = 1;
                }
                index = nextIndex;
            }
        } else {
            found = 0;
        }
        if ((appName = appsModel) == null) {
            // The entry uses "App Name" as its fallback, while the icon file above fell back to a
            // timestamp.
            appName = "App Name";
        }
        PasswordEntity passwordEntity3 = new PasswordEntity(appName, password, "", labelId, System.currentTimeMillis(), iconPath, "", str);
        // Insert only when no existing entry matched both username and password.
        if (found == 0) {
            PasswordDao signalGenerator3 = myAutofillService.passwordDao;
            long passwordId;
            if (signalGenerator3 != null) {
                PasswordEntity[] passwordEntityArr = {passwordEntity3};
                List insertedIds = signalGenerator3.insertPasswords(passwordEntityArr);
                if (insertedIds != null) {
                    // The first returned id belongs to the inserted entry. Without a DAO or a
                    // result, the id stays 0.
                    passwordId = ((Number) insertedIds.get(0)).longValue();
                } else {
                    passwordId = 0L;
                }
            } else {
                passwordId = 0L;
            }
            // The username is stored as a separate field value linked to the new entry's id. It is
            // the value later read back as fields[0] in the duplicate check.
            FieldValue fieldValue = new FieldValue(username, passwordId);
            PasswordDao signalGenerator4 = myAutofillService.passwordDao;
            if (signalGenerator4 != null) {
                signalGenerator4.saveAll(fieldValue);
            }
        }
        return Unit.INSTANCE;
    }
}
