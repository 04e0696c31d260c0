/*
 * Immutable value holding two long readings and an int, with equality, hashing and a "Now(...)"
 * text form over all three fields.
 */
package app.lock;


public final class ClockSnapshot
{

  public final long elapsed;
  public final long wall;
  
  public final int boot;

  public ClockSnapshot(long elapsed, long wall, int boot)
  {
      this.elapsed = elapsed;
      this.wall = wall;
      this.boot = boot;
  }

  @Override
  public final boolean equals(Object other)
  {
      if (this == other)
        return true;

      if (!(other instanceof ClockSnapshot))
        return false;

      if (elapsed != ((ClockSnapshot) other).elapsed)
        return false;

      if (wall != ((ClockSnapshot) other).wall)
        return false;

      if (boot != ((ClockSnapshot) other).boot)
        return false;

      return true;
  }

  @Override
  public final int hashCode()
  {
      // Combines the fields in declaration order with multiplier 31, the same fields equals
      // compares, so equal snapshots always hash alike.
      int h = Long.hashCode(elapsed);
      h = (h * 31) + Long.hashCode(wall);
      return (h * 31) + Integer.hashCode(boot);
  }

  public final String toString()
  {
      StringBuilder sb = new StringBuilder("Now(elapsed=");
      sb.append(elapsed);
      sb.append(", wall=");
      sb.append(wall);
      sb.append(", boot=");
      sb.append(boot);
      sb.append(")");
      return sb.toString();
  }
}
