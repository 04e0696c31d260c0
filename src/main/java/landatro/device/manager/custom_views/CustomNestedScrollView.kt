/*
 * Subclasses NestedScrollView only to add a constructor taking a context and optional XML
 * attributes.
 */
package landatro.device.manager.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class CustomNestedScrollView : NestedScrollView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
