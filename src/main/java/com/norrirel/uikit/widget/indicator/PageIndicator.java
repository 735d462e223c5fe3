/*
 * Lays out a centered row of up to 20 dot views, each with its own copy of a two-layer
 * TransitionDrawable template, and highlights one as the current page. setDotDrawable, which is
 * also reached from XML through loadAttributes, supplies the template. setItemCount creates or
 * removes dot views and selects the first one, and setCurrentItem moves the highlight by resetting
 * the old dot's transition and starting the new one's. Measuring and layout size every dot from
 * the template's intrinsic size plus the shared itemMargin. A template must be set before
 * setItemCount, which clones it for each new dot.
 */
package com.norrirel.uikit.widget.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zalbemex.boom.R;
import com.norrirel.uikit.widget.NGViewGroup;

public class PageIndicator extends NGViewGroup {
    //最大长度
    private static final int MAX_LINE_COUNT = 20;

    public int itemMargin;

    /**
     * Template for the dots. Layout and measuring also read its intrinsic size, and while it is
     * null, layout does nothing and measuring gives zero.
     */
    public TransitionDrawable dotDrawable;

    /**
     * Dot views cached by position, sized to MAX_LINE_COUNT. A view dropped by setItemCount stays
     * here and is reattached, with its old drawable, if the count grows again.
     */
    public ImageView itemViews[] = new ImageView[20];

    public ImageView currentView;

    /**
     * Called from the XML constructors through the overridable setDotDrawable, so a subclass's
     * version runs here. item_margin defaults to 10 pixels, and recycle hands the TypedArray back
     * to the framework.
     */
    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator);
        if (a.hasValue(R.styleable.PageIndicator_dot_drawable)) {
            setDotDrawable((TransitionDrawable) a.getDrawable(R.styleable.PageIndicator_dot_drawable));
        }
        itemMargin = a.getDimensionPixelOffset(R.styleable.PageIndicator_item_margin, 10);
        a.recycle();
    }

    public PageIndicator(Context context) {
        super(context);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    public void setDotDrawable(TransitionDrawable drawable) {
        this.dotDrawable = drawable;
    }

    /**
     * Called once for each new dot by setItemCount. index is the dot's position, unused here but
     * available to overrides.
     */
    public TransitionDrawable cloneDotDrawable(TransitionDrawable drawable,int index) {
        //Each view has its own drawable instance
        return (TransitionDrawable) drawable.getConstantState().newDrawable();
    }

    public void setItemCount(int itemCount) {
        // Counts above 20 are clamped so the loop below stays inside the 20-slot itemViews array.
        if(itemCount > MAX_LINE_COUNT) {
            itemCount = MAX_LINE_COUNT;
        }

        if (itemCount != getChildCount()) {
            int childCount = getChildCount();
            if (itemCount > getChildCount()) {
                //add view
                for (int i = childCount; i < itemCount; i++) {
                    if(itemViews[i] == null) {
                        ImageView imageView = new ImageView(getContext());
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                        imageView.setImageDrawable(cloneDotDrawable(dotDrawable,i));
                        itemViews[i] = imageView;
                    }
                    // addViewInLayout attaches the view without requesting a layout each time; the
                    // single requestLayout after the loop covers the whole batch.
                    addViewInLayout(itemViews[i],i,null,true);
                }
            } else {
                //remove view
                for (int i = childCount - 1; i >= itemCount; i--) {
                    // Removes from the end, so the lower indices stay valid while the loop runs.
                    removeViewAt(i);
                }
            }
            //重新绘制,绘制会更新自己的坐标轴
            requestLayout();
            invalidate();
        }
        // Resets the old highlight before moving it to the first dot. This runs even when the
        // count is unchanged, so every call to setItemCount reselects page 0.
        if(currentView != null) {
            TransitionDrawable drawable = (TransitionDrawable) currentView.getDrawable();
            drawable.resetTransition();
        }
        currentView = itemViews[0];
        if(currentView != null) {
            TransitionDrawable drawable = (TransitionDrawable) currentView.getDrawable();
            if(drawable != null) {
                // 200 ms transition from the first layer to the second.
                drawable.startTransition(200);
            }
        }
    }

    public void setCurrentItem(int item) {
        // A missing template or a page at or beyond the child count is ignored. Selecting the
        // current page again also returns early, so no transition restarts.
        if(dotDrawable == null || item >= getChildCount()) {
            return;
        }

        if(currentView == itemViews[item]) {
            return;
        }
        // currentView is expected to have been set by an earlier setItemCount.
        TransitionDrawable previous = (TransitionDrawable) currentView.getDrawable();
        previous.resetTransition();
        currentView = itemViews[item];
        if(currentView != null) {
            TransitionDrawable drawable = (TransitionDrawable) currentView.getDrawable();
            drawable.startTransition(200);
        }
    }

    public void setMargin(int margin) {
        this.itemMargin = margin;
        // The margin changes both the measured width and the dot positions, so a new layout is
        // needed.
        requestLayout();
        postInvalidate();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //layout images.

        if(dotDrawable == null) {
            return;
        }

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int childCount = getChildCount();
        int width = dotDrawable.getIntrinsicWidth();
        int height = dotDrawable.getIntrinsicHeight();
        // Row length is n*width + (n-1)*margin: 3 dots of 20 px with margin 10 give 60 + 30 - 10 =
        // 80.
        int totalLength = childCount * width;
        totalLength += (childCount * itemMargin) - itemMargin;
        // Centers the row inside the padding: in a 200 px wide view with no padding, offset = (200
        // - 80) / 2 = 60, so the dots start at 60, 90 and 120.
        int offset = (r - l - paddingLeft - getPaddingRight() - totalLength) / 2;
        int left = paddingLeft + offset;
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            view.layout(left, paddingTop, left + width, paddingTop + height);
            left = left + width + itemMargin;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        if(dotDrawable != null) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // EXACTLY uses the given size. Any other mode uses the content size, for example
            // padding 0, three 20 px dots and margin 10 give 3*20 + 10*2 = 80.
            if (widthMode == MeasureSpec.EXACTLY) {
                maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            } else {
                int childCount = getChildCount();
                maxWidth = getPaddingLeft() + getPaddingRight();
                maxWidth += (dotDrawable.getIntrinsicWidth() * childCount) + (itemMargin * (childCount - 1));
            }

            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            if (heightMode == MeasureSpec.EXACTLY) {
                maxHeight = MeasureSpec.getSize(heightMeasureSpec);
            } else {
                // Height is one dot's intrinsic height plus the vertical padding, since all dots
                // sit on a single row.
                maxHeight = getPaddingTop() + dotDrawable.getIntrinsicHeight() + getPaddingBottom();
            }
        }
        setMeasuredDimension(maxWidth,maxHeight);
    }
}
