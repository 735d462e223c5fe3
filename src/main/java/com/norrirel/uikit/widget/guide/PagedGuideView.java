/*
 * A full-screen overlay that steps through a list of image pages, showing one image at a time.
 * Builder creates the view, appends pages with margins converted to pixels, and attaches it to a
 * container with into. showPage uses each page's gravity to choose the ImageView's size and scale
 * type. A click on the overlay advances to the next page and calls finish on the last one, while
 * the close button calls close. Attaching to a window or becoming visible shows the page at
 * currentIndex again, so the position survives hiding and reshowing.
 */
package com.norrirel.uikit.widget.guide;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import com.zalbemex.boom.R;

import ext.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面
 */
public class PagedGuideView extends FrameLayout {

    /**
     * When false, showPage hides the close button on every page.
     */
    public boolean showNavigation = true;

    /**
     * Read only on the last page, where true keeps the close button visible and false hides it.
     */
    public boolean closeOnLast = false;
    public Listener listener;
    public Button closeButton;
    public ImageView imageView;

    public static class Page2 {

        @DrawableRes
        public int imageRes;
        public int gravity;
        public Rect margins = new Rect();
    }

    public List<Page2> pages = new ArrayList<>();
    /**
     * Only showPage writes this, and only after an index has passed its range check.
     */
    public int currentIndex = 0;

    /**
     * The view stops holding the page image while the guide is hidden.
     */
    public final void clearImage() {
        imageView.setImageDrawable(null);
    }

    /**
     * Reports the page the user left from, while finish reports no index.
     */
    public void close() {
        setVisibility(GONE);
        clearImage();
        if (listener != null) {
            listener.onClose(this, currentIndex);
        }
    }

    public final void finish() {
        setVisibility(GONE);
        clearImage();
        if (listener != null) {
            listener.onFinish(this);
        }
    }

    public static class Builder {

        public PagedGuideView guideView;

        public Builder(Context context) {
            guideView = new PagedGuideView(context);
        }

        /**
         * 添加一页，边距以 dimenType 指定的单位给出
         */
        public Builder addPage(@DrawableRes int imageRes, int gravity, int dimenType, int left, int top, int right, int bottom) {
            Page2 page = new Page2();
            page.imageRes = imageRes;
            page.gravity = gravity;
            Context context = guideView.getContext();
            // All four sides are converted with the same dimenType, so they share one unit.
            page.margins.left = DensityUtil2.convertToPixels(context, left, dimenType);
            page.margins.right = DensityUtil2.convertToPixels(context, right, dimenType);
            page.margins.top = DensityUtil2.convertToPixels(context, top, dimenType);
            page.margins.bottom = DensityUtil2.convertToPixels(context, bottom, dimenType);
            guideView.pages.add(page);
            return this;
        }

        public Builder setBackgroundColorRes(@ColorRes int colorRes) {
            int color = ResourcesCompat.getColor(guideView.getResources(), colorRes, null);
            guideView.setBackgroundColor(color);
            return this;
        }

        public PagedGuideView into(ViewGroup container) {
            guideView.addTo(container);
            return guideView;
        }

        public Builder addSimplePage(@DrawableRes int imageRes, int gravity) {
            return addPage(imageRes, gravity, 0, 0, 0, 0, 0);
        }

        public Builder setCloseText(@StringRes int closeText) {
            guideView.closeButton.setText(closeText);
            return this;
        }

        /**
         * The flag only affects the close button in showPage; the overlay click finishes on the
         * last page whatever it holds.
         */
        public Builder setCloseOnLastPage(boolean closeOnFinish) {
            guideView.closeOnLast = closeOnFinish;
            return this;
        }
    }


    public PagedGuideView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public PagedGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public PagedGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The layout must contain an ImageView with id image and a Button with id close, which are
        // looked up below.
        inflate(context, R.layout.view_paged_guide, this);
        // The default is black with alpha 0xCC, about 80 percent opaque;
        // Builder.setBackgroundColorRes replaces it.
        setBackgroundColor(0xCC000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 最后一页时结束引导，否则翻到下一页
                if (currentIndex == pages.size() - 1) {
                    finish();
                } else {
                    // With no pages, size() - 1 is -1, so this branch runs and showPage(1) returns
                    // early, leaving the click with no effect.
                    showPage(currentIndex + 1);
                }
            }
        });
        imageView = (ImageView) findViewById(R.id.image);
        closeButton = (Button) findViewById(R.id.close);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    public void addTo(ViewGroup container) {
        // Removing the view from its old parent first avoids the IllegalStateException that
        // addView throws for a child that already has a parent.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        try {
            container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } catch (Exception e) {
        }
    }

    public void showPage(int index) {
        // An out-of-range index, or any index when pages is empty, leaves both the view and
        // currentIndex unchanged.
        if (index < 0 || index >= pages.size()) {
            return;
        }
        if (showNavigation) {
            if (index == pages.size() - 1) {
                closeButton.setVisibility(closeOnLast ? View.VISIBLE : View.GONE);
            } else {
                closeButton.setVisibility(View.VISIBLE);
            }
        } else {
            closeButton.setVisibility(View.GONE);
        }

        Page2 page = pages.get(index);
        int gravity = page.gravity;
        // The masked bits are compared with the full constant because FILL_HORIZONTAL is 0x07 and
        // LEFT is 0x03, so a plain LEFT gravity masks to 0x03 and does not count as fill.
        boolean fillHorizontal = (gravity & Gravity.FILL_HORIZONTAL) == Gravity.FILL_HORIZONTAL;
        boolean fillVertical = (gravity & Gravity.FILL_VERTICAL) == Gravity.FILL_VERTICAL;

        imageView.setImageResource(page.imageRes);
        // For example, FILL_HORIZONTAL | TOP gives a MATCH_PARENT by WRAP_CONTENT image with
        // CENTER_CROP, while CENTER alone gives a wrapped CENTER_INSIDE image.
        ImageView.ScaleType scaleType = fillHorizontal || fillVertical ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER_INSIDE;
        imageView.setScaleType(scaleType);
        FrameLayout.LayoutParams params = new LayoutParams(fillHorizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, fillVertical ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, page.gravity);
        params.leftMargin = page.margins.left;
        params.rightMargin = page.margins.right;
        params.topMargin = page.margins.top;
        params.bottomMargin = page.margins.bottom;
        imageView.setLayoutParams(params);
        currentIndex = index;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Showing the page on attach covers pages that Builder added before into was called.
        showPage(currentIndex);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // close and finish leave currentIndex unchanged, so making the view visible again resumes
        // at that page.
        if (visibility == VISIBLE) {
            showPage(currentIndex);
        }
    }

    public interface Listener {
        void onClose(PagedGuideView guideView, int index);

        void onFinish(PagedGuideView guideView);
    }

}
