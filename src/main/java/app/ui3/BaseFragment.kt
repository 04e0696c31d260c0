package app.ui3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.callbacks2.BaseActivity
import landatro.device.manager.rxjava.AutoDisposable
import app.core.AppPrefs
import app.di.ViewModelComponentImpl
import app.dialog.DialogActionListener
import dagger.hilt.android.flags.FragmentGetContextFix
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base for the app's fragments. It serves a Hilt fragment component, injects prefs on attach and
 * fixes the order of view setup in onViewCreated.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any> {

    private var contextWrapper: ContextWrapper? = null
    private var contextInjected = false
    @Volatile
    private var generatedComponent: FragmentComponentManager? = null
    private val componentLock: Any = Any()
    lateinit var prefs: AppPrefs

    /**
     * Returns the Hilt context wrapper instead of the raw host context. It is null only while
     * detached and contextInjected is still false.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextInjected) {
            return null
        } else {
            initContextWrapper()
            return contextWrapper
        }
    }

    /**
     * The wrapper is built once. Later attaches keep the first wrapper, which is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            val activity = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(activity, this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        val wrapper = contextWrapper
        // A wrapper built around one activity must not be reused under another. A re-attach to a
        // different activity fails here instead.
        check(wrapper == null || FragmentComponentManager.findActivity(wrapper) === context) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        initContextWrapper()
        injectIfNeeded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        injectIfNeeded()
    }

    private var injectionDone = false
    /**
     * Runs at most once per instance, even though onAttach can run more than once. prefs is
     * lateinit, so reading it before the first attach throws.
     */
    protected open fun injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true
            prefs = (generatedComponent() as ViewModelComponentImpl).singletonC.createPreferencesStore()
        }
    }


    /**
     * autoDisposable is created with the instance, so it already exists here even though it is
     * declared below. Each onCreate gives it a fresh CompositeDisposable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Add Auto disposable to the fragment
        lifecycle.addObserver(autoDisposable)
        // Init the Auto disposable's CompositeDisposable
        autoDisposable.compositeDisposableHolder = CompositeDisposable()
    }

    @JvmField
    val autoDisposable = AutoDisposable()

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val cloneInContext = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context wrapper tied to this fragment rather than
        // to the activity.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this))
    }

    final override fun generatedComponent(): Any {
        if (generatedComponent == null) {
            synchronized(componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponent!!.generatedComponent()
    }

    fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    fun closeActivityState() {
        if (activity is BaseActivity) {
            val baseActivity = activity as BaseActivity
            baseActivity.dismissBtnProgressDialog()
        }
    }

    /** Shows the host screen's progress dialog while a task runs (nothing when the host is not a BaseActivity). */
    open fun showProgress() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).showDefaultProgress()
        }
    }

    /** Hides the progress dialog showProgress put up. */
    fun hideProgress() = refreshActivityState()

    /** The same two steps under the names the unused-apps tab calls them by. */
    open fun showLoading() = showProgress()

    fun hideLoading() = hideProgress()

    fun refreshActivityState() {
        if (activity is BaseActivity) {
            val baseActivity = activity as BaseActivity
            baseActivity.dismissProgressDialog()
        }
    }

    /**
     * Nothing is shown while detached. The positive button goes to the listener's onDismiss, the
     * negative one to its onCancel, each with the dialog.
     */
    fun showConfirmDialog(title: String, msg: String, okBtn: String, negBtn: String, listener: DialogActionListener?) {
        context?.let { ctx ->
            AlertDialog.Builder(ctx, 0).setTitle(title)
                .setMessage(msg)
                .setPositiveButton(okBtn) { dialog, _ ->
                    listener?.onDismiss(dialog)
                }
                .setNegativeButton(negBtn) { dialog, _ ->
                    listener?.onCancel(dialog)
                }.create().show()
        }
    }

    /**
     * override this method for view setup
     *
     * @param view rootview
     */
    protected abstract fun setupView(view: View)

    /**
     * override this method to load data
     *
     */
    protected abstract fun loadData()

    protected abstract fun readArguments()

    /**
     * registering the fragment with its host
     */
    protected abstract fun registerFragment()

    /**
     * Reloads the fragment's data.
     */
    open fun refreshData() {
        loadData()
    }

    /*
     * Runs after layout inflation
     * @param view Root View
     * @param savedInstanceState Bundle
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView(view)
        readArguments()
        registerFragment()
        loadData()
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )

    /**
     * The overlay prompt's "don't ask again" box (ChipGroupCheckListener kinds 1, 2, 3 and 5)
     * stores its state through this in prefs; once it is set, the app's settings open directly.
     */
    @JvmField
    val checkedState = CheckedState()

    inner class CheckedState {
        fun update(checked: Boolean) = prefs.setOverlayPermission(checked)
    }
}
