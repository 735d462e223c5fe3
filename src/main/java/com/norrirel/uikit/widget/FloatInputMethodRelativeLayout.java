/*
 * A relative layout that infers soft-keyboard show and hide from changes in its own bottom edge
 * between layout passes. onLayout forwards changed passes to handleLayoutChange. It compares the
 * new bottom with lastLayoutBottom against a threshold equal to the theme's action bar height and
 * reports INIT, SHOW, HIDDEN or CHANGE to the listener. keyboardVisible makes HIDDEN possible only
 * after a SHOW. A listener set after the first changed layout never sees INIT.
 */
package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

public class FloatInputMethodRelativeLayout extends NGRelativeLayout {
    /**
     * Until set, the next changed layout only records the bottom and reports INIT.
     */
    public boolean initialized = false;  // 初始化完成标识, 第一次 layoutChange 回调时置为 true
    public KeyboardStateListener keyboardStateListener;
    /**
     * The bottom coordinate from the previous layout pass.
     */
    public int lastLayoutBottom;
    /**
     * Threshold resolved once per instance; it is 0 when the theme lacks actionBarSize, so any
     * shrink then counts as SHOW.
     */
    public final int actionBarHeight; // 保存菜单高度
    public boolean keyboardVisible = false;

    public FloatInputMethodRelativeLayout(Context context) {
        super(context);
        actionBarHeight = getActionBarHeight();
    }

    public FloatInputMethodRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        actionBarHeight = getActionBarHeight();
    }

    public FloatInputMethodRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        actionBarHeight = getActionBarHeight();
    }

    /**
     * 获取菜单栏高度
     */
    public final int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the theme's complex dimension into pixels with the display metrics.
            return TypedValue.complexToDimensionPixelSize(tv.data, getContext().getResources().getDisplayMetrics());
        }
        return 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Passes where size and position are unchanged are skipped, so they never produce
        // callbacks.
        if (changed) {
            handleLayoutChange(l, t, r, b);
        }
    }


    public final void handleLayoutChange(int l, int t, int r, int b) {
        // Read before lastLayoutBottom is updated, so callbacks receive the previous bottom as
        // their third argument.
        int lastBottom = lastLayoutBottom;
        if (!initialized) {
            initialized = true;
            lastLayoutBottom = b;
            if (keyboardStateListener != null) {
                // On INIT both positions are the current bottom, since there is no earlier value.
                keyboardStateListener.onKeyboardStateChanged(KeyboardStateListener.KEYBOARD_STATE_INIT, b, b);
            }
        } else if (lastBottom > b) {
            // 高度变小, 判断高度变小是否大于 actionBarHeight
            if (lastBottom - b > actionBarHeight) {
                // 软键盘弹出
                keyboardVisible = true;
                if (keyboardStateListener != null) {
                    keyboardStateListener.onKeyboardStateChanged(KeyboardStateListener.KEYBOARD_STATE_SHOW, b, lastBottom);
                }
            } else {
                // 输入法切换
                if (keyboardStateListener != null) {
                    keyboardStateListener.onKeyboardStateChanged(KeyboardStateListener.KEYBOARD_STATE_CHANGE, b, lastBottom);
                }
            }
            lastLayoutBottom = b;
        } else {
            // 高度变大
            if (b - lastBottom > actionBarHeight && keyboardVisible) {
                // 软键盘隐藏
                keyboardVisible = false;
                if (keyboardStateListener != null) {
                    keyboardStateListener.onKeyboardStateChanged(KeyboardStateListener.KEYBOARD_STATE_HIDDEN, b, lastBottom);
                }
            } else {
                // 输入法切换
                if (keyboardStateListener != null) {
                    keyboardStateListener.onKeyboardStateChanged(KeyboardStateListener.KEYBOARD_STATE_CHANGE, b, lastBottom);
                }
            }
            lastLayoutBottom = b;
        }
    }

    public void setOnKeyboardStateChangedListener(KeyboardStateListener listener) {
        keyboardStateListener = listener;
    }

    public interface KeyboardStateListener {
        int KEYBOARD_STATE_INIT = -1;
        int KEYBOARD_STATE_SHOW = -3;
        int KEYBOARD_STATE_HIDDEN = -2;
        int KEYBOARD_STATE_CHANGE = -4;

        /**
         * trueTop receives the new bottom coordinate and lastTrueTop the previous one, not top
         * edges.
         */
        void onKeyboardStateChanged(int state, int trueTop, int lastTrueTop);
    }
}
