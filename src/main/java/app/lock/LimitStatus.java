/*
 * Holds a package's time limit, the time used and whether a session is open. From these it derives
 * whether the limit is exceeded and how long to wait before checking again.
 */
package app.lock;


public final class LimitStatus
{

  public final long limitMs;

  public final long usedMs;

  public final boolean sessionOpen;

  public LimitStatus(long limitMs, long usedMs, boolean sessionOpen)
  {
    this.limitMs = limitMs;
    this.usedMs = usedMs;
    this.sessionOpen = sessionOpen;
  }

  public final boolean isLimitExceeded()
  {
    // A limit of zero or less means no limit, so it is never exceeded. With limit 60000 and used
    // 60000, it is exceeded.
    return this.limitMs > 0 && usedMs >= limitMs;
  }

  /**
   * Returns null when there is no limit, when the limit is already exceeded, or when checkSession
   * is set and no session is open; otherwise it returns the remaining time, at least 1000. For
   * example, limit 60000 and used 59500 gives 500, raised to 1000, while used 30000 gives 30000.
   */
  public final Long computeRetryDelay(boolean checkSession)
  {
    if (this.limitMs <= 0L) return null;

    if (this.isLimitExceeded())
    {
      return null;
    }

    if (!checkSession || sessionOpen)
    {
      return Math.max(1000L, (this.limitMs - usedMs));
    }
    else
    {
      return null;
    }

  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }

    if (!(other instanceof LimitStatus))
    {
      return false;
    }

    if (limitMs != ((LimitStatus) other).limitMs)
    {
      return false;
    }

    if (usedMs != ((LimitStatus) other).usedMs)
    {
      return false;
    }

    if (sessionOpen != ((LimitStatus) other).sessionOpen)
    {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode()
  {
    int h = Long.hashCode(this.limitMs);
    h = (h * 31) + Long.hashCode(this.usedMs);
    return (h * 31) + Boolean.hashCode(this.sessionOpen);
  }

  public final String toString()
  {
    StringBuilder sb = new StringBuilder("Status(limitMs=");
    sb.append(this.limitMs);
    sb.append(", usedMs=");
    sb.append(this.usedMs);
    sb.append(", sessionOpen=");
    sb.append(this.sessionOpen);
    sb.append(")");
    return sb.toString();
  }

}
