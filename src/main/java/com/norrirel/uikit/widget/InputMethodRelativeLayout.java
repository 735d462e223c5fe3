/*
 * Relative layout that detects the soft keyboard from its own height changes and reports them to
 * an OnKeyboardStateChangedListener. Each onMeasure appends the offered height to measuredHeights.
 * Once originalHeight is known, onMeasure also measures the children at originalHeight, so the
 * content keeps its full size. onLayout then compares the heights collected since the previous
 * layout and calls dispatchKeyboardState, which turns the gap from originalHeight into a keyboard
 * height and a reason. In translucent mode, a global layout listener resizes the view to the
 * visible window frame; it is registered on attach and removed on detach. With supportAutoInsets
 * set, the left, top and right system insets are kept in systemInsets and only the bottom inset
 * becomes padding.
 */
package com.norrirel.uikit.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

public class InputMethodRelativeLayout extends NGRelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    public OnKeyboardStateChangedListener keyboardListener;
    /**
     * Set by the first onSizeChanged, and reset in onMeasure when a height change equals the
     * action bar or status bar height. While it is 0, onMeasure passes the specs through
     * unchanged.
     */
    public int originalHeight;
    /**
     * Last value computed by dispatchKeyboardState, which is originalHeight minus the current
     * height; it is 0 when the layout is at its original height.
     */
    public int keyboardHeight;
    public final int screenWidth;
    public final int screenHeight;
    // ActionBar 的高度
    public final int actionBarHeight;
    // 状态栏的高度
    public final int statusBarHeight;
    // 上一次测量的高度
    public int lastMeasuredHeight;

    /**
     * 记录两次布局之间测量的高度（每次布局后清空）
     */
    public ArrayList<Integer> measuredHeights = new ArrayList<>();
    // 上一次布局时的高度
    public int lastKeyboardState;

    /**
     * Stops the global layout listener from being registered twice when the view is attached more
     * than once.
     */
    public boolean listeningGlobalLayout;
    // 是否是透明状态
    public boolean translucentMode;

    /**
     * This is false during construction, so the installInsetsListener call in the constructor does
     * nothing; setSupportAutoInsect sets the flag and installs the listener.
     */
    public boolean supportAutoInsets;
    /**
     * 系统的 insets
     */
    public int[] systemInsets;

    public InputMethodRelativeLayout(Context context) {
        this(context, null);
    }

    public InputMethodRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputMethodRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Screen size is read once here; screenHeight later caps the height used in translucent
        // mode.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) (getContext().getSystemService(Context.WINDOW_SERVICE));
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // Indexes 0, 1 and 2 hold the left, top and right insets; index 3 is never written.
        systemInsets = new int[4];

        actionBarHeight = getActionBarSize();
        statusBarHeight = getStatusBarHeight();

        installInsetsListener();
    }

    public final int getActionBarSize() {
        int size = 0;
        TypedValue typedValue = new TypedValue();
        // If the theme does not define actionBarSize, the size stays 0.
        if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            size = TypedValue.complexToDimensionPixelSize(typedValue.data, getContext().getResources().getDisplayMetrics());
        }
        return size;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform status_bar_height dimen by name. If the resource is missing the
        // result stays 0, and onMeasure then skips its status bar check.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public final void installInsetsListener() {
        if (supportAutoInsets) {
            setFitsSystemWindows(true);
            ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {

                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    systemInsets[0] = insets.getSystemWindowInsetLeft();
                    systemInsets[1] = insets.getSystemWindowInsetTop();
                    systemInsets[2] = insets.getSystemWindowInsetRight();
                    // The bottom inset is kept and the other three are zeroed, so children and the
                    // fitsSystemWindows padding see only the bottom inset.
                    WindowInsetsCompat newInsets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
                    // pass the insets down to children
                    ViewCompat.onApplyWindowInsets(v, newInsets);
                    // return the adjusted insets
                    return newInsets;
                }
            });
        }
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // Same split as the insets listener, for the older Rect path: left, top and right are
        // stored and cleared, and super applies only what is left as padding.
        if (supportAutoInsets) {
            setFitsSystemWindows(true);
            systemInsets[0] = insets.left;
            systemInsets[1] = insets.top;
            systemInsets[2] = insets.right;

            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
            return super.fitSystemWindows(insets);
        } else {
            return super.fitSystemWindows(insets);
        }
    }

    @TargetApi(19)
    public void setInTranslucentMode() {
        // Setting the flag only enables the window-frame resize on the next global layout; it does
        // not start a layout by itself.
        this.translucentMode = true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (supportAutoInsets) {
            // Reapplies the stored insets on attach. The bottom value passed is the current bottom
            // padding, which holds the last applied bottom inset.
            fitSystemWindows(new Rect(systemInsets[0], systemInsets[1], systemInsets[2], getPaddingBottom()));
        }

        // Registers once; onDetachedFromWindow removes the listener and clears the flag, so a
        // later attach registers again.
        if (!listeningGlobalLayout) {
            getViewTreeObserver().addOnGlobalLayoutListener(this);
            listeningGlobalLayout = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listeningGlobalLayout = false;
    }

    @Override
    public void onGlobalLayout() {
        // Only translucent mode acts here; otherwise keyboard detection relies on onMeasure and
        // onLayout alone.
        if (translucentMode) {
            adjustHeightToWindow();
            return;
        }
    }

    public final void adjustHeightToWindow() {
        Rect windowFrameRect = new Rect();
        getWindowVisibleDisplayFrame(windowFrameRect);
        int visibleWidth = windowFrameRect.right - windowFrameRect.left;
        int visibleHeight = windowFrameRect.bottom - windowFrameRect.top;
        if (translucentMode) {
            // Example: frame top 72, bottom 1920 and statusBarHeight 72 give 1848 + 72 = 1920,
            // which is then capped at screenHeight. A frame top larger than statusBarHeight adds
            // nothing.
            if (windowFrameRect.top <= statusBarHeight) {
                visibleHeight += statusBarHeight;
            }
            if (visibleHeight > screenHeight) {
                visibleHeight = screenHeight;
            }
        }
        // A layout is requested only when the height differs, so an unchanged frame does not
        // trigger another global layout pass. getLayoutParams must be non-null, as it is once the
        // view has a parent.
        if (visibleHeight != getLayoutParams().height) {
            getLayoutParams().height = visibleHeight;
            getLayoutParams().width = visibleWidth;
            this.requestLayout();
        }
    }

    public final void dispatchKeyboardState(int lastHeight, int curHeight) {
        // Example: originalHeight 1800, lastHeight 1800 and curHeight 1000 give REASON_SHOWED with
        // 800. A later curHeight of 1800 gives REASON_HIDE with 0, and any other pair gives
        // REASON_ADJUSTED. The field is updated even when no listener is set.
        int keyboardHeight = originalHeight - curHeight;
        this.keyboardHeight = keyboardHeight;
        if (lastHeight == originalHeight && keyboardListener != null) {
            // 键盘显示
            keyboardListener.onKeyboardStateChanged(OnKeyboardStateChangedListener.REASON_SHOWED, keyboardHeight);
        } else if (curHeight == originalHeight && keyboardListener != null) {
            // 键盘关闭
            keyboardListener.onKeyboardStateChanged(OnKeyboardStateChangedListener.REASON_HIDE, keyboardHeight);
        } else if (keyboardListener != null) {
            // 高度调整
            keyboardListener.onKeyboardStateChanged(OnKeyboardStateChangedListener.REASON_ADJUSTED, keyboardHeight);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // measuredHeights holds every onMeasure since the last layout. With two or more that
        // differ, the first and last are compared. Otherwise the last is compared to the height
        // from the previous such layout, the only case that updates lastKeyboardState.
        int size = measuredHeights.size();
        if (size >= 2 && !measuredHeights.get(0).equals(measuredHeights.get(size - 1))) {
            int lastHeight = measuredHeights.get(0);
            int curHeight = measuredHeights.get(measuredHeights.size() - 1);
            dispatchKeyboardState(lastHeight, curHeight);
        } else if (size >= 1) {
            int h = measuredHeights.get(size - 1);
            if (lastKeyboardState != h) {
                dispatchKeyboardState(lastKeyboardState, h);
            }
            // Example: lastKeyboardState 1800 and a single measure of 1000 dispatch (1800, 1000),
            // then store 1000. On the first layout lastKeyboardState is still 0, so any nonzero
            // height is dispatched against 0.
            lastKeyboardState = h;
        }

        // Cleared so that the next layout sees only the measures taken after this one.
        measuredHeights.clear();
    }

    public final int getSpecSize(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // UNSPECIFIED returns 0, which is recorded like any other height.
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }

        return 0;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the first size change sets it, so a later size shrunk by the keyboard does not
        // replace it.
        if (originalHeight == 0) {
            originalHeight = h;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = getSpecSize(heightMeasureSpec);
        measuredHeights.add(measuredHeight);

        if (originalHeight != 0) {

            // 高度变化恰好等于 ActionBar 或状态栏的高度时, 视为键盘高度不变, 重新计算原始高度
            if (Math.abs(measuredHeight - lastMeasuredHeight) == actionBarHeight) {
                // Example: with keyboardHeight 0 and actionBarHeight 144, going from 1800 to 1656
                // sets originalHeight to 1656. If actionBarHeight is 0, an unchanged height also
                // matches, and originalHeight is recomputed from keyboardHeight.
                originalHeight = measuredHeight + keyboardHeight;
            } else if (statusBarHeight > 0 && statusBarHeight == Math.abs(measuredHeight - lastMeasuredHeight)) {
                originalHeight = measuredHeight + keyboardHeight;
            }
            lastMeasuredHeight = measuredHeight;
            int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
            // Children are measured at originalHeight with the parent's mode, so the layout keeps
            // its full height while the window shrinks.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(originalHeight, heightMode));

        } else {
            lastMeasuredHeight = measuredHeight;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public interface OnKeyboardStateChangedListener {
        /**
         * Reason codes are negative constants passed as the first argument of
         * onKeyboardStateChanged.
         */
        public static final int REASON_ADJUSTED = -3;
        public static final int REASON_SHOWED = -1;
        public static final int REASON_HIDE = -2;

        public void onKeyboardStateChanged(int reason, int keyboardHeight);
    }

    public void setOnKeyboardStateChangedListener(OnKeyboardStateChangedListener l) {
        this.keyboardListener = l;
    }

    /**
     * Passing true installs the insets listener. Passing false clears the flag but leaves any
     * listener that was already installed.
     */
    public void setSupportAutoInsect(boolean supportAutoInsets) {
        this.supportAutoInsets = supportAutoInsets;
        installInsetsListener();
    }
}
