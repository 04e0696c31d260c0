package app.model3;

import java.util.List;

import app.provider.DependencyFactory;
import kotlin.collections.EmptyList;

public final class ListDisplayState
{
  public final DependencyFactory callbacks = new DependencyFactory(this, 24);
  public List entries;
  public long lastUpdate;
  public boolean loading;
  public String query = "";
  public long totalBytes;
  public int viewMode = 1;
  
  public ListDisplayState()
  {
    // Starts as Kotlin's shared immutable EmptyList, so entries must be replaced, never added to.
    entries = EmptyList.INSTANCE;
  }

  /** 0 when the section is headed by its title, else by its date. */
  public final int getType()
  {
    return viewMode;
  }

  public final String getTitle()
  {
    return query;
  }

  /** The section's date key. */
  public final long getTimestamp()
  {
    return lastUpdate;
  }
}
