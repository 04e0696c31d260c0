package constants;

/** Intent extra keys of the contact screens. */
public final class Constants {
    /** Which duplicates DuplicateContactsActivity lists: the localized label of name, number or email. */
    public static final String DUPLICATE_TYPE_KEY = "duplicate_type";

    /** Which storage Internal_External_Storage_Activity shows: the localized internal/external storage label. */
    public static final String EXTRA_STORAGE_NAME = "storage_name";
    /** Folder whose size the storage screen shows as downloads. */
    public static final String DOWNLOAD_PATH = android.os.Environment.getExternalStorageDirectory() + "/Download";
    /** Storage permission requests of the older-version screens, under the names each screen reads. */
    public static final int PERMISSION_REQUEST_CODE = 101;
    public static final int STORAGE_PERMISSION_REQUEST_CODE = PERMISSION_REQUEST_CODE;
    public static final int STORAGE_PERMISSION_REQUEST = PERMISSION_REQUEST_CODE;
    /** WRITE_CALL_LOG requests. */
    public static final int CALL_LOG_PERMISSION_CODE = 102;
    public static final int REQUEST_WRITE_CALL_LOG = CALL_LOG_PERMISSION_CODE;
    /** CALL_PHONE requests. */
    public static final int CALL_PHONE_PERMISSION_CODE = 103;
    public static final Integer REQUEST_CALL_PHONE = CALL_PHONE_PERMISSION_CODE;
    public static final int INSTALL_APK_REQUEST = 104;
    public static final int REQUEST_APP_DETAILS = 105;
    public static final Integer UNINSTALL_REQUEST = 106;
    public static final Integer OVERLAY_PERMISSION_REQUEST = 107;
    /** The app-details (store listing) request of the update check. */
    public static final Integer APP_DETAILS_REQUEST = 109;
    /** Which job the web-request service runs ("update": the update check). */
    public static final String REQUEST_TYPE = "request_type";
    /** The phone number whose call history ContactCallLogDetail shows (CallTypeActivity puts it as PHONE_NUMBER_KEY). */
    public static final String EXTRA_PHONE_NUMBER = "phone_number";
    public static final String PHONE_NUMBER_KEY = EXTRA_PHONE_NUMBER;
    /** Title of a call-log tab fragment. */
    public static final String ARG_TAB_TITLE = "tab_title";
    /** Call-log backups: file name start and folder. */
    public static final String CALL_LOG_FILE_PREFIX = "CallLog_";
    public static final String CALL_LOG_BACKUP_DIR = android.os.Environment.getExternalStorageDirectory() + "/DeviceManager/CallLogs";
    /** Whether NewFilesActivity shows its banner layout. */
    public static final String KEY_SHOW_BANNER = "show_banner";

    private Constants() {}
}
