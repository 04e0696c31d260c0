package safetycheck;

/**
 * Where a safety-check item sends the user: an app, a page in an app, a web page, a settings
 * screen or a settings component. An item lists several, tried in order.
 */
public abstract class Target {
}
