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
  
  public DeviceInfo() {}
}
