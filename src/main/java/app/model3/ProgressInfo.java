package app.model3;

/**
 * One sensor row of the sensor list: its name and vendor, and the numbers the list keeps for it
 * (version, type, maximum range, resolution and power draw).
 */
public final class ProgressInfo {
    public String title;
    public String subtitle;
    public int width;
    public int height;
    public float scaleX;
    public float scaleY;
    public float radius;

    public ProgressInfo() {
    }
}
