package com.zalbemex.ping.hybrid.legacy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view around a web page that scrolls together with an AppBarLayout: with a handler
 * set, it scrolls the content up only while the handler allows it (the bar is collapsed) and down
 * only while the handler says the page can go back.
 */
public class WebNestedScrollView extends NestedScrollView {

    public interface NestedScrollHandler {
        boolean canScrollUp();

        boolean canScrollDown();
    }

    private NestedScrollHandler nestedScrollHandler;

    public WebNestedScrollView(Context context) {
        super(context);
    }

    public WebNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNestedScrollHandler(NestedScrollHandler handler) {
        nestedScrollHandler = handler;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (nestedScrollHandler == null) {
            return super.canScrollVertically(direction);
        }
        return direction > 0 ? nestedScrollHandler.canScrollUp() : nestedScrollHandler.canScrollDown();
    }
}
