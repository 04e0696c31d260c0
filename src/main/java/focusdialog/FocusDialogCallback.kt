package focusdialog

import landatro.device.manager.ui.focus_mode.FocusDialogActivity

/**
 * The focus dialog's unlock callback (FocusDialogActivity.unlockCallback): runs the dialog's unlock
 * step with the answer, and keeps the dialog it belongs to as owner, so other steps
 * (ApplyLockAction) can close that dialog.
 */
class FocusDialogCallback(
    @JvmField val owner: FocusDialogActivity,
    private val onUnlock: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) = onUnlock(flag)
}
