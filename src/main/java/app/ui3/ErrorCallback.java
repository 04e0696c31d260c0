package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the uninstaller's file list runs when the interstitial is still loading before a delete
 * (OptionClickListener3): the screen's progress shows until DeleteFileTask runs and hides it. Both
 * kinds do the same.
 */
public final class ErrorCallback implements Function0 {
    public final UninstallerFilesFragment owner;
    public final int kind;

    public ErrorCallback(UninstallerFilesFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        owner.showProgress();
        return Unit.INSTANCE;
    }
}
