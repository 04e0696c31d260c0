package app.storage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/** Puts the storage screens' fragments into their container; items lists every fragment placed, oldest first. */
public final class FragmentUtils {
    public static final ArrayList<Fragment> items = new ArrayList<>();

    private FragmentUtils() {
    }

    /** Replaces the container's fragment with this one (not on the back stack). */
    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId) {
        items.add(fragment);
        manager.beginTransaction().replace(containerId, fragment).commit();
    }
}
