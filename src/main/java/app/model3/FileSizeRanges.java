/*
 * Holds counters of files and bytes scanned and freed, plus a shared table of size buckets.
 */
package app.model3;

import java.util.List;

import kotlin.Pair;

public final class FileSizeRanges
{
  /**
   * Each pair is an upper bound in MB with its label, in rising order. A bucket spans from the
   * previous bound up to its own, so 0.5 goes with "100 - 500 kb" and 1500.0 with "1 - 1.5 GB".
   * Sizes must be converted to MB as floats before they are compared with these bounds.
   */
  public static final List sizeRanges = kotlin.collections.CollectionsKt.listOf(new Pair[] { new Pair(Float.valueOf(0.1F), "< 100 kb"), new Pair(Float.valueOf(0.5F), "100 - 500 kb"), new Pair(Float.valueOf(1.0F), "500 - 1000 kb"), new Pair(Float.valueOf(5.0F), "1 - 5 MB"), new Pair(Float.valueOf(10.0F), "5 - 10 MB"), new Pair(Float.valueOf(20.0F), "10 - 20 MB"), new Pair(Float.valueOf(30.0F), "20 - 30 MB"), new Pair(Float.valueOf(50.0F), "30 - 50 MB"), new Pair(Float.valueOf(70.0F), "50 - 70 MB"), new Pair(Float.valueOf(100.0F), "70 - 100 MB"), new Pair(Float.valueOf(150.0F), "100 - 150 MB"), new Pair(Float.valueOf(200.0F), "150 - 200 MB"), new Pair(Float.valueOf(300.0F), "200 - 300 MB"), new Pair(Float.valueOf(400.0F), "300 - 400 MB"), new Pair(Float.valueOf(500.0F), "400 - 500 MB"), new Pair(Float.valueOf(750.0F), "500 - 750 MB"), new Pair(Float.valueOf(1000.0F), "750 - 1000 MB"), new Pair(Float.valueOf(1500.0F), "1 - 1.5 GB"), new Pair(Float.valueOf(2000.0F), "1.5 - 2 GB"), new Pair(Float.valueOf(2500.0F), "2 - 2.5 GB"), new Pair(Float.valueOf(3000.0F), "2.5 - 3 GB"), new Pair(Float.valueOf(4000.0F), "3 - 4 GB"), new Pair(Float.valueOf(5000.0F), "4 - 5 GB") });
  public long bytesFreed;
  public long bytesScanned;
  public long filesFreed;
  public long filesScanned;
  
  public FileSizeRanges() {}
}
