package device;

/**
 * One device fact read in the background: what was read (key), the text to show (value), and when
 * the value is empty, why (detail).
 */
public final class InfoResult {
    public final Object key;
    public final Object value;
    public final Object detail;

    public InfoResult(Object key, Object value, Object detail) {
        this.key = key;
        this.value = value;
        this.detail = detail;
    }
}
