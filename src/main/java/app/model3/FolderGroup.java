/*
 * A named group of AppUsageSummary entries; both fields start empty instead of null.
 */
package app.model3;

import java.util.ArrayList;

public final class FolderGroup
{
  public ArrayList<AppUsageSummary> items;
  public String name;
  
  public FolderGroup()
  {
    name = "";
    items = new ArrayList();
  }
}
