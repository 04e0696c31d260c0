package model;

/**
 * An app's store listing as the app-details service answers it (id, package, title, category,
 * developer, last update, current version, what's new), or only the package with isAvailble false
 * when the service skipped it.
 */
public class AppPlayStoreDetailModel {
    public String id;
    public String packageName;
    public String appTitle;
    public String appCategory;
    public String appCompany;
    public String Updated;
    public String store_current_version;
    public String whatsNew;
    public boolean isAvailble;
    public long updateTimeMillis;
}
