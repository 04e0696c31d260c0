/*
 * Declares an interface with no members, so implementing it adds only the type.
 */
package app.callbacks2;

public interface PlainMarker {

}
