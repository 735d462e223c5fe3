package com.norrirel.uikit.widget.switchlayout;

import android.view.View;

/**
 * Where an AbsViewOffsetLayout's content sits along its offset (in pixels): between the up
 * position (0, the start) and the down position (the header's height). Subclasses move those
 * bounds and say when the watched view T lets the layout take the scroll back.
 */
public class ViewOffsetIndicator<T extends View> {

    private int mCurrentPos;
    private int mLastPos;
    private int mHeaderHeight;

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public void setCurrentPos(int currentPos) {
        mLastPos = mCurrentPos;
        mCurrentPos = currentPos;
    }

    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        mHeaderHeight = headerHeight;
    }

    public int getUpPos() {
        return 0;
    }

    public int getDownPos() {
        return mHeaderHeight;
    }

    /** Whether moving to the offset would go above the up position. */
    public boolean willOverTop(int to) {
        return to < getUpPos();
    }

    /** Whether moving to the offset would go below the down position. */
    public boolean willOverBottom(int to) {
        return to > getDownPos();
    }

    /** The last move brought the content back to the up position. */
    public boolean hasJustBackToStartPosition() {
        return mLastPos != getUpPos() && mCurrentPos == getUpPos();
    }

    public int getJustUnderOffsetUpPos() {
        return getUpPos();
    }

    public boolean isJustUnderOffsetUpPos() {
        return mCurrentPos < getJustUnderOffsetUpPos();
    }

    /** Whether the watched view lets the layout take the scroll back; it does by default. */
    protected boolean checkCanReleaseScroll(T view) {
        return true;
    }

    /** The watched view's page is shown. */
    protected void onShow(T view) {
    }
}
