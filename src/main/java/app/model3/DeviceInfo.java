package app.model3;

/**
 * Mutable device holder; batteryLevel starts at 0 and strings start null.
 */
public final class DeviceInfo
{
  public int batteryLevel = 0;
  public String brand;
  public String model;
  public String osVersion;
  public boolean rooted;
  public String serial;
  // The media folder record of the video folder list: folder path, its name, the file it shows
  // and how many files it holds.
  public String path;
  public String folderName;
  public String firstPic;
  public int numberOfPics;
  
  public DeviceInfo() {}
}
