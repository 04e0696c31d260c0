package fragments

import androidx.fragment.app.Fragment

/**
 * The tag picker of the profile setup. The picked tags are shared with the setup screen, which
 * clears them when a setup fails (MultiTypeDelegate kind 23).
 */
class TagFragment : Fragment() {
    companion object {
        @JvmField
        val selectedItems = ArrayList<String>()
    }
}
