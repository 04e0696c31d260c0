package app.model3;

import java.util.ArrayList;

import app.provider.DependencyFactory;

/**
 * Mutable section holder; header and items start null until assigned.
 */
public final class SectionState
{
  public DependencyFactory header;
  public ArrayList items;
  public long total;
  public boolean selected;
  
  public SectionState() {}

  /** The section's day key (total holds it), as its header label reads it. */
  public final long getTimestamp()
  {
    return total;
  }
}
