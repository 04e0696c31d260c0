/*
 * Scroll listener that asks for the next media page when the user nears the end of the list. The
 * kind field picks the behaviour and decides how the untyped first, second and third fields are
 * cast. The only constructor sets kind 0 and stores the activity, a DependencyFactory and the
 * RecyclerView. onScrolled uses a linear check or a sticky-header grid check, chosen by the
 * activity's viewType. It invokes the factory when about ten or fewer items remain.
 */
package app.filemanager

import android.text.format.DateUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import landatro.device.manager.filemanager.activity.MediaActivity
import app.provider.DependencyFactory
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager
import com.google.android.material.button.MaterialButton
import java.util.Calendar
import java.util.TimeZone

class MediaScrollListener : RecyclerView.OnScrollListener {

    // 0: paging listener of the media list
    val kind: Int
    /**
     * kind 0: MediaActivity, DependencyFactory, RecyclerView.
     */
    val first: Any
    val second: Any
    val third: Any

    constructor(
        activity: MediaActivity,
        mediaType: DependencyFactory<*>,
        recyclerView: RecyclerView
    ) : super() {
        kind = 0
        this.first = activity
        this.second = mediaType
        this.third = recyclerView
    }


    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        when (kind) {
            0 -> {
                val activity = first as MediaActivity
                val x = activity.viewType
                val y = second as DependencyFactory<*>
                if (x == 0) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val i4: Int = layoutManager.itemCount
                    // Example: with itemCount 100, a last visible position of 75 and 15 children
                    // on screen, 100 >= 100, so the factory is invoked. This repeats on every
                    // scroll event while the condition holds.
                    if (layoutManager.findLastVisibleItemPosition() + layoutManager.childCount + 10 >= i4) {
                        y.invoke()
                    }
                } else {
                    // Any exception, such as a layout manager of another type, is swallowed and no
                    // load is requested.
                    try {
                        // Uses the RecyclerView stored at construction, not the callback
                        // parameter.
                        val gridLayoutManager = (third as RecyclerView).layoutManager as StickyHeaderGridLayoutManager
                        val columns = gridLayoutManager.childCount
                        var lastVisibleItem: Int = -1
                        if (columns > 0) {
                            // Walks the children from the bottom up and takes the first one whose
                            // top lies above the padded bottom edge as the last visible item.
                            val i7 = gridLayoutManager.height - gridLayoutManager.paddingBottom
                            var l = columns - 1
                            while (l >= 0) {
                                val childView =
                                    gridLayoutManager.getChildAt(l)!!
                                if (gridLayoutManager.getDecoratedTop(childView) < i7) {
                                    lastVisibleItem = gridLayoutManager.getPosition(childView)
                                    break
                                }
                                l--
                            }
                        }
                        // With itemCount 60 and a last visible position of 50, the load fires.
                        // With no children, lastVisibleItem stays -1, so the load fires only when
                        // itemCount is 9 or less.
                        if (gridLayoutManager.itemCount <= lastVisibleItem + 10) {
                            y.invoke()
                        }
                    } catch (e: Exception) {
                    }
                }

            }
        }

    }


    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        when (kind) {
            // State 0 is RecyclerView.SCROLL_STATE_IDLE; once scrolling stops, the button text
            // stored in second is announced for accessibility.
            1 -> if (newState == 0) {
                recyclerView.announceForAccessibility((second as MaterialButton).text)
            }
        }
    }
}
