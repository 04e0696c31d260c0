/*
 * A gallery entry with a title, path, date, thumbnail bitmap, item count and a list of children.
 */
package app.model3;

import android.graphics.Bitmap;

import java.util.ArrayList;

public final class GalleryItem
{
  public ArrayList children;
  public int count;
  public String date;
  public String path;
  public Bitmap thumbnail;
  public String title;
  
  public GalleryItem() {}
}
