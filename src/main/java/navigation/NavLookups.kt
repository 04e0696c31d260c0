package navigation

import android.view.View
import androidx.navigation.NavController

/** The steps of a NavController lookup up a view's parent chain. */
object NavLookups {
    /** The view's parent when that is a view, else null (the end of the chain). */
    @JvmField
    val parentOf: (View) -> View? = { view -> view.parent as? View }

    /** The NavController set on the view itself, if any. */
    @JvmField
    val controllerOf: (View) -> NavController? = { view ->
        view.getTag(androidx.navigation.R.id.nav_controller_view_tag) as? NavController
    }
}
