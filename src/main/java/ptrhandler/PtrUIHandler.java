package ptrhandler;

import com.norrirel.uikit.widget.ptr.PtrFrameLayout;

import ptrindicator.PtrIndicator;

/**
 * Hears each step of a PtrFrameLayout's pull: prepare (the pull starts), begin (the refresh runs),
 * complete (the page ended it), finish (isHeaderShow: the header stays out until it asks the frame
 * to scroll back), reset (back at the top), and every move of the offset.
 */
public interface PtrUIHandler {

    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIRefreshFinish(PtrFrameLayout frame, boolean isHeaderShow);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
