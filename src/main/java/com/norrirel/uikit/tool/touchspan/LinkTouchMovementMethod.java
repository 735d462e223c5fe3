package com.norrirel.uikit.tool.touchspan;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method that shows a TouchableSpan pressed while a finger is on it and clicks it when
 * the finger lifts on it; touches elsewhere go to LinkMovementMethod. While a span has been touched, isTouchableEdgeTouched() is true, so
 * that the text view's own click handling can tell the touch was meant for the span.
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {

    private static LinkTouchMovementMethod sInstance;

    private TouchableSpan mPressedSpan;
    private boolean mIsTouchableEdgeTouched;

    public static LinkTouchMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkTouchMovementMethod();
        }
        return sInstance;
    }

    public void setIsTouchableEdgeTouched(boolean touched) {
        mIsTouchableEdgeTouched = touched;
    }

    public boolean isTouchableEdgeTouched() {
        return mIsTouchableEdgeTouched;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            mPressedSpan = findSpan(widget, buffer, event);
            if (mPressedSpan != null) {
                mIsTouchableEdgeTouched = true;
                mPressedSpan.setPressed(true, widget);
                Selection.setSelection(buffer, buffer.getSpanStart(mPressedSpan), buffer.getSpanEnd(mPressedSpan));
            }
            return mPressedSpan != null || super.onTouchEvent(widget, buffer, event);
        }
        if (mPressedSpan == null) {
            // other spans (plain links) are handled as LinkMovementMethod does
            return super.onTouchEvent(widget, buffer, event);
        }
        if (action == MotionEvent.ACTION_MOVE) {
            if (findSpan(widget, buffer, event) != mPressedSpan) {
                release(widget, buffer);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            TouchableSpan span = mPressedSpan;
            release(widget, buffer);
            span.onClick(widget);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            release(widget, buffer);
        }
        return true;
    }

    private void release(TextView widget, Spannable buffer) {
        mPressedSpan.setPressed(false, widget);
        mPressedSpan = null;
        Selection.removeSelection(buffer);
    }

    private TouchableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        TouchableSpan[] spans = buffer.getSpans(offset, offset, TouchableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
