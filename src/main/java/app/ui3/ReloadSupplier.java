/*
 * Kotlin Function0 that, whatever its mode, calls closeActivityState on the
 * UninstallerFilesFragment it holds and returns null.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ReloadSupplier implements Function0 {
    public final int mode;
    public final UninstallerFilesFragment host;

    public ReloadSupplier(UninstallerFilesFragment host, int i) {
        this.mode = i;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        BaseFragment host = this.host;
        ArrayList selectedFiles;
        switch (this.mode) {
            case 0:
                selectedFiles = UninstallerFilesFragment.selectedFiles;
                host.closeActivityState();
                // invoke returns null rather than Unit, so callers get no value back.
                return null;
            default:
                selectedFiles = UninstallerFilesFragment.selectedFiles;
                host.closeActivityState();
                return null;
        }
    }
}
