/*
 * A clickable text span that repaints with pressed or normal colors and hands a stored content
 * object to a listener when clicked. setPressed stores the pressed flag and invalidates the view,
 * which makes the framework call updateDrawState again with the matching colors. onClick clears
 * the parent view's pressed state, calls the listener, and 100 ms later calls
 * setIsTouchableEdgeTouched(false) on the shared LinkTouchMovementMethod instance.
 */
package com.norrirel.uikit.tool.touchspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class TouchableSpan extends ClickableSpan {

    private OnClickListener mListener;
    private boolean mIsPressed;
    private int mNormalTextColor;
    private int mPressedTextColor;
    private int mPressedBackgroundColor;
    private boolean mIsUnderlineEnable;
    private Object mContent;

    public TouchableSpan(int color) {
        this(null, color, null);
    }

    public TouchableSpan(Object content, int color) {
        this(content, color, null);
    }

    public TouchableSpan(Object content, int color, OnClickListener listener) {
        // The one color is passed as the normal text color, the pressed text color and the pressed
        // background color.
        this(content, color, color, color, listener);
    }

    public TouchableSpan(Object content, int textColor, int textColorPressed, int backgroundColorPressed, OnClickListener listener) {
        mListener = listener;
        mContent = content;
        mNormalTextColor = textColor;
        mPressedTextColor = textColorPressed;
        mPressedBackgroundColor = backgroundColorPressed;
    }

    public TouchableSpan setNormalTextColor(int color) {
        mNormalTextColor = color;
        return this;
    }

    public TouchableSpan setPressedTextColor(int color) {
        mPressedTextColor = color;
        return this;
    }

    public TouchableSpan setPressedBackgroundColor(int color) {
        mPressedBackgroundColor = color;
        return this;
    }

    public OnClickListener getOnClickListener() {
        return mListener;
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Only the flag is stored here; without the invalidate the span keeps its old colors until
     * something else redraws the view, and view must not be null.
     */
    public void setPressed(boolean isSelected, View view) {
        mIsPressed = isSelected;
        view.invalidate();
    }

    public void setUnderlineEnable(boolean isUnderlineEnable) {
        mIsUnderlineEnable = isUnderlineEnable;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
        // A bgColor of 0 is fully transparent, so no background is painted unless the span is
        // pressed.
        ds.bgColor = mIsPressed ? mPressedBackgroundColor : 0;
        // Underlining is off unless setUnderlineEnable(true) is called, since the field starts as
        // false.
        ds.setUnderlineText(mIsUnderlineEnable);
    }

    @Override
    public void onClick(View widget) {
        /*清除父视图的按下状态*/
        View parentView = (View) widget.getParent();
        if(parentView != null) {
            parentView.setPressed(false);
        }
        if (mListener != null) {
            mListener.onClick(mContent);
            // The delayed reset is posted only when a listener is set, so a span without a
            // listener never clears the edge-touched flag.
            widget.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LinkTouchMovementMethod.getInstance().setIsTouchableEdgeTouched(false);
                }
            }, 100);
        }
    }

    public void onLongClick(View widget) {
        // override it
    }

    public Object getContent() {
        return mContent;
    }

    /**
     * mListener is held as a raw type, so content reaches onClick unchecked against T.
     */
    public interface OnClickListener<T> {
        void onClick(T content);
    }
}
