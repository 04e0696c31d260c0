package sheet

import options.SheetOption

/**
 * Told when the permission sheet has nothing left to ask, or when an option is skipped.
 */
interface SheetCallback {
    fun handleSheet(sheet: OptionsBottomSheet?)

    fun handleSheetOption(sheet: OptionsBottomSheet?, option: SheetOption?)
}
