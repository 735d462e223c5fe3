/*
 * Sets fixed offset limits for page switching: the up position is 0, the down position is the
 * header height, and neither edge ever counts as overshot.
 */
package com.norrirel.uikit.widget.switchlayout;

import android.content.Context;

import com.norrirel.uikit.tool.ViewUtils;

public class PageSwitchIndicator extends ViewOffsetIndicator {

    /**
     * Threshold in pixels, set once in the constructor from 100 dp through ViewUtils.
     */
    public int mJustUnderOffsetUpPosy;

    public PageSwitchIndicator(Context context) {
        mJustUnderOffsetUpPosy = ViewUtils.dpToPxInt(context, 100f);
    }

    @Override
    public boolean willOverTop(int to) {
        return false;
    }

    @Override
    public boolean willOverBottom(int to) {
        return false;
    }

    @Override
    public int getUpPos() {
        return 0;
    }

    @Override
    public int getDownPos() {
        return getHeaderHeight();
    }

    @Override
    public boolean hasJustBackToStartPosition() {
        return super.hasJustBackToStartPosition();
    }

    @Override
    public boolean isJustUnderOffsetUpPos() {
        // A current position of 150 with a threshold of 200 gives true, while 200 gives false.
        return getCurrentPosY() < mJustUnderOffsetUpPosy;
    }

    @Override
    public int getJustUnderOffsetUpPos() {
        return mJustUnderOffsetUpPosy;
    }
}
