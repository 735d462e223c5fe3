/*
 * Relative layout that applies only the bottom system window inset as padding and records left,
 * top and right in the public insets array. Both the fitSystemWindows call and the ViewCompat
 * listener store the three sides and hand a bottom-only inset to the default handling, so content
 * can extend under the top and side bars. Unlike the linear variant, it keeps no bottom value of
 * its own and reports no changes.
 */
package com.norrirel.uikit.widget.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.norrirel.uikit.widget.NGRelativeLayout;

public class CustomInsetsRelativeLayout extends NGRelativeLayout {

    public CustomInsetsRelativeLayout(Context context) {
        super(context);
        initInsets();
    }

    public CustomInsetsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInsets();
    }

    @TargetApi(11)
    public CustomInsetsRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInsets();
    }

    /**
     * Indexes 0 to 2 hold the left, top and right insets in pixels, as last seen.
     */
    public int[] insets = new int[4];

    @Override
    public boolean fitSystemWindows(Rect insets) {
        this.insets[0] = insets.left;
        this.insets[1] = insets.top;
        this.insets[2] = insets.right;
        // Zeroing the sides of the caller's rect in place leaves only its bottom for the super
        // call to apply.
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }

    public final void initInsets() {
        // Needed so that the default handling called from the listener applies the remaining inset
        // as padding.
        setFitsSystemWindows(true);
        ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                CustomInsetsRelativeLayout.this.insets[0] = insets.getSystemWindowInsetLeft();
                CustomInsetsRelativeLayout.this.insets[1] = insets.getSystemWindowInsetTop();
                CustomInsetsRelativeLayout.this.insets[2] = insets.getSystemWindowInsetRight();
                // Example: insets 0, 63, 0, 126 become 0, 0, 0, 126, so the bottom padding is 126
                // and 63 stays in insets[1].
                WindowInsetsCompat newInsets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
                ViewCompat.onApplyWindowInsets(v, newInsets);
                return newInsets;
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replays the stored side insets on attach. The bottom value passed is the current bottom
        // padding, which holds the last applied bottom inset.
        fitSystemWindows(new Rect(insets[0], insets[1], insets[2], getPaddingBottom()));
    }
}
