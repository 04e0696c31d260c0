/*
 * Records an app that disappeared; its severity is LOW whatever the app, and equality, hashing and
 * text depend only on that app.
 */
package app.security.snapshot;

import kotlin.jvm.internal.Intrinsics;

public final class AppRemovedChange extends AppChange {

    public final AppInfo app;

    public AppRemovedChange(AppInfo app) {
        // Fails at construction on a null app, so hashCode() can call app.hashCode() directly.
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }

    @Override
    public RiskLevel severity() {
        return RiskLevel.LOW;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppRemovedChange)) return false;
        return Intrinsics.areEqual(app, ((AppRemovedChange) other).app);
    }

    @Override
    public int hashCode() {
        return app.hashCode();
    }

    @Override
    public String toString() {
        return "AppRemoved(app=" + app + ")";
    }
}
