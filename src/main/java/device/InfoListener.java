package device;

/**
 * Hears a device fact once it has been read.
 */
public interface InfoListener {
    void onUpdate(InfoResult downstream);
}
