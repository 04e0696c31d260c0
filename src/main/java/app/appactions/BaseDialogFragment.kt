package app.appactions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.callbacks2.BaseActivity
import landatro.device.manager.rxjava.AutoDisposable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseDialogFragment : BottomSheetDialogFragment() {
    val autoDisposable: AutoDisposable = AutoDisposable()

    /**
     * A new CompositeDisposable is set on each view creation, so subscriptions added with the next
     * view do not reuse the previous container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(autoDisposable)
        autoDisposable.compositeDisposableHolder = CompositeDisposable()
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * No-op unless the host is a BaseActivity.
     */
    fun showLoading() {
        if (activity is BaseActivity) (activity as BaseActivity).showDefaultProgress()
    }

    fun hideLoading() {
        if (activity is BaseActivity) (activity as BaseActivity).dismissProgressDialog()
    }
}
