package app.library;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.junit.Test;

/** The version line: the fixed entries followed by the store's live ones. */
public class LibraryVersionsTest {

  /** The store's set; a registrar adds to it under the set's monitor, as describe reads it. */
  static final class Registry extends HashSet<LibraryVersion> {
    Thread registrar;

    @Override
    public Iterator<LibraryVersion> iterator() {
      Iterator<LibraryVersion> entries = super.iterator();
      if (registrar == null) {
        // Another library registers its version while the entries are being walked.
        registrar = new Thread(() -> {
          synchronized (this) {
            add(new LibraryVersion("late", "3"));
          }
        });
        registrar.start();
        try {
          registrar.join(500);
        } catch (InterruptedException e) {
          throw new AssertionError(e);
        }
      }
      return entries;
    }
  }

  @Test
  public void aVersionRegisteredWhileDescribingDoesNotBreakTheLine() throws Exception {
    Registry registry = new Registry();
    registry.add(new LibraryVersion("kotlin", "1.9"));
    LibraryVersions versions = new LibraryVersions(Set.of(new LibraryVersion("app", "2")), new ResourceWrapper((Object) registry));

    assertEquals("app/2 kotlin/1.9", versions.describe());
    registry.registrar.join();
    assertEquals(2, registry.size());
  }
}
