package fragments

import androidx.fragment.app.Fragment

/**
 * The category picker of the profile setup. The picked categories are shared with the setup
 * screen, which clears them when a setup fails (MultiTypeDelegate kind 23).
 */
class CategoryFragment : Fragment() {
    companion object {
        @JvmField
        val selectedItems = ArrayList<String>()
    }
}
