package fontres

import android.graphics.Typeface

/**
 * Applies a loaded font.
 */
interface FontApplier {
    fun applyFont(typeface: Typeface?)
}
