package app.model3;

import java.util.ArrayList;

import app.provider.DependencyFactory;

public final class FileListState
{
  public final DependencyFactory callbacks = new DependencyFactory(this, 23);
  public ArrayList items;
  public long lastUpdate;
  public boolean loading;
  public String query = "";
  /**
   * The default sort key is by_date, and query starts empty rather than null.
   */
  public String sortOrder = "by_date";
  public long totalBytes;
  
  public FileListState()
  {
    items = new ArrayList();
  }

  /** The grouping this group was made by (by_date or by_folder), as its header reads it. */
  public final String getGroupBy()
  {
    return sortOrder;
  }

  /** The group's key: the folder name when grouped by folder. */
  public final String getTitle()
  {
    return query;
  }

  /** The group's date, shown when grouped by date. */
  public final long getTimestamp()
  {
    return lastUpdate;
  }
}
