package app.callbacks2;

public interface SelectionMarker {
}
