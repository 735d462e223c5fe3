/*
 * Single callback that hands back a loaded Drawable together with the URL it was loaded from.
 */
package imageloader;

import android.graphics.drawable.Drawable;

/**
 * Drawable加载完成后的回调
 */
public interface OnDrawableLoadedListener
{
	void onLoadDrawable(String url, Drawable drawable);
}
