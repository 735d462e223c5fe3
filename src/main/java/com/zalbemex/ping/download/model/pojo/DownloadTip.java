/*
 * Holds display settings for a download tip: on/off flag, text with size and color resource, fill
 * style, alpha, and background and foreground drawables.
 */
package com.zalbemex.ping.download.model.pojo;

import android.graphics.drawable.Drawable;

public class DownloadTip {
    public boolean enable;
    public String text;
    public int textSize;
    public int textColorRes;
    public boolean fillStyle = true;
    public float alpha = 1f;
    public Drawable background;
    public Drawable foreground;
}
