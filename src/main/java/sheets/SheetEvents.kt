package sheets

import app.auth.LockUtils
import sheet.OptionsBottomSheet

/**
 * What happens to the permission sheet when it has nothing left to ask, or an option is skipped.
 */
object SheetEvents {
    @JvmStatic
    fun handle(sheet: OptionsBottomSheet?) {
        LockUtils.onSheetShown(sheet!!)
    }

    @JvmStatic
    fun handleOption(sheet: OptionsBottomSheet?) {
        LockUtils.onSheetHidden(sheet!!)
    }
}
