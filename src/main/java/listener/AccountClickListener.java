package listener;

/** Told of the secondary clicks of an older-version list (account, call, filter, value, selection count). */
public interface AccountClickListener {
    default void onAccountClick(int position) {
    }

    default void onCallClick(String phoneNumber, Integer position) {
    }

    default void onFilterChanged(String filterText, Integer type) {
    }

    default void onValueChanged(String key, Integer value) {
    }

    default void onSelectionChanged(int itemCount) {
    }
}
