package junkscan

import android.content.Context
import io.reactivex.rxjava3.core.Single
import landatro.device.manager.room.main.tables.AppsModel
import models.JunkGroup
import store.AppsStore

/**
 * Builds the junk list: one group of the installed apps that hold cache. fetch() starts a new
 * build; junkObservable replays its result to whoever subscribes (null before the first fetch).
 */
object JunkFetcher {
    @JvmStatic
    var junkObservable: Single<ArrayList<JunkGroup>>? = null

    @JvmStatic
    @Volatile
    var isFetching: Boolean = false

    @JvmStatic
    fun fetch(context: Context) {
        isFetching = true
        val title = context.getString(landatro.device.manager.R.string.cache)
        junkObservable = Single.fromCallable {
            val cached = ArrayList<AppsModel>()
            for (model in ArrayList(AppsStore.getInstance().apps)) {
                if (model.cacheSize + model.excacheSize > 0) cached.add(model)
            }
            val group = JunkGroup()
            group.title = title
            group.files = cached
            arrayListOf(group)
        }.doFinally { isFetching = false }.cache()
    }
}
