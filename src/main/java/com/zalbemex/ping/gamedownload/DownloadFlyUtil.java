/*
 * Starts a "fly" animation that carries a picture from a point on screen to the download-manager
 * button shown in the foreground screen. flyImageView copies the ImageView's drawable and works
 * out its content rectangle in window coordinates. flyDrawable uses the drawable's own intrinsic
 * size instead. Both hand off to flyDrawableAt, which finds the button in the current fragment's
 * view and passes it the drawable and rectangle. Every missing piece along the way (drawable,
 * activity, fragment, view, visible button) ends the call silently with no animation.
 */
package com.zalbemex.ping.gamedownload;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.zalbemex.ping.gamedownload.widget.DownloadManagerButton;
import com.zalbemex.ping.image.util.ImageUtil;
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.zalbemex.boom.R;

public class DownloadFlyUtil {

    /**
     * Fly image view from {@param iv} to mine download button.
     */
    public static void flyImageView(ImageView iv) {
        // A null result here skips the animation entirely, so flyDrawableAt is never reached.
        Drawable drawable = ImageUtil.copyDrawable(iv.getDrawable());
        if (drawable != null) {
            int[] location = new int[2];
            iv.getLocationInWindow(location);
            // Padding is stripped so the rectangle covers only the drawn content; e.g. a 96x96
            // view at window position (100, 200) with 8px padding on every side gives left 108,
            // top 208, width 80, height 80.
            int left = location[0] + iv.getPaddingLeft();
            int top = location[1] + iv.getPaddingTop();
            int width = iv.getWidth() - iv.getPaddingLeft() - iv.getPaddingRight();
            int height = iv.getHeight() - iv.getPaddingTop() - iv.getPaddingBottom();
            flyDrawableAt(drawable, left, top, width, height);
        }
    }

    /**
     * Fly drawable from the specified location to mine download button.
     */
    public static void flyDrawableAt(Drawable drawable, int left, int top, int width, int height) {
        if (drawable == null) {
            return;
        }
        // Only a foreground BaseActivity is handled, because the target button is looked up
        // through its current fragment; any other activity type leaves the call with no effect.
        Activity activeForeground = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activeForeground != null && activeForeground instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activeForeground;
            if (baseActivity.getCurrentFragment() == null) {
                return;
            }
            View rootView = baseActivity.getCurrentFragment().getView();
            if (rootView == null) {
                return;
            }
            DownloadManagerButton button = rootView.findViewById(R.id.download_manager_btn);
            // isShown is false when the button or any ancestor is not visible, so a hidden button
            // never receives the animation.
            if (button != null && button.isShown()) {
                button.setFly(drawable, left, top, width, height);
            }
        }
    }

    /**
     * Fly drawable from the specified location to mine download button.
     */
    public static void flyDrawable(Drawable drawable, int originX, int originY) {
        if (drawable == null) {
            return;
        }
        // For drawables without an intrinsic size, Android reports -1 for these dimensions, and
        // those values are passed on unchanged.
        flyDrawableAt(drawable, originX, originY, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
