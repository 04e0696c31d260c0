package app.theme;

import android.graphics.drawable.Drawable;

/**
 * How the keypad grid of FolderAdapter (mode 0) draws its cells: the number buttons' text color,
 * background, text size (px) and size (px), and whether the thumbnail (delete) cell shows, with its
 * icon and icon size (px).
 */
public final class ThemeSettings {
    public int color;
    public Drawable background;
    public float textSize;
    public int buttonSize;
    public boolean enabled;
    public Drawable icon;
    public int iconSize;

    public ThemeSettings() {}
}
