package app.devicemanager.support;

import java.util.Collection;
import java.util.Set;

/** A collection that can contain duplicate elements. */
public interface CountedCollection extends Collection {

  boolean setCount(int count, Object element);

  int removeCopies(int count, Object object);

  /**
   * Zero means absent. contains in sorted bags relies on this.
   */
  int countOf(Object element);

  Set elementSet();

  Set entrySet();
}
