/*
 * Linear layout that applies only the bottom system window inset as padding and records the left,
 * top and right insets in the public insets array for other code to read. Both the
 * fitSystemWindows path and the ViewCompat listener store the three sides and pass on a
 * bottom-only inset, so content can extend under the top and side bars. The listener also keeps
 * bottomInset. When it changes, the listener posts the old and new values to insetsChangeListener.
 */
package com.norrirel.uikit.widget.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.norrirel.uikit.widget.NGLinearLayout;

public class CustomInsetsLinearLayout extends NGLinearLayout {

    /**
     * Optional; with no listener set, bottom changes are only stored.
     */
    public InsetsChangeListener insetsChangeListener;

    public interface InsetsChangeListener {
        void onInsetsChanged(int oldInset, int newInset);
    }

    public CustomInsetsLinearLayout(Context context) {
        super(context);
        initInsets();
    }

    public CustomInsetsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInsets();
    }

    @TargetApi(11)
    public CustomInsetsLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInsets();
    }

    /**
     * Indexes 0 to 2 hold the left, top and right insets in pixels, as last seen.
     */
    public int[] insets = new int[4];
    /**
     * Last bottom system window inset seen by the listener, 0 until insets first arrive.
     */
    public int bottomInset = 0;

    @Override
    public boolean fitSystemWindows(Rect insets) {
        this.insets[0] = insets.left;
        this.insets[1] = insets.top;
        this.insets[2] = insets.right;
        // The caller's rect is changed in place, so after this call it keeps only its bottom
        // value.
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }

    public final void initInsets() {
        // Needed so that the default inset handling called from the listener turns the remaining
        // inset into padding.
        setFitsSystemWindows(true);

        ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(final View v, WindowInsetsCompat insets) {
                // Update top, left, right
                CustomInsetsLinearLayout.this.insets[0] = insets.getSystemWindowInsetLeft();
                CustomInsetsLinearLayout.this.insets[1] = insets.getSystemWindowInsetTop();
                CustomInsetsLinearLayout.this.insets[2] = insets.getSystemWindowInsetRight();

                // Notify bottom change
                final int oldBottomInset = bottomInset;
                bottomInset = insets.getSystemWindowInsetBottom();
                if (oldBottomInset != bottomInset && insetsChangeListener != null) {
                    // Posting delays the callback until after the current inset dispatch has
                    // finished.
                    post(new Runnable() {
                        public void run() {
                            insetsChangeListener.onInsetsChanged(oldBottomInset, bottomInset);
                        }
                    });
                }

                // Keep only the bottom inset:
                WindowInsetsCompat newInsets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
                // Delegate to default implementation.
                ViewCompat.onApplyWindowInsets(v, newInsets);
                // Example: left 0, top 63, right 0, bottom 840 leave here as 0, 0, 0, 840, so only
                // the bottom padding is applied and 63 stays in insets[1].
                return newInsets;
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-applies the stored side insets when attached. The bottom is passed as the last
        // bottom inset seen.
        fitSystemWindows(new Rect(insets[0], insets[1], insets[2], bottomInset));
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setInsetsChangeListener(InsetsChangeListener listener) {
        this.insetsChangeListener = listener;
    }
}
