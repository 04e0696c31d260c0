package app.util3;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.Toast;

import app.core.AppPrefs;
import app.model3.BackupSnapshot;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import ezvcard.VCardVersion;
import ezvcard.property.Email;
import ezvcard.property.StructuredName;
import ezvcard.property.Telephone;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared helpers of the screens: the lists that screens hand on to the next one (imageList and
 * the like), toasts, the network check, file deletion, and the contacts work (the .vcf export,
 * looking a number up, opening a contact, keeping the contact list in the preferences).
 */
public final class AppUtils {
    /** Items picked on one screen and read by the next. */
    public static ArrayList imageList = new ArrayList();
    public static ArrayList appList = new ArrayList();
    public static ArrayList itemList = new ArrayList();
    public static ArrayList sharedList = new ArrayList();

    private AppUtils() {
    }

    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Names the sort option for a key and direction: name asc "az", name desc "za", size asc "sl",
     * size desc "ls", date asc "new", date desc "old", cache asc "low"; anything else (cache desc,
     * the start value) is "default". Case is ignored.
     */
    public static String getSortKey(String sortBy, String sortOrder) {
        boolean asc = "asc".equalsIgnoreCase(sortOrder);
        if ("name".equalsIgnoreCase(sortBy)) {
            return asc ? "az" : "za";
        } else if ("size".equalsIgnoreCase(sortBy)) {
            return asc ? "sl" : "ls";
        } else if ("date".equalsIgnoreCase(sortBy)) {
            return asc ? "new" : "old";
        } else if ("cache".equalsIgnoreCase(sortBy) && asc) {
            return "low";
        }
        return "default";
    }

