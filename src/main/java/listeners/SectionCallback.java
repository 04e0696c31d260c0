package listeners;

/** Called with the file a user taps in a section of the Files tab. */
public interface SectionCallback {
    Object invoke(Object item);
}
