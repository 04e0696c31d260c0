package app.core3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.Disposable
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity

/**
 * Keeps the advanced search's subscription (MultiTypeDelegate kind 4's onSubscribe) tied to the
 * results screen: it is disposed when the screen is destroyed, so a search still running then
 * delivers nothing to a dead screen.
 */
fun AdvancedSearchedDataActivity.track(d: Disposable) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            d.dispose()
        }
    })
}
