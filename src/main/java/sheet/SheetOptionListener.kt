package sheet

import options.SheetOption

/**
 * Told when an option of the permission sheet is chosen.
 */
interface SheetOptionListener {
    fun onOptionSelected(bottomSheet: OptionsBottomSheet, option: SheetOption?)
}
