/*
 * Supplies the shared behavior of a sorted bag, an ordered collection that keeps a count of
 * duplicate copies. Adding, counting, removing and sub-ranges are reached by casting this object
 * to MutableCountedSet, so a concrete subclass must also be one or those methods throw
 * ClassCastException. The element set, entry set and descending views are each built on first
 * request and kept in a transient field, so later calls return the same view and a deserialized
 * bag rebuilds them on demand. Hashing, emptiness and printing read through the entry set view,
 * while equality goes to CountedUtils.areEqual.
 */
package app.devicemanager.support;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Set;

/** Base for sorted bags; lazily caches the element set, the entry set and the descending view. */
public abstract class AbstractSortedBag extends AbstractCollection implements SortedBag, CountedCollection {

  /**
   * The ordering for the bag; comparator() hands out this same object as the Comparator.
   */
  public final OrderingHelper comparator;

  public transient DescendingCountedSet descendingCache;
  public transient EntrySetView entrySetCache;
  public transient CountedNavigableSet elementSetCache;
  
  public AbstractSortedBag() {
    this(OrderingHelper.NATURAL);
  }

  public AbstractSortedBag(OrderingHelper comparator) {
    // Null check: a null ordering throws NullPointerException here, before the field is assigned.
    comparator.getClass();
    this.comparator = comparator;
  }

  @Override
  public final NavigableSet elementSet() {
    CountedNavigableSet result = this.elementSetCache;
    // Built once and cached, so every later call returns this same view object.
    if (result == null) {
      result = new CountedNavigableSet(this);
      this.elementSetCache = result;
    }

    return result;
  }

  @Override
  public final boolean add(Object element) {
    ((MutableCountedSet)this).addCopies(1, element);
    return true;
  }

  @Override
  public final boolean addAll(Collection c) {
    c.getClass();
    boolean modified = false;
    // A counted source is copied one entry at a time: a bag holding a x3 and b x1 takes two
    // addCopies calls, (3, a) and (1, b), instead of four single adds.
    if (c instanceof CountedCollection) {
      CountedCollection cs = (CountedCollection)c;
      if (!cs.isEmpty()) {
        Iterator entries = cs.entrySet().iterator();

        while(entries.hasNext()) {
          Object entry = entries.next();
          Object element = ((CountEntry)entry).getElement();
          int count = ((CountEntry)entry).getCount();
          ((MutableCountedSet)this).addCopies(count, element);
        }
        modified = true;
      }
    } else if (!c.isEmpty()) {
      Iterator it = c.iterator();
      it.getClass();
      while(it.hasNext()) {
        this.add(it.next());
        modified = true;
      }
    }
    return modified;
  }

  @Override
  public final Comparator comparator() {
    return this.comparator;
  }

  @Override
  public final boolean contains(Object value) {
    // Membership means at least one copy, so an element whose count is zero is not contained.
    return ((MutableCountedSet)this).countOf(value) > 0;
  }

  @Override
  public final Set entrySet() {
    EntrySetView result = this.entrySetCache;
    if (result == null) {
      result = new EntrySetView(this, 0);
      this.entrySetCache = result;
    }

    return result;
  }

  @Override
  public final boolean equals(Object object) {
    return CountedUtils.areEqual(this, object);
  }

  @Override
  public final CountEntry firstEntry() {
    MutableCountedSet abstractcountedset = (MutableCountedSet) this;
    // Returns the entry at the start of the bag's order, or null when there are no entries;
    // lastEntry passes 1 instead of 0 to reach the other end.
    EntryIterator iterator = new EntryIterator(abstractcountedset, 0);
    return iterator.hasNext() ? (CountEntry)iterator.next() : null;
  }

  @Override
  public final int hashCode() {
    return this.entrySet().hashCode();
  }

  @Override
  public final boolean isEmpty() {
    return this.entrySet().isEmpty();
  }

  @Override
  public final CountEntry lastEntry() {
    MutableCountedSet abstractcountedset = (MutableCountedSet) this;
    EntryIterator iterator = new EntryIterator(abstractcountedset, 1);
    return iterator.hasNext() ? (CountEntry)iterator.next() : null;
  }

  @Override
  public final SortedBag subBag(Object oldElement, int oldCount, int newCount, Object newElement) {
    // A zero count on either bound throws NullPointerException, since throw null raises one;
    // otherwise the range is a tail view from oldElement, narrowed by a head view ending at
    // newElement.
    if (oldCount == 0) {
      throw null;
    } else if (newCount == 0) {
      throw null;
    } else {
      return ((MutableCountedSet)((MutableCountedSet)this).tailBag(oldCount, oldElement)).headBag(newCount, newElement);
    }
  }

  @Override
  public final CountEntry pollFirstEntry() {
    MutableCountedSet abstractcountedset = (MutableCountedSet) this;
    EntryIterator iterator = new EntryIterator(abstractcountedset, 0);
    if (iterator.hasNext()) {
      // Element and count are copied into a FixedCountEntry before iterator.remove(), so the
      // returned entry holds the values read before the removal.
      CountEntry entry = (CountEntry)iterator.next();
      Object element = entry.getElement();
      int count = entry.getCount();
      FixedCountEntry result = new FixedCountEntry(element, count);
      iterator.remove();
      return result;
    }

    return null;
  }

  @Override
  public final CountEntry pollLastEntry() {
    MutableCountedSet abstractcountedset = (MutableCountedSet) this;
    EntryIterator iterator = new EntryIterator(abstractcountedset, 1);
    if (iterator.hasNext()) {
      CountEntry entry = (CountEntry)iterator.next();
      Object element = entry.getElement();
      int count = entry.getCount();
      FixedCountEntry result = new FixedCountEntry(element, count);
      iterator.remove();
      return result;
    }

    return null;
  }

  @Override
  public final boolean remove(Object value) {
    // Removes a single copy and returns true when removeCopies reports more than zero.
    return ((MutableCountedSet)this).removeCopies(1, value) > 0;
  }

  @Override
  public final boolean removeAll(Collection collection) {
    // Works on distinct elements: a counted argument is reduced to its element set, and the
    // removal runs through this bag's element set view.
    if (collection instanceof CountedCollection) {
      collection = ((CountedCollection)collection).elementSet();
    }

    return this.elementSet().removeAll(collection);
  }

  @Override
  public final boolean retainAll(Collection collection) {
    collection.getClass();
    if (collection instanceof CountedCollection) {
      collection = ((CountedCollection)collection).elementSet();
    }

    return this.elementSet().retainAll(collection);
  }

  @Override
  public final String toString() {
    return this.entrySet().toString();
  }

  @Override
  public final SortedBag descendingBag() {
    DescendingCountedSet result = this.descendingCache;
    if (result == null) {
      result = new DescendingCountedSet(this);
      this.descendingCache = result;
    }

    return result;
  }
}
