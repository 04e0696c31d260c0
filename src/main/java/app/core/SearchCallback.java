/*
 * Receives search text; onSearchSubmitted gets the field's text when a search or done key is
 * pressed.
 */
package app.core;

public interface SearchCallback
{
    void onSearchChanged(final String p0);

    void onSearchSubmitted(final String p0);
}
