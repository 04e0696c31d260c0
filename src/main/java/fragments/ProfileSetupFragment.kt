package fragments

import android.view.View
import android.widget.EditText
import app.ui3.BaseFragment

/**
 * The profile setup screen: a form with the categories and tags picked in CategoryFragment and
 * TagFragment. When the setup fails (MultiTypeDelegate kind 23) it hides the loader, clears the
 * form and lists the picks again.
 */
class ProfileSetupFragment : BaseFragment() {
    /** The form's text fields, emptied by resetForm. */
    val formFields = ArrayList<EditText>()

    /** The picked categories, then the picked tags, as the screen lists them. */
    val pickedItems = ArrayList<String>()

    override fun setupView(view: View) {}

    override fun loadData() = refreshList()

    override fun readArguments() {}

    override fun registerFragment() {}

    fun resetForm() {
        formFields.forEach { it.text = null }
    }

    fun refreshList() {
        pickedItems.clear()
        pickedItems.addAll(CategoryFragment.selectedItems)
        pickedItems.addAll(TagFragment.selectedItems)
    }
}
