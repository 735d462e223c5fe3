package ptrindicator;

/**
 * How far a PtrFrameLayout's content is pulled down (in pixels), against the header's height.
 */
public class PtrIndicator {

    private int mCurrentPos;
    private int mHeaderHeight;

    public int getCurrentPosY() {
        return mCurrentPos;
    }

    public void setCurrentPos(int currentPos) {
        mCurrentPos = currentPos;
    }

    public int getHeaderHeight() {
        return mHeaderHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        mHeaderHeight = headerHeight;
    }

    /** The pull as a share of the header's height (0 while the header has no height). */
    public float getCurrentPercent() {
        return mHeaderHeight == 0 ? 0 : mCurrentPos * 1f / mHeaderHeight;
    }

    /** Whether the pull has gone past the header's height, far enough to refresh on release. */
    public boolean isOverOffsetToRefresh() {
        return mCurrentPos >= mHeaderHeight;
    }
}
