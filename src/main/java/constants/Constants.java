package constants;

/** Intent extra keys of the contact screens. */
public final class Constants {
    /** Which duplicates DuplicateContactsActivity lists: the localized label of name, number or email. */
    public static final String DUPLICATE_TYPE_KEY = "duplicate_type";

    /** Which storage Internal_External_Storage_Activity shows: the localized internal/external storage label. */
    public static final String EXTRA_STORAGE_NAME = "storage_name";
    /** Folder whose size the storage screen shows as downloads. */
    public static final String DOWNLOAD_PATH = android.os.Environment.getExternalStorageDirectory() + "/Download";
    public static final int PERMISSION_REQUEST_CODE = 101;

    private Constants() {}
}
