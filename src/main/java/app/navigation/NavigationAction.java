package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A navigation action with its arguments as a Bundle (toBundle), as the lock-setup actions give
 * them; NavController reads them through getArguments.
 */
public interface NavigationAction extends NavDirections {
    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}
