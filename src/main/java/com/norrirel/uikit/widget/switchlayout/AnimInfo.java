package com.norrirel.uikit.widget.switchlayout;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * Where an image sits on screen before it is opened full screen, so the opening can animate from
 * it: its window position and size, its url or bitmap, and the scale the full-screen image has
 * against it.
 */
public class AnimInfo {
    /** The image's top-left in the window. */
    public Point imgSrcPos;
    public String imgUrl;
    public Bitmap bitmap;
    public int srcImgWidth;
    public int srcImgHeight;
    public float imgScaleX;
    public float imgScaleY;
}
