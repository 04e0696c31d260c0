/*
 * Holds a media file's details and list flags, and can be written with Java serialization.
 */
package app.model3;

import android.graphics.Bitmap;

import java.io.Serializable;

public final class MediaInfo
  implements Serializable
{
  public String album;
  public String artist;
  public long dateAdded;
  public boolean encrypted;
  public boolean hidden;
  public String mimeType;
  public String name;
  public String path;
  public float progress = 0.0F;
  public boolean starred;
  /** Whether the storage list has this item ticked. */
  public boolean selected;
  /**
   * Marked transient, so the bitmap isn't written out with the object and is null after the object
   * is read back.
   */
  public transient Bitmap thumbnail;
  public int trackNumber;
  
  public MediaInfo() {}
}
