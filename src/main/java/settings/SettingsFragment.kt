package settings

import androidx.fragment.app.Fragment
import dialogs.BaseDialog

/**
 * The settings screen: a value is picked in its dialog and saved on submit (TaggedHandler.onSubmit).
 */
class SettingsFragment : Fragment() {
    /** The value picked in the dialog. */
    var selectedValue: String? = null

    private var dialog: BaseDialog? = null

    /**
     * The screen's dialog. With create set, one is made and shown over the screen's activity when
     * none is there; without it, a missing dialog throws.
     */
    fun findDialog(create: Boolean): BaseDialog {
        dialog?.let { return it }
        check(create) { "No settings dialog in $this" }
        val created = BaseDialog(requireActivity())
        created.show()
        dialog = created
        return created
    }
}
