package ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/**
 * How a download button shows one download state: its text, text size and colour, background,
 * icon, alpha, and whether it can be clicked.
 */
public class DownloadStatusString {
    public String text;
    /** In dp; 0 keeps the current size. */
    public int textSize;
    /** A colour resource id; 0 keeps the current colour. */
    public int textColor;
    public boolean enabled;
    /** 0 keeps the current alpha. */
    public float alpha;
    public Drawable icon;
    public Drawable background;
    public boolean progressVisible = true;
    public ColorStateList tint;
}
