/*
 * A name and a value string, both null until set.
 */
package app.model3;

public final class NamedPair {
    public String name;
    public String value;
}
