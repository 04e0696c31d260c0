package autofill;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.BitmapFactory;
import android.service.autofill.Dataset;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveInfo;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.widget.RemoteViews;

import autofill2.AutofillField;
import autofill2.AutofillFieldCollection;

import kotlin.text.StringsKt;

import landatro.device.manager.passmanager.GeneratePasswordActivity;
import landatro.device.manager.passmanager.PasswordsActivity;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.PasswordEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The password manager's autofill rules: which fields of a parsed structure take a username or a
 * password, and the fill response offering the saved logins, the password list and the generator.
 */
public final class AutofillHelper {
    private AutofillHelper() {
    }

    /**
     * Input types that hold a username: an email address (text or web variation).
     */
    public static boolean isUsernameInputType(Integer inputType) {
        if (inputType == null) {
            return false;
        }
        int variation = inputType.intValue() & 0xFFF;
        return variation == 33 || variation == 209;
    }

    /**
     * Input types that hold a password: text, visible, web and number passwords.
     */
    public static boolean isPasswordInputType(Integer inputType) {
        if (inputType == null) {
            return false;
        }
        int variation = inputType.intValue() & 0xFFF;
        return variation == 129 || variation == 145 || variation == 225 || variation == 18;
    }

    /**
     * The label of an installed app, or null when the package is not installed.
     */
    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The icon of an installed app drawn into a bitmap, or null when the package is not installed.
     */
    public static Bitmap getAppIcon(Context context, String packageName) {
        try {
            Drawable icon = context.getPackageManager().getApplicationIcon(packageName);
            int width = Math.max(1, icon.getIntrinsicWidth());
            int height = Math.max(1, icon.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, width, height);
            icon.draw(canvas);
            return bitmap;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A hint naming a user, username or email, in any case.
     */
    public static boolean isUsernameHint(String hint) {
        return hint != null && (StringsKt.contains(hint, "username", true) || StringsKt.contains(hint, "email", true) || StringsKt.contains(hint, "user", true));
    }

    /**
     * A null hint throws NullPointerException from the string switch.
     */
    public static boolean isSupportedHint(String autofillHint) {
        switch (autofillHint) {
            case "username":
            case "emailAddress":
            case "name":
            case "phone":
            case "password":
            case "creditCardSecurityCode":
            case "creditCardNumber":
            case "creditCardExpirationDate":
            case "creditCardExpirationMonth":
            case "creditCardExpirationYear":
            case "creditCardExpirationDay":
            case "postalAddress":
            case "postalCode":
                return true;
            default:
                return false;
        }
    }

    public static ArrayList collectUsernameFields(AutofillFieldCollection autofillFields) {
        ArrayList usernameIds = new ArrayList();
        ArrayList fields = autofillFields.allFields;
        Iterator iterator = fields.iterator();
        while (iterator.hasNext()) {
            AutofillField autofillField = (AutofillField) iterator.next();
            String className = autofillField.className;
            // Only views whose class name ends in "EditText", in any case, can count as username
            // fields.
            if (className != null && StringsKt.endsWith(className, "EditText", true)) {
                String[] hints = autofillField.hints;
                boolean matches = true;
                int hintCount = hints != null ? hints.length : 0;
                AutofillId autofillId = autofillField.autofillId;
                if (hintCount > 0) {
                    boolean hasUsernameHint = false;
                    if (hints != null) {
                        // each hint overwrites the flag, so the last hint decides
                        for (String hint : hints) {
                            hasUsernameHint = AutofillHelper.isUsernameHint(hint);
                        }
                    }
                    // Each hint that names a user, username or email adds the id again, so one
                    // field can appear several times.
                    if (hasUsernameHint) {
                        if (hints != null) {
                            for (String hint : hints) {
                                if (StringsKt.contains(hint, "username", true) || StringsKt.contains(hint, "email", true) || StringsKt.contains(hint, "user", true)) {
                                    matches = true;
                                } else {
                                    matches = false;
                                }
                                if (matches && autofillId != null) {
                                    usernameIds.add(autofillId);
                                }
                            }
                        }
                    } else {
                        // Without a username hint the field falls back to its input type, then to
                        // its resource id name.
                        Integer inputType = autofillField.inputType;
                        if (AutofillHelper.isUsernameInputType(inputType)) {
                            if (autofillId != null) {
                                usernameIds.add(autofillId);
                            }
                        } else {
                            String idEntry = autofillField.textIdEntry;
                            if (idEntry != null && (StringsKt.contains(idEntry, "username", true) || StringsKt.contains(idEntry, "email", true) || StringsKt.contains(idEntry, "user", true))) {
                                matches = true;
                            } else {
                                matches = false;
                            }
                            if (matches && autofillId != null) {
                                usernameIds.add(autofillId);
                            }
                        }
                    }
                } else {
                    Integer inputType = autofillField.inputType;
                    if (AutofillHelper.isUsernameInputType(inputType)) {
                        if (autofillId != null) {
                            usernameIds.add(autofillId);
                        }
                    } else {
                        String idEntry = autofillField.textIdEntry;
                        if (idEntry != null && (StringsKt.contains(idEntry, "username", true) || StringsKt.contains(idEntry, "email", true) || StringsKt.contains(idEntry, "user", true))) {
                            matches = true;
                        } else {
                            matches = false;
                        }
                        if (matches && autofillId != null) {
                            usernameIds.add(autofillId);
                        }
                    }
                }
            }
        }
        return usernameIds;
    }

    /**
     * Unlike the username scan, fields are neither sorted nor filtered by class name, and each
     * matching hint adds the id again.
     */
    public static ArrayList collectPasswordFields(AutofillFieldCollection autofillFields) {
        ArrayList passwordIds = new ArrayList();
        for (AutofillField autofillField : (ArrayList<AutofillField>) autofillFields.allFields) {
            String[] hints = autofillField.hints;
            int hintCount = hints != null ? hints.length : 0;
            AutofillId autofillId = autofillField.autofillId;
            if (hintCount > 0) {
                boolean hasPasswordHint = false;
                if (hints != null) {
                    // each hint overwrites the flag, so the last hint decides
                    for (String hint : hints) {
                        hasPasswordHint = StringsKt.contains(hint, "password", true) || StringsKt.contains(hint, "pass", true) || StringsKt.contains(hint, "keyword", true);
                    }
                }
                if (hasPasswordHint) {
                    if (hints != null) {
                        for (String hint : hints) {
                            boolean matches = StringsKt.contains(hint, "password", true) || StringsKt.contains(hint, "pass", true) || StringsKt.contains(hint, "keyword", true);
                            if (matches && autofillId != null) {
                                passwordIds.add(autofillId);
                            }
                        }
                    }
                    continue;
                }
            }
            // 128, 224 and 129 are the text password input types
            Integer inputType = autofillField.inputType;
            if (inputType != null && (inputType.intValue() == 128 || inputType.intValue() == 224 || inputType.intValue() == 129)) {
                if (autofillId != null) {
                    passwordIds.add(autofillId);
                }
                continue;
            }
            String idEntry = autofillField.textIdEntry;
            boolean matches = idEntry != null && (StringsKt.contains(idEntry, "password", true) || StringsKt.contains(idEntry, "pass", true) || StringsKt.contains(idEntry, "keyword", true));
            if (matches && autofillId != null) {
                passwordIds.add(autofillId);
            }
        }
        return passwordIds;
    }

    public static FillResponse buildFillResponse(Context context, AutofillFieldCollection autofillFields, ArrayList listPass, String name) {
        ArrayList usernameIds = AutofillHelper.collectUsernameFields(autofillFields);
        ArrayList passwordIds = AutofillHelper.collectPasswordFields(autofillFields);
        FillResponse.Builder builder = new FillResponse.Builder();
        // Without any username or password field no response is built and callers get null.
        if (usernameIds.size() <= 0 && passwordIds.size() <= 0) {
            return null;
        }
        // One dataset per entity; the first field's value is both the visible label and the
        // username fill, so an entity with no fields throws here.
        for (PasswordEntity passwordEntity : (ArrayList<PasswordEntity>) listPass) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131558603);
            remoteViews.setTextViewText(2131362547, passwordEntity.fields.get(0).username);
            // A missing or undecodable icon only drops the image; the entry is still offered.
            try {
                String iconPath = passwordEntity.imagePath;
                if (iconPath != null) {
                    remoteViews.setImageViewBitmap(2131361941, BitmapFactory.decodeFile(iconPath));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Dataset.Builder datasetBuilder = new Dataset.Builder(remoteViews);
            for (AutofillId autofillId : (ArrayList<AutofillId>) usernameIds) {
                datasetBuilder.setValue(autofillId, AutofillValue.forText(passwordEntity.fields.get(0).username));
            }
            for (AutofillId autofillId : (ArrayList<AutofillId>) passwordIds) {
                datasetBuilder.setValue(autofillId, AutofillValue.forText(passwordEntity.password));
            }
            // A failed build skips this entity without stopping the ones after it.
            try {
                builder.addDataset(datasetBuilder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RemoteViews openViews = new RemoteViews(context.getPackageName(), 2131558603);
        openViews.setTextViewText(2131362547, context.getString(2131952753));
        int passwordsDefault = PasswordsActivity.DEFAULT_VALUE;
        // 67108864 is FLAG_IMMUTABLE; the open and generate intents both use request code 0 but
        // target different activities, so they stay distinct.
        PendingIntent openIntent = PendingIntent.getActivity(context, 0, new Intent(context, PasswordsActivity.class), 67108864);
        openViews.setOnClickPendingIntent(2131363264, openIntent);
        openViews.setImageViewResource(2131361941, 2131689474);
        Dataset.Builder openDataset = new Dataset.Builder(openViews);
        // Dataset.build throws when no value is set, so the open entry always targets at least one
        // field: the first of each kind when there is at most one, otherwise the second of each
        // list that has one.
        if (usernameIds.size() <= 1 && passwordIds.size() <= 1) {
            if (usernameIds.size() > 0 || passwordIds.size() > 0) {
                if (usernameIds.size() > 0) {
                    openDataset.setValue((AutofillId) usernameIds.get(0), AutofillValue.forText(""));
                }
                if (passwordIds.size() > 0) {
                    openDataset.setValue((AutofillId) passwordIds.get(0), AutofillValue.forText(""));
                }
                builder.addDataset(openDataset.build());
            }
        } else {
            if (usernameIds.size() > 1) {
                openDataset.setValue((AutofillId) usernameIds.get(1), AutofillValue.forText(""));
            }
            if (passwordIds.size() > 1) {
                openDataset.setValue((AutofillId) passwordIds.get(1), AutofillValue.forText(""));
            }
            builder.addDataset(openDataset.build());
        }
    
        // The generate entry needs a password field to target, and it always fills the first one.
        if (!passwordIds.isEmpty()) {
            RemoteViews generateViews = new RemoteViews(context.getPackageName(), 2131558603);
            generateViews.setTextViewText(2131362547, context.getString(2131952554));
            generateViews.setImageViewResource(2131361941, 2131689474);
            int generateDefault = GeneratePasswordActivity.DEFAULT_VALUE;
            // 335544320 is FLAG_CANCEL_CURRENT plus FLAG_IMMUTABLE, so any earlier pending intent
            // for this activity is replaced.
            PendingIntent generateIntent = PendingIntent.getActivity(context, 0, new Intent(context, GeneratePasswordActivity.class), 335544320);
            generateViews.setOnClickPendingIntent(2131363264, generateIntent);
            try {
                Dataset.Builder generateDataset = new Dataset.Builder(generateViews);
                generateDataset.setValue((AutofillId) passwordIds.get(0), AutofillValue.forText(""));
                builder.addDataset(generateDataset.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Save info is set only when both a username and a password field exist, tracking the
        // first of each; the save type is passed through as is, even when it is 0.
        if (autofillFields.saveType != 0) {
            if (usernameIds.size() > 0 && passwordIds.size() > 0) {
                AutofillId[] saveIds = {(AutofillId) usernameIds.get(0), (AutofillId) passwordIds.get(0)};
                builder.setSaveInfo(new SaveInfo.Builder(autofillFields.saveType, saveIds).build());
            }
        } else if (usernameIds.size() > 0 && passwordIds.size() > 0) {
            AutofillId[] saveIds = {(AutofillId) usernameIds.get(0), (AutofillId) passwordIds.get(0)};
            builder.setSaveInfo(new SaveInfo.Builder(autofillFields.saveType, saveIds).build());
        }
    
        return builder.build();
    }
}
