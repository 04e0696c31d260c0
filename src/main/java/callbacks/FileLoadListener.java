package callbacks;

/**
 * Marks the screens and fragments whose file rows a list adapter reports selections to (the
 * adapters take it as their onItemSelected owner and cast it to the screen they serve).
 */
public interface FileLoadListener {
}
