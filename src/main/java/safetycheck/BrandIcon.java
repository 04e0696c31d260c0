package safetycheck;

/**
 * The status shown on a safety-check row: one of the StatusKind values, or the list of apps
 * (AppList) that hold the access the item is about.
 */
public abstract class BrandIcon {
}
