package chartdata

/**
 * A chart data set with its entries.
 */
typealias EntryDataSet = com.github.mikephil.charting.data.DataSet<*>
