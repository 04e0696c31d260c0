package chartlistener

import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * A screen-time chart's host: told when a bar is picked (and, with nothing picked, does nothing)
 * and when the loader has summed the usage total it should show.
 */
interface ResultCallback : OnChartValueSelectedListener {
    fun showTotalTime()

    override fun onNothingSelected() {
    }
}
