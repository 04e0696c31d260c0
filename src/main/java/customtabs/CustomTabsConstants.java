package customtabs;

/**
 * Values the custom tabs binder proxy reads when a transaction finds no remote method: the proxy
 * has no default implementation to fall back to.
 */
public final class CustomTabsConstants {
    /** No default implementation is installed. */
    public static int flag;

    private CustomTabsConstants() {
    }
}
