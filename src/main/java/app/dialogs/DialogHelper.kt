package app.dialogs

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import landatro.device.manager.R
import app.dialog2.ConfirmDialogFragment

/**
 * Shows the app's confirmation dialog (ConfirmDialogFragment): title, message and the two button
 * labels go in as its arguments, and each button hands the dialog to its callback, which closes it.
 */
object DialogHelper {

    fun showConfirmation(
        context: FragmentActivity,
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        cancelable: Boolean,
        onPositiveClick: Function1<Any?, Any?>,
        onNegativeClick: Function1<Any?, Any?>
    ) {
        val dialog = ConfirmDialogFragment()
        val args = Bundle()
        args.putString("ARG_TITLE", title)
        args.putString("ARG_MESSAGE", message)
        args.putString("ARG_POSITIVE_BTN", positiveButtonText)
        args.putString("ARG_NEGATIVE_BTN", negativeButtonText)
        dialog.arguments = args
        dialog.onPositiveClick = onPositiveClick
        dialog.onNegativeClick = onNegativeClick
        (dialog as Any as? DialogFragment)?.isCancelable = cancelable
        // What DialogFragment.show does: the dialog is added without a container.
        context.supportFragmentManager.beginTransaction().add(dialog, "ConfirmDialogFragment").commit()
    }

    /**
     * The same dialog with the callbacks in the order the uninstall screen passes them: first the
     * one that dismisses (negative), then the one that goes ahead (positive).
     */
    fun showConfirmDialog(
        context: FragmentActivity,
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        cancelable: Boolean,
        onNegativeClick: Function1<Any?, Any?>,
        onPositiveClick: Function1<Any?, Any?>
    ) = showConfirmation(context, title, message, positiveButtonText, negativeButtonText, cancelable, onPositiveClick, onNegativeClick)

    /**
     * The permission-denied dialog of the home screen: the positive button ("Open settings") runs
     * onPositiveClick with the dialog, the negative one (Cancel) only closes it.
     */
    @JvmStatic
    fun showDialog(fragment: Fragment, title: String, message: String, onPositiveClick: Function1<Any?, Any?>) {
        val dialog = ConfirmDialogFragment()
        val args = Bundle()
        args.putString("ARG_TITLE", title)
        args.putString("ARG_MESSAGE", message)
        args.putString("ARG_POSITIVE_BTN", fragment.getString(R.string.open_settings))
        args.putString("ARG_NEGATIVE_BTN", fragment.getString(R.string.cancel))
        dialog.arguments = args
        dialog.onPositiveClick = onPositiveClick
        dialog.onNegativeClick = { it: Any? -> (it as DialogFragment).dismiss() }
        fragment.childFragmentManager.beginTransaction().add(dialog, "ConfirmDialogFragment").commit()
    }
}
