package listener;

/** Told of the actions on a row of an older-version list (menu action, check, removal, install). */
public interface ItemActionCallback {
    default void onItemAction(String action, Integer position) {
    }

    default void onItemCheckChanged(boolean isChecked, Integer position) {
    }

    default void onItemCheckedChanged(boolean isChecked, Integer position) {
    }

    default void onSelectionChanged(boolean isSelected, Integer position) {
    }

    default void onItemRemoved(int position) {
    }

    default void onInstallClick(String apkPath, Integer position) {
    }
}
