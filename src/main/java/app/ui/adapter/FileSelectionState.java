package app.ui.adapter;

/** The owner a recent-files row reports its taps to (a section's BindingHolder). */
public interface FileSelectionState {
}
