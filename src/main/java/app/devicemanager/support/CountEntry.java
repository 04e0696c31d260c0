/*
 * Gives counted entries value semantics from element and count alone, so subclasses supply only
 * the two getters.
 */
package app.devicemanager.support;

/** An element together with the number of times it occurs. */
public abstract class CountEntry {

  public abstract Object getElement();

  public abstract int getCount();

  public final String toString() {
    String text = String.valueOf(this.getElement());
    int count = this.getCount();
    // Example: element "a" with count 3 prints "a x 3"; with count 1 it prints just "a".
    return count == 1 ? text : text + " x " + count;
  }

  public final int hashCode() {
    Object element = this.getElement();
    // A null element contributes 0 to the hash.
    return 0 ^ (element == null ? 0 : element.hashCode()) ^ this.getCount();
  }

  public final boolean equals(Object object) {
    if (object instanceof CountEntry) {
      CountEntry that = (CountEntry)object;
      return this.getCount() == that.getCount() && com.google.common.base.Objects.equal(this.getElement(), that.getElement());
    } else {
      return false;
    }
  }
}
