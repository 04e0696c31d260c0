package app.pathbar;

/** Which child of the path bar shows: the path buttons (child 0) or the typed path (child 1). */
public enum PathBarMode {
    STANDARD_INPUT,
    MANUAL_INPUT
}