    /**
     * True for a permission the platform marks dangerous (it guards private data or device
     * features and needs the user's grant); false for others and for unknown names.
     */
    /** Opens the system settings page of the given package from any context (a new task). */
    public static void openAppSettingsFromContext(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** openAppSettingsFromContext under the name the app-list screens call. */
    public static void openAppDetails(Context context, String packageName) {
        openAppSettingsFromContext(context, packageName);
    }

    /** getSortKey under the name the uninstall screen's sort menu calls. */
    public static String getSortType(String sortBy, String sortOrder) {
        return getSortKey(sortBy, sortOrder);
    }

    /** formatFileSize under the name the uninstall screen calls. */
    public static String formatSize(long bytes) {
        return formatFileSize(bytes);
    }

    /** Package name declared by the APK file at path; null when the file can't be parsed. */
    public static String getApkPackageName(Context context, String path) {
        android.content.pm.PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info != null ? info.packageName : null;
    }

    /** The permissions' readable labels (util.AppUtils.getPermissionDescriptions). */
    public static List<String> getPermissionDescriptions(Context context, String packageName, List<String> permissions) {
        return util.AppUtils.getPermissionDescriptions(context, packageName, permissions);
    }

    /** hasUsageStatsPermission under the name the uninstall screen calls. */
    public static boolean isUsageAccessGranted(Context context) {
        return hasUsageStatsPermission(context);
    }

    public static boolean isPermissionInList(Context context, String permission) {
        try {
            PermissionInfo info = context.getPackageManager().getPermissionInfo(permission, 0);
            return info.getProtection() == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the active network can reach the internet. */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * True when the user has allowed this app to read usage stats (Settings > Usage access).
     */
    public static boolean hasUsageStatsPermission(Context context) {
        return util.AppUtils.hasUsageStatsPermission(context);
    }

    /**
     * True when this app's notification listener is switched on in the system settings.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        return androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** Deletes the file; false when it could not be deleted or access was refused. */
    public static boolean deleteFileSafely(File file) {
        try {
            return file != null && file.delete();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Stores the contact list in the preferences (AppPrefs.saveContacts). */
    public static void saveContactsToPref(AppPrefs prefs, ArrayList<?> contacts) {
        prefs.saveContacts(contacts);
    }

    /** The contact lists' name for saveContactsToPref: stores the list in the preferences. */
    public static void loadContactsFromPrefs(AppPrefs prefs, ArrayList<?> contacts) {
        saveContactsToPref(prefs, contacts);
    }

    /**
     * Deletes the device contact with this contact id (all its raw contacts); true when a row was
     * deleted.
     */
    public static boolean deleteRawContacts(Context context, String contactId) {
        return context.getContentResolver().delete(ContactsContract.RawContacts.CONTENT_URI,
                ContactsContract.RawContacts.CONTACT_ID + "=?", new String[]{contactId}) > 0;
    }

    /** Writes each contact (a BackupSnapshot) to the SIM card's phone book: its name and main number. */
    public static void copyContactsToSim(Context context, ArrayList<?> contacts) {
        Uri simUri = Uri.parse("content://icc/adn");
        for (Object contact : contacts) {
            BackupSnapshot snapshot = (BackupSnapshot) contact;
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("tag", snapshot.profile.name);
            values.put("number", snapshot.profile.phoneNumber);
            context.getContentResolver().insert(simUri, values);
        }
    }

    /** True when a device contact has this phone number. */
    public static boolean phoneNumberExists(Context context, String number) {
        if (number == null || number.trim().isEmpty()) {
            return false;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            return cursor != null && cursor.moveToFirst();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Shows a storage card's share: the bar is animated from 0 up to percent and the text beside
     * it reads the same value, for example 70 gives "70%".
     */
    public static void animateProgress(int percent, android.widget.ProgressBar progressBar, android.widget.TextView percentText) {
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofInt(progressBar, "progress", 0, percent);
        animator.setDuration(1000L);
        animator.start();
        percentText.setText(percent + "%");
    }

    /** Opens the system screen of one contact. */
    public static void openContactDetails(Context context, long contactId, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Writes the given contacts (snapshots from the contacts repository) to the .vcf document at
     * uri, one vCard 3.0 each, with the name, phone numbers and email addresses the contacts
     * provider holds for them. False when there is nothing to write to or writing failed.
     */
    public static boolean exportContactsToVcf(Context context, Uri uri, List<?> contacts) {
        if (context == null || uri == null || contacts == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        List<VCard> cards = new ArrayList<>();
        for (Object item : contacts) {
            if (item instanceof BackupSnapshot) {
                VCard card = readContact(resolver, ((BackupSnapshot) item).profile.id);
                if (card != null) {
                    cards.add(card);
                }
            }
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return false;
            }
            Ezvcard.write(cards).version(VCardVersion.V3_0).go(out);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** One contact's vCard from the provider's data rows, or null when it has none. */
    private static VCard readContact(ContentResolver resolver, String contactId) {
        if (contactId == null || contactId.isEmpty()) {
            return null;
        }
        String[] projection = {ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1, ContactsContract.Data.DATA2, ContactsContract.Data.DATA3};
        VCard card = null;
        try (Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, projection, ContactsContract.Data.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (card == null) {
                    card = new VCard();
                }
                String mimeType = cursor.getString(0);
                String value = cursor.getString(1);
                if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    card.setFormattedName(value);
                    StructuredName name = new StructuredName();
                    name.setGiven(cursor.getString(2));
                    name.setFamily(cursor.getString(3));
                    card.setStructuredName(name);
                } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimeType) && value != null) {
                    card.addTelephoneNumber(new Telephone(value));
                } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimeType) && value != null) {
                    card.addEmail(new Email(value));
                }
            }
        }
        return card;
    }

    /**
     * Opens the system settings page of the given package.
     */
    public static void openAppSettings(Activity activity, String packageName) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }

    /**
     * Starts the chosen app (a row of the "more options" list of installed apps).
     */
    public static void openActivity(Activity activity, String packageName, List<?> selected) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            activity.startActivity(launch);
        }
    }

    /**
     * A mini-kind thumbnail of the video file (ThumbnailUtils), or null when none can be made.
     */
    public static Bitmap getVideoThumbnailFromFile(Context context, File file) {
        return android.media.ThumbnailUtils.createVideoThumbnail(file.getPath(), 1);
    }

    public static void loadImageInto(Context context, Bitmap bitmap, ImageView imageView) {
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /** Loads the image at path (a file path or URL) into imageView with Glide. */
    public static void loadImageInto(Context context, String path, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(path).into(imageView);
    }

    /** Shows the drawable (an app icon) in imageView with Glide. */
    public static void loadImageInto(Context context, android.graphics.drawable.Drawable drawable, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(drawable).into(imageView);
    }

    /** The app-icon form of loadImageInto. */
    public static void loadImageDrawable(Context context, android.graphics.drawable.Drawable drawable, ImageView imageView) {
        loadImageInto(context, drawable, imageView);
    }

    /** Loads the image at path (a file path or URL) into imageView with Glide. */
    public static void loadImageUrl(Context context, String path, ImageView imageView) {
        loadImageInto(context, path, imageView);
    }

    /** Loads the file at path into imageView with Glide, which scales it to the view. */
    public static void loadFileImage(Context context, String path, ImageView imageView) {
        loadThumbnail(context, new File(path), imageView);
    }

    /** A frame of the video at uri (the first one the retriever finds), or null when none can be read. */
    public static Bitmap getVideoThumbnail(Context context, Uri uri) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    /** Deletes the file; a file that is there and can't be deleted throws IOException. */
    public static void deleteFile(Context context, File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException("Could not delete " + file.getPath());
        }
    }

    /** A contact field's text for Html.fromHtml: its line breaks become <br>. */
    public static String formatHtml(String text) {
        return text == null ? "" : text.replace("\r\n", "<br>").replace("\n", "<br>");
    }

    /**
     * Text whose UTF-8 bytes were read as Latin-1 (a vCard value) decoded again as UTF-8, e.g.
     * "Ã©" gives "é". Null gives "".
     */
    public static String decodeLatin1ToUtf8(String text) {
        if (text == null) {
            return "";
        }
        return new String(text.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The text as HTML in the given color (a color int written in decimal, or #RRGGBB). */
    public static String toColoredHtml(String text, String color) {
        return "<font color='" + color + "'>" + text + "</font>";
    }

    /**
     * Loads the image file into imageView with Glide, which scales it to the view.
     */
    public static void loadThumbnail(Context context, File file, ImageView imageView) {
        com.bumptech.glide.Glide.with(context).load(file).into(imageView);
    }

    /**
     * A byte count with one decimal in the largest fitting unit: 1536 gives "1.5 KB", 512 gives
     * "512 B".
     */
    /**
     * Size in bytes of the file at path as a Double, the type the media records keep; 0 when the
     * file does not exist.
     */
    public static Double getFileSize(String path) {
        File file = new File(path);
        return file.exists() ? Double.valueOf(file.length()) : 0d;
    }

    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int exponent = (int) (Math.log(bytes) / Math.log(1024.0d));
        double scaled = bytes / Math.pow(1024.0d, exponent);
        return String.format(java.util.Locale.US, "%.1f %sB", scaled, "KMGTPE".charAt(exponent - 1));
    }

    /** The internal storage's total size as text, e.g. "64.0 GB". */
    public static String getTotalStorageText() {
        return formatFileSize(getInternalStorageInfo().get(1));
    }

    /** Shows the layout with a fade-in. */
    public static void fadeIn(Context context, android.widget.LinearLayout layout) {
        layout.setVisibility(android.view.View.VISIBLE);
        layout.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
    }

    /** Hides the layout after a fade-out. */
    public static void fadeOut(Context context, android.widget.LinearLayout layout) {
        layout.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
        layout.setVisibility(android.view.View.GONE);
    }

    /** Shows the view (a toolbar button) with a fade-in. */
    public static void fadeIn(Context context, android.view.View view) {
        view.setVisibility(android.view.View.VISIBLE);
        view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
    }

    /** Hides the view (a toolbar button) after a fade-out. */
    public static void fadeOut(Context context, android.view.View view) {
        view.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
        view.setVisibility(android.view.View.GONE);
    }

    /**
     * Sends the apps' names and store links as plain text to the app with the given package.
     */
    public static void shareAppsText(Activity activity, String packageName, List<?> apps) {
        StringBuilder text = new StringBuilder();
        for (Object item : apps) {
            landatro.device.manager.room.main.tables.AppsModel app = (landatro.device.manager.room.main.tables.AppsModel) item;
            text.append(app.getAppName()).append('\n')
                    .append("https://play.google.com/store/apps/details?id=").append(app.getPackageName()).append("\n\n");
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }

    /**
     * Fills the app's code, data, cache and total sizes from StorageStatsManager; without usage
     * access or for an unknown package the sizes stay as they were.
     */
    public static void loadStorageStats(Context context, landatro.device.manager.room.main.tables.AppsModel app, PackageManager pm, String packageName) {
        try {
            android.app.usage.StorageStatsManager manager = (android.app.usage.StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            android.app.usage.StorageStats stats = manager.queryStatsForPackage(android.os.storage.StorageManager.UUID_DEFAULT, packageName, android.os.Process.myUserHandle());
            app.setCodeSize(stats.getAppBytes());
            app.setDataSize(stats.getDataBytes());
            app.setCacheSize(stats.getCacheBytes());
            app.setTotalSize(stats.getAppBytes() + stats.getDataBytes());
            app.setTotalAppSize(formatFileSize(stats.getAppBytes() + stats.getDataBytes()));
            app.setSizeCalculated(true);
        } catch (SecurityException | PackageManager.NameNotFoundException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the saved APK files to the app with the given package (the "more" share option); the
     * apps' names go along as the text.
     */
    public static void shareFilesToPackage(Context context, Activity activity, String packageName, ArrayList<File> files, List<?> apps) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(androidx.core.content.FileProvider.getUriForFile(context, "landatro.device.manager.com.vansuita.pickimage.provider", file));
        }
        StringBuilder names = new StringBuilder();
        for (Object item : apps) {
            names.append(((landatro.device.manager.room.main.tables.AppsModel) item).getAppName()).append('\n');
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.setPackage(packageName);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra(Intent.EXTRA_TEXT, names.toString().trim());
        activity.startActivityForResult(intent, 12);
    }

    /**
     * The apps' internal plus external total sizes, summed.
     */
    public static long sumAppSizes(List<landatro.device.manager.room.main.tables.AppsModel> apps) {
        long sum = 0L;
        for (landatro.device.manager.room.main.tables.AppsModel app : apps) {
            sum += app.getTotalSize() + app.getExtotalSize();
        }
        return sum;
    }

    /**
     * A byte count with two decimals in the largest fitting unit: 1536 gives "1.50 KB", 512 gives
     * "512 B".
     */
    public static String formatFileSizePrecise(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int exponent = (int) (Math.log(bytes) / Math.log(1024.0d));
        double scaled = bytes / Math.pow(1024.0d, exponent);
        return String.format(java.util.Locale.US, "%.2f %sB", scaled, "KMGTPE".charAt(exponent - 1));
    }

    /** This device's Android id (Settings.Secure.ANDROID_ID), sent to the server as the device token. */
    public static String getAndroidId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /** Internal storage: index 0 the available bytes, index 1 the total. */
    public static ArrayList<Long> getInternalStorageInfo() {
        return app.device.DeviceInfoUtils.getInternalStorageInfo();
    }

    /** External storage: index 0 the available bytes, index 1 the total; empty when unmounted. */
    public static ArrayList<Long> getFreeAndTotalSpace(Context context) {
        return app.device.DeviceInfoUtils.getFreeAndTotalSpace(context);
    }

    /**
     * The text split around each match of the regular expression, e.g. "/a/b" by "/" gives
     * ["", "a", "b"]; trailing empty parts are dropped, and a null text gives no parts.
     */
    public static List<String> splitString(String text, String regex) {
        if (text == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(java.util.Arrays.asList(text.split(regex)));
    }

    /**
     * The root of a removable storage volume (an SD card), e.g. "/storage/1A2B-3C4D", or null when
     * none is mounted.
     */
    public static String getExternalStoragePath() {
        Context context = landatro.device.manager.application.AppController.getOrCreateAppController();
        File[] dirs = androidx.core.content.ContextCompat.getExternalFilesDirs(context, null);
        // The first entry is the primary (built-in) storage.
        for (int index = 1; index < dirs.length; index++) {
            File dir = dirs[index];
            if (dir != null && android.os.Environment.isExternalStorageRemovable(dir)) {
                String path = dir.getAbsolutePath();
                int end = path.indexOf("/Android/data");
                return end > 0 ? path.substring(0, end) : path;
            }
        }
        return null;
    }

    // The FileProvider through which files are handed to other apps.
    private static final String FILE_PROVIDER = "landatro.device.manager.com.vansuita.pickimage.provider";

    /**
     * Opens the file with the app the system picks for its type. Throws IOException when no app
     * can open it.
     */
    public static void openFile(Context context, File file) throws IOException {
        String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
        Uri uri = androidx.core.content.FileProvider.getUriForFile(context, FILE_PROVIDER, file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            throw new IOException("No app opens " + file.getName(), e);
        }
    }

    /**
     * Shows the images (paths or files) in the image viewer, opened at position. False when there
     * is nothing to show at that position or the viewer can't start, so the caller opens the file
     * on its own.
     */
    public static boolean openImageViewer(Context context, List<?> images, int position) {
        if (context == null || images == null || position < 0 || position >= images.size()) {
            return false;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Object image : images) {
            paths.add(String.valueOf(image));
        }
        // The viewer reads its pages from this list.
        imageList = paths;
        Intent intent = new Intent(context, landatro.device.manager.activity.ImageViewerActivity.class);
        intent.putExtra(StoragePaths.positionKey, position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Plays the video at index of the paths in the video player. False when there is no such path
     * or the player can't start.
     */
    public static boolean openMediaList(Context context, ArrayList<String> paths, int index) {
        if (context == null || paths == null || index < 0 || index >= paths.size()) {
            return false;
        }
        Intent intent = new Intent(context, landatro.device.manager.activity.VideoPlayerActivity.class);
        intent.setData(Uri.fromFile(new File(paths.get(index))));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Shares the files (File objects or paths) through the system chooser. */
    public static void shareFiles(Context context, Activity activity, List<?> files) {
        if (files == null || files.isEmpty()) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object item : files) {
            File file = item instanceof File ? (File) item : new File(String.valueOf(item));
            uris.add(androidx.core.content.FileProvider.getUriForFile(context, FILE_PROVIDER, file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** The active network's transport: "WIFI", "MOBILE", "ETHERNET", or "" when there is none. */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ETHERNET" : "";
    }

    /** The Wi-Fi connection's details (WifiManager.getConnectionInfo). */
    public static android.net.wifi.WifiInfo getConnectionInfo(Context context) {
        android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo();
    }

    /**
     * The network screen's Wi-Fi figures: the network name, the device's IPv4 address and the link
     * speed in Mbps, all as text. Empty when the device is on no Wi-Fi network.
     */
    public static ArrayList<Object> getWifiInfo(Context context) {
        ArrayList<Object> result = new ArrayList<>();
        android.net.wifi.WifiInfo info = getConnectionInfo(context);
        if (info == null || info.getNetworkId() == -1) {
            return result;
        }
        int ip = info.getIpAddress();
        result.add(info.getSSID());
        result.add((ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff));
        result.add(String.valueOf(info.getLinkSpeed()));
        return result;
    }

    /** The Wi-Fi MAC address as the system reports it to apps. */
    public static String getMacAddress(Context context) {
        return getConnectionInfo(context).getMacAddress();
    }

    /** The length of a file, or the total of the regular files under a folder, counted recursively. */
    public static long getFolderSize(File file) {
        return app.ui3.FileBrowserFragment.getFolderSize(file);
    }

    /** Shows the one image in the image viewer, or in another app when the viewer can't. */
    public static void openImage(Context context, File file) {
        ArrayList<String> single = new ArrayList<>();
        single.add(file.getPath());
        if (!openImageViewer(context, single, 0)) {
            try {
                openFile(context, file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Deletes the file, or the directory with everything under it, as app.util4.AppUtils does. */
    public static boolean deleteRecursively(File file) {
        return app.util4.AppUtils.deleteRecursively(file);
    }

    /** Adds the fragment to the container on the back stack, so back returns to the screen before it. */
    public static void addFragment(androidx.fragment.app.FragmentManager fragmentManager, androidx.fragment.app.Fragment fragment, int containerId) {
        fragmentManager.beginTransaction().add(containerId, fragment).addToBackStack(null).commit();
    }

    /** The same, into the activity's own fragment manager. */
    public static void addFragment(androidx.fragment.app.FragmentActivity activity, androidx.fragment.app.Fragment fragment, int containerId) {
        addFragment(activity.getSupportFragmentManager(), fragment, containerId);
    }
}
