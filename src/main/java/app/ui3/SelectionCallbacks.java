/*
 * Empty interface that declares no members, so implementing it adds no methods.
 */
package app.ui3;

public interface SelectionCallbacks {
}
