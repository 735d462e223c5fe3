/*
 * Draws the decoration beneath a row of child views: a rounded indicator bar under the selected
 * child, a full-width bottom border and short vertical dividers between neighbours. Callers move
 * the indicator by passing a position and a 0..1 fraction to setSelectedPositionAndOffset, which
 * stores both and invalidates. onDraw then interpolates the bar's bounds and color between the
 * selected child and the next one. Colors come from a custom TabColorizer when one is set,
 * otherwise from the built-in SimpleTabColorizer. The two color setters clear the custom colorizer
 * so their arrays take effect.
 */
package com.norrirel.uikit.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import ext.DensityUtil2;

public class SlidingTabStrip extends LinearLayout {
    /**
     * Only seeds bottomBorderPaint in the constructor; setBottomBorderColor changes the paint's
     * color, not this field.
     */
    public final int bottomBorderColor;
    public int bottomBorderThickness;
    public final Paint dividerPaint;
    public final Paint bottomBorderPaint;

    /**
     * Height in pixels of the indicator bar, which is drawn directly on top of the bottom border.
     */
    public float indicatorHeight;
    /**
     * Fixed bar width in pixels, centred within the tab; zero keeps the child's own bounds, and a
     * negative value widens the bar by that many pixels on each side.
     */
    public float indicatorWidth;
    public final Paint indicatorPaint;

    public final float dividerHeightRatio;

    public float extraOffset;

    public void setBottomBorderColor(int color) {
        bottomBorderPaint.setColor(color);
    }

    public void setBottomBorderThickness(int bottomBorderThickness) {
        this.bottomBorderThickness = bottomBorderThickness;
    }

    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setExtraOffset(float extraOffset) {
        this.extraOffset = extraOffset;
    }

    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    /**
     * Index of the child the indicator starts from; onDraw fetches that child, so whenever the
     * strip has children it must be a valid index.
     */
    public int selectedPosition;
    /**
     * Fraction of the way toward the next child; any value above zero moves the bar and blends its
     * color toward position + 1.
     */
    public float selectionOffset;

    public SlidingTabLayout.TabColorizer customTabColorizer;
    public final SimpleTabColorizer defaultTabColorizer;

    public SlidingTabStrip(Context context) {
        this(context, null);
    }

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default, and everything this strip paints is drawn there.
        setWillNotDraw(false);

        float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        // Resolves the theme's foreground color so the border and divider tints follow the current
        // theme.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        int themeForegroundColor = outValue.data;


        // 0.15 * 255 = 38.25, which the cast truncates to an alpha of 38.
        bottomBorderColor = withAlpha(themeForegroundColor, (byte) (0.15f * 255));

        // Starts with one indicator color and one divider color, so the modulo lookups have a
        // non-empty array until a setter replaces it.
        defaultTabColorizer = new SimpleTabColorizer();
        defaultTabColorizer.setIndicatorColors(0xFF33B5E5);
        defaultTabColorizer.setDividerColors(withAlpha(themeForegroundColor, (byte) 32));

        bottomBorderThickness = (int) (2 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(bottomBorderColor);

        // The int cast drops fractional pixels, e.g. 8 * 2.75 density = 22.
        indicatorHeight = (int) (8 * density);
        indicatorPaint = new Paint();

        dividerHeightRatio = 0.5f;
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth((int) (1 * density));
    }

    public void setSelectedPositionAndOffset(int position, float offset) {
        this.selectedPosition = position;
        this.selectionOffset = offset;
        invalidate();
    }

    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    public void setDividerColors(int... colors) {
        customTabColorizer = null;
        defaultTabColorizer.setDividerColors(colors);
        invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        customTabColorizer = null;
        defaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // The ratio is clamped to 0..1 and applied to the height; 0.5 on a 48px strip gives 24px
        // dividers.
        final int dividerHeightPx = (int) (Math.min(Math.max(0f, dividerHeightRatio), 1f) * height);
        final SlidingTabLayout.TabColorizer tabColorizer = customTabColorizer != null
                ? customTabColorizer
                : defaultTabColorizer;

        // Rounded colored indicator above the bottom border for the current selection
        if (childCount > 0) {
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);
            float myIndicatorWidth = this.indicatorWidth;
            // With a fixed width, half the spare width is trimmed from each side to centre the
            // bar.
            if (myIndicatorWidth > 0) {
                float offset = (selectedTitle.getWidth() - myIndicatorWidth) / 2.0f;
                left = (int) (left + offset);
                right = (int) (right - offset);
            }

            // Interpolation runs only mid-swipe and only when a next child exists; on the last tab
            // the bar stays on that tab.
            if (selectionOffset > 0.0f && (selectedPosition < (getChildCount() - 1))) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // At offset 0 this yields the current color and at 1 the next; e.g. red
                    // channels 200 (next) and 100 (current) at 0.25 give 200*0.25 + 100*0.75 =
                    // 125.
                    color = blendColors(nextColor, color, selectionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                float nextLeft, nextRight;
                if (myIndicatorWidth > 0) {
                    float offset = (nextTitle.getWidth() - myIndicatorWidth) / 2.0f;
                    nextLeft = nextTitle.getLeft() + offset;
                    nextRight = nextTitle.getRight() - offset;
                } else {
                    nextLeft = nextTitle.getLeft();
                    nextRight = nextTitle.getRight();
                }

                // Example: tabs 0..100 and 100..200 with width 40 give bars 30..70 and 130..170;
                // at offset 0.25, left = 0.25*130 + 0.75*30 = 55 and right = 0.25*170 + 0.75*70 =
                // 95.
                left = (int) (selectionOffset * nextLeft + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextRight + (1.0f - selectionOffset) * right);
            }

            indicatorPaint.setColor(color);

            float indicatorLeft = left;
            float indicatorRight = right;
            // Zero leaves the edges where they are; a negative width pushes each edge outward,
            // e.g. -4 moves left 4px left and right 4px right.
            if (myIndicatorWidth <= 0) {
                indicatorLeft = left + myIndicatorWidth;
                indicatorRight = right - myIndicatorWidth;
            }
            // Corner radius is 15dp in both directions, and the bar's bottom edge sits exactly on
            // the top of the bottom border.
            canvas.drawRoundRect(new RectF(indicatorLeft,
                    height - indicatorHeight - bottomBorderThickness,
                    indicatorRight,
                    height - bottomBorderThickness), DensityUtil2.dpToPxFloat(getContext(), 15), DensityUtil2.dpToPxFloat(getContext(), 15), indicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);

        // Vertical separators between the titles
        int separatorTop = (height - dividerHeightPx) / 2 + DensityUtil2.dpToPx(getContext(), 2);
        // Separators go at the right edge of every child except the last, so n children get n - 1
        // lines, each colored by its child's index.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                    separatorTop + dividerHeightPx, dividerPaint);
        }
    }

    /**
     * Set the alpha value of the {@code color} to be the given {@code alpha} value.
     */
    public static int withAlpha(int color, byte alpha) {
        // Keeps the red, green and blue channels of color and replaces only the alpha.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
     *              0.0 will return {@code color2}.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        // Color.rgb sets full alpha, so any alpha in the inputs is dropped; channels are
        // truncated, not rounded.
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Cycles through its arrays by position modulo length, so two colors alternate across tabs;
     * each array needs at least one entry, or the modulo throws ArithmeticException.
     */
    public static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        public int[] indicatorColors;
        public int[] dividerColors;

        @Override
        public final int getIndicatorColor(int position) {
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        /**
         * The varargs array itself becomes the palette.
         */
        public void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        public void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }
}
