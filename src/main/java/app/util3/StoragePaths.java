/*
 * Holds string constants shared across the app: string keys, and absolute folder paths under the
 * primary external storage root. The path fields are computed once, when the class is initialized,
 * from Environment.getExternalStorageDirectory(). joinPath appends a file name to one of these
 * directories.
 */
package app.util3;

import android.os.Environment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract with only static members, so it is not instantiated directly and serves as a namespace.
 */
public abstract class StoragePaths {
    @NotNull
    public static final String defaultBackupName = "default_contacts_backup";
    @NotNull
    public static final String vcfFileNameKey = "vcf_file_NAME";
    @NotNull
    public static final String vcfFileKey = "vcf_file";
    @NotNull
    public static final String simContactKey = "sim_contact";
    @NotNull
    public static final String phoneContactKey = "phone_contact";
    @NotNull
    public static final String contactsFolder = Intrinsics.stringPlus(Environment.getExternalStorageDirectory() + "/Examplesoft/", "/Contacts");
    @NotNull
    public static final String contactsPrefix = "contacts_";

    @NotNull
    public static final String isReloadAppKey = "is_reload_app";
    @NotNull
    public static final String jsonValueKey = "json_value";
    @NotNull
    public static final String fromKey = "from";
    @NotNull
    public static final String appFolderTitleKey = "app_folder_title";
    @NotNull
    public static final String typeKey = "type";
    @NotNull
    public static final String isReviewAppKey = "is_review_app";

    @NotNull
    public static String joinPath(@NotNull String whatsappDirePath, @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(whatsappDirePath, "whatsappDirePath");
        return whatsappDirePath.concat(fileName);
    }

    // Whatsapp
    @NotNull
    public static final String whatsAppMediaDir;
    @NotNull
    public static final String whatsAppAndroidMediaDir;
    // Facebook
    @NotNull
    public static final String facebookDcimDir;
    @NotNull
    public static final String facebookMediaDir = Environment.getExternalStorageDirectory() + "/Android/media/com.facebook.orca";
    @NotNull
    public static final String facebookPicturesDir ;

    static {
        Objects.toString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        Objects.toString(Environment.getExternalStorageDirectory());
        // The static initializer assigns these final paths once per class load, so a later change
        // of storage root is not picked up; each path assigned here ends with a slash for use with
        // joinPath.
        whatsAppMediaDir = Environment.getExternalStorageDirectory() + "/WhatsApp/Media/";
        whatsAppAndroidMediaDir = Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media/";
        // Screen Shot
        ArrayList<String> screenShotDirList = new ArrayList<>();
        screenShotDirList.add(Environment.getExternalStorageDirectory() + "/DCIM/Screenshots");
        screenShotDirList.add(Environment.getExternalStorageDirectory() + "/Pictures/Screenshots");
        facebookDcimDir = Environment.getExternalStorageDirectory() + "/DCIM/Facebook/";
        facebookPicturesDir = Environment.getExternalStorageDirectory() + "/Pictures/Facebook/";
    }

    /**
     * Keys for search filter values, such as the date range, size bounds, file type and keyword.
     */
    @NotNull
    public static final String fromDateStrKey = "fromDateStr";
    @NotNull
    public static final String toDateStrKey = "toDateStr";
    @NotNull
    public static final String fileCompareThenKey = "fileCompareThen";
    @NotNull
    public static final String fileSizeKey = "fileSize";
    @NotNull
    public static final String fileSizeMaxKey = "fileSizeMax";
    @NotNull
    public static final String fileSizeTypeKey = "fileSizeType";
    @NotNull
    public static final String fileTypeKey = "fileType";
    @NotNull
    public static final String fileKeywordKey = "fileKeyword";

    @NotNull
    public static final String showTitleKey = "show_title";
    @NotNull
    public static final String documentInsideSearchKey = "document_inside_search";

    @NotNull
    public static final String positionKey = "position";
    @NotNull
    public static final String pathKey = "path";
}
