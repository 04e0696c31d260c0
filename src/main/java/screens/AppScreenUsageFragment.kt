package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.RecyclerProgressBinding
import landatro.device.manager.R

/**
 * The per-app screen usage list: a recycler view with a progress bar and an empty text. The usage
 * observer (LambdaDispatcher kind 21) fills it through [requireBinding].
 */
class AppScreenUsageFragment : Fragment() {
    private var binding: RecyclerProgressBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<RecyclerProgressBinding>(inflater, R.layout.recycler_progress, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The view's binding; throws when the view does not exist. */
    fun requireBinding(): RecyclerProgressBinding = checkNotNull(binding) { "AppScreenUsageFragment has no view" }
}
