package app.filemanager

import android.text.format.DateUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g0_2
import landatro.device.manager.filemanager.activity.MediaActivity
import app.provider.DependencyFactory
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.h_2
import com.google.android.material.datepicker.k_2
import com.google.android.material.datepicker.o_2
import com.google.android.material.datepicker.s_2
import java.util.Calendar
import java.util.TimeZone

/**
 * One listener serves two uses, chosen by the constructor. first, second and third hold different
 * types per kind and are cast back in the callbacks.
 */
class MediaScrollListener : RecyclerView.OnScrollListener {

    // 0: paging listener of the media list, 1: month header listener of the date picker
    val kind: Int
    /**
     * kind 0: MediaActivity, DependencyFactory, RecyclerView. kind 1: o_2, MaterialButton, h_2.
     */
    val first: Any
    val second: Any
    val third: Any

    constructor(
        picker: h_2<*>, adapter: o_2, toggleButton: MaterialButton
    ) : super() {
        kind = 1
        this.third = picker
        this.first = adapter
        this.second = toggleButton
    }

    constructor(
        activity: MediaActivity,
        mediaType: DependencyFactory,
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
                val y = second as DependencyFactory
                if (x == 0) {
                    val layoutManager = GridLayoutManager(activity, 2)
                    layoutManager.removeAllViews()
                    val i4: Int = layoutManager.itemCount
                    if (layoutManager.findLastVisibleItemPosition() + layoutManager.childCount + 10 >= i4) {
                        y.get()
                    }
                } else {
                    // Any exception here, such as a failed layout manager cast, is swallowed, so
                    // that scroll event loads nothing.
                    try {
                        val gridLayoutManager = (third as RecyclerView).layoutManager as StickyHeaderGridLayoutManager
                        val columns = gridLayoutManager.s
                        // If no child passes the check, this stays -1, and loading triggers only
                        // when itemCount is at most 9.
                        var lastVisibleItem: Int = -1
                        if (columns > 0) {
                            val i7 = gridLayoutManager.o - gridLayoutManager.H()
                            var l = columns - 1
                            while (l >= 0) {
                                val childView =
                                    gridLayoutManager.u(l)
                                if (g0_2.E(childView) < i7) {
                                    lastVisibleItem = g0_2.L(childView)
                                    break
                                }
                                l--
                            }
                        }
                        // Prefetches within 10 items of the end: with 100 items, y.get() runs once
                        // lastVisibleItem reaches 90.
                        if (gridLayoutManager.itemCount <= lastVisibleItem + 10) {
                            y.get()
                        }
                    } catch (e: Exception) {
                    }
                }

            }
            else -> {
                val picker = third as h_2<*>
                // Scrolling back takes the first visible month, scrolling forward the last, so the
                // label follows the scroll direction.
                val month = if (dx < 0) (picker.v0.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition() else (picker.v0.layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
                val adapter = first as o_2
                val bounds = adapter.b
                val calendar = s_2.a(bounds.a.a)
                // Field 2 is Calendar.MONTH, so the adapter position is added as a month offset.
                calendar.add(2, month)
                picker.r0 = k_2(calendar)

                val calendar1 = s_2.a(bounds.a.a)
                calendar1.add(2, month)
                // Field 5 is Calendar.DAY_OF_MONTH; the label is built from the 1st of that month.
                calendar1.set(5, 1)

                val calendar2 = s_2.a(calendar1)
                calendar2[Calendar.MONTH]
                calendar2[Calendar.YEAR]
                calendar2.getMaximum(Calendar.DAY_OF_WEEK)
                calendar2.getActualMaximum(Calendar.DAY_OF_MONTH)
                calendar2.timeInMillis
                val context = adapter.a
                val millisUTC = calendar2.timeInMillis
                // Subtracts the default zone's offset at that instant before formatting.
                val offset = TimeZone.getDefault().getOffset(millisUTC)
                val monthText = DateUtils.formatDateTime(
                    context,
                    millisUTC - offset,
                    36
                )

                (second as MaterialButton).text = monthText
            }
        }

    }


    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        when (kind) {
            // State 0 is SCROLL_STATE_IDLE, so the month is announced once when scrolling stops,
            // not on every frame.
            1 -> if (newState == 0) {
                recyclerView.announceForAccessibility((second as MaterialButton).text)
            }
        }
    }
}
