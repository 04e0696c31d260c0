/*
 * Holds the text, size, corner radius and scale values of one item.
 */
package app.model3;

public final class ItemModel
{
  public String title;
  public String subtitle;
  public int height;
  public float radius;
  public float scaleX;
  public float scaleY;
  public int width;
  
  public ItemModel() {}
}
