/*
 * Starts the animation that flies a drawable toward the download manager button. The two overloads
 * work out a start rectangle, from an ImageView or from a drawable's own size, and pass it to the
 * five-argument version. That version finds a DownloadManagerButton in the current fragment's view
 * and gives it the drawable and rectangle. It returns without effect when the drawable, activity,
 * fragment, view or button is missing, or when the button is not shown.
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

public class DownloadAnimUtil {

    public static void prepareAnim(final ImageView startAnimView) {
        Drawable drawable = ImageUtil.getFirstFrameIfGif(startAnimView.getDrawable());
        // Nothing is animated when ImageUtil.getFirstFrameIfGif yields null.
        if (drawable == null) {
            return;
        }

        final int[] location = new int[2];
        // Window coordinates, so the start point matches the window space the button animates in.
        startAnimView.getLocationInWindow(location);

        // The start rectangle is the content area inside the padding: a view at (100, 200) of
        // 64x64 with 8px padding on each side gives start (108, 208) and size 48x48.
        prepareAnim(drawable,
                location[0] + startAnimView.getPaddingLeft(), location[1] + startAnimView.getPaddingTop(),
                startAnimView.getWidth() - startAnimView.getPaddingLeft() - startAnimView.getPaddingRight(),
                startAnimView.getHeight() - startAnimView.getPaddingTop() - startAnimView.getPaddingBottom());
    }

    /**
     * 准备飞过去的动画
     *
     * @param drawable
     * @param startX
     * @param startY
     */
    public static void prepareAnim(final Drawable drawable, final int startX, final int startY) {
        if (drawable == null) {
            return;
        }

        // Intrinsic size is used; Drawable reports -1 when it has none.
        prepareAnim(drawable, startX, startY, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /**
     * 准备飞过去的动画
     *
     * @param drawable
     * @param startX
     * @param startY
     * @param startWidth
     * @param startHeight
     */
    public static void prepareAnim(final Drawable drawable, final int startX, final int startY, final int startWidth, final int startHeight) {
        if (drawable == null) {
            return;
        }

        final Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        // Only a BaseActivity with a current fragment can host the target button.
        if (activity == null || !(activity instanceof BaseActivity) || ((BaseActivity) activity).getCurrentFragment() == null) {
            return;
        }

        View fragmentView = ((BaseActivity) activity).getCurrentFragment().getView();
        if (fragmentView == null) {
            return;
        }

        // The button is looked up only in the current fragment's view, so other screens are
        // ignored.
        final DownloadManagerButton downloadManagerButton = (DownloadManagerButton) fragmentView.findViewById(R.id.download_manager_btn);
        // isShown needs the button and all its ancestors to be visible and attached.
        if (downloadManagerButton != null && downloadManagerButton.isShown()) {
            downloadManagerButton.setFly(drawable, startX, startY, startWidth, startHeight);
        }
    }
}
