package datasets

/**
 * One data set of a pie chart.
 */
typealias ChartDataSet = com.github.mikephil.charting.interfaces.datasets.IPieDataSet
