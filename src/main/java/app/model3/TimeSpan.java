/*
 * A span with a start and end, byte totals and a last-tick value.
 */
package app.model3;

public final class TimeSpan
{
  public long bytesTotal;
  public long bytesUsed;
  public long end;
  public long lastTick;
  public long start;
  
  public TimeSpan() {}
  
  public final long getDuration()
  {
    // Start 1000 and end 4000 give 3000, but the result is negative if end is still 0 while start
    // is set.
    return end - start;
  }
}
