/*
 * A labelled list of items; both fields stay null until set.
 */
package app.model3;

import java.util.ArrayList;

public final class FileGroup
{
  public ArrayList items;
  public String label;
  
  public FileGroup() {}
}
