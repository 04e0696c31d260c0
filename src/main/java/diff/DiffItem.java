package diff;

/** A list row that tells DiffUtil its identity (getDiffId) and its shown content (getDiffBody). */
public interface DiffItem {
    Object getDiffId();

    Object getDiffBody();
}
