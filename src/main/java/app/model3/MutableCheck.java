/*
 * A labelled item list with a count and a ratio.
 */
package app.model3;

import java.util.ArrayList;

public final class MutableCheck
{
  public int count;
  public ArrayList items;
  public String label;
  public double ratio;
  
  public MutableCheck() {}
}
