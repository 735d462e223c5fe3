/*
 * General-purpose secondary toolbar on the toolbar_sub layout: init runs BaseToolBar's binding,
 * then casts the left and right slots to SVG image views, right slot 3 to a text view and the
 * centre slot to the title, and preloads the back arrow. The slot setters load or take a drawable
 * and make the slot visible; setDrawableColor tints whatever SVG drawables the icons hold at the
 * moment of the call. setTitle limits the title width through adjustTitleMaxWidth from which slots
 * are visible right then, and setDownloadVisibility inflates the download button from a view stub
 * on first use.
 */
package com.zalbemex.ping.uikit.widget.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;

import app.util.DeviceInfo;

import cn.elravo.svg.SVGDrawableCompat;
import cn.elravo.svg.SimpleSVGDrawable;

import com.norrirel.uikit.widget.NGSVGImageView;
import com.zalbemex.ping.gamedownload.widget.DownloadManagerButton;
import com.zalbemex.boom.R;

import ext.DrawableUtil;

/**
 * 子界面 Toolbar,方便通用的使用
 */

public class SubToolBar extends BaseToolBar {
    /**
     * Typed views over the inherited slots, set in init; each is null when the layout lacks its
     * slot.
     */
    public NGSVGImageView leftIcon1;
    public NGSVGImageView leftIcon2;
    public NGSVGImageView rightIcon1;
    public NGSVGImageView rightIcon2;
    public TextView rightText3;
    public TextView titleText;
    /**
     * Null until setDownloadVisibility(true) first inflates the stub.
     */
    public DownloadManagerButton downloadButton;


    public SubToolBar(Context context) {
        super(context);
    }

    public SubToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Casting null is allowed, so a layout missing a slot leaves the field null instead of
        // failing; the setters below then need that slot present.
        leftIcon1 = (NGSVGImageView) leftSlot1;
        // left slot 1 holds the back arrow; setLeftIcon1Visible shows it
        if (leftIcon1 != null) leftIcon1.setImageDrawable(SVGDrawableCompat.getDrawable(R.raw.navbar_icon_back));
        leftIcon2 = (NGSVGImageView) leftSlot2;
        rightIcon1 = (NGSVGImageView) rightSlot1;
        rightIcon2 = (NGSVGImageView) rightSlot2;
        rightText3 = (TextView) rightSlot3;
        titleText = (TextView) centerSlot;
    }

    @Override
    public int getLayoutId() {
        // Subclasses return their own layout, which must provide the same slot ids and view types
        // that init casts.
        return R.layout.toolbar_sub;
    }

    public TextView getRightText3() {
        return rightText3;
    }

    public TextView getTitleView() {
        return titleText;
    }

    /** The plain look: the background colour read in init, fully opaque. */
    public void applyDefaultStyle() {
        resetBackgroundColor();
        // Also notifies any alpha listener with 1, which is drawable alpha 255.
        setBgAlpha(1f);
    }

    /** The plain icons: the back arrow in left slot 1, shown. */
    public void applyDefaultIcons() {
        setBackIcon();
        setLeftIcon1Visible(true);
    }

    /***** LEFT SLOT 1 ****/
    public void setBackIcon() {
        setLeftSlot1(SVGDrawableCompat.getDrawable(R.raw.navbar_icon_back));
    }

    public void setLeftIcon1Visible(boolean visible) {
        leftIcon1.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftIcon1Visible(int visible) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE, so INVISIBLE keeps
        // the slot's space.
        leftIcon1.setVisibility(visible);
    }

    /**
     * Resource-based setters give an SVG drawable its own code before showing it. The Drawable overloads set
     * the drawable as given.
     */
    public void setLeftSlot1(int resId) {
        Drawable drawable = DrawableUtil.getDrawable(getContext(), resId);
        if (drawable instanceof SimpleSVGDrawable) {
            ((SimpleSVGDrawable) drawable).mutateNGSVGCode();
        }
        leftIcon1.setImageDrawable(drawable);
        // Setting an icon always makes its slot visible, even if it was hidden before.
        leftIcon1.setVisibility(VISIBLE);
    }

    public void setLeftSlot1(Drawable drawable) {
        leftIcon1.setImageDrawable(drawable);
        leftIcon1.setVisibility(VISIBLE);
    }

    public void setLeft2con1Visible(boolean visible) {
        leftIcon2.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftSlot2(int resId) {
        Drawable drawable = DrawableUtil.getDrawable(getContext(), resId);
        if (drawable instanceof SimpleSVGDrawable) {
            ((SimpleSVGDrawable) drawable).mutateNGSVGCode();
        }
        leftIcon2.setImageDrawable(drawable);
        leftIcon2.setVisibility(VISIBLE);
    }

    public void setLeftSlot2(Drawable drawable) {
        leftIcon2.setImageDrawable(drawable);
        leftIcon2.setVisibility(VISIBLE);
    }

    public void setRightSlot1(int resId) {
        Drawable drawable = DrawableUtil.getDrawable(getContext(), resId);
        if (drawable instanceof SimpleSVGDrawable) {
            ((SimpleSVGDrawable) drawable).mutateNGSVGCode();
        }
        rightIcon1.setImageDrawable(drawable);
        rightIcon1.setVisibility(VISIBLE);
    }

    public void setRightSlot1(Drawable drawable) {
        rightIcon1.setImageDrawable(drawable);
        rightIcon1.setVisibility(VISIBLE);
    }

    public void setRightIcon1Visible(boolean visible) {
        rightIcon1.setVisibility(visible ? VISIBLE : GONE);
    }


    public void setRightSlot2(int resId) {
        Drawable drawable = DrawableUtil.getDrawable(getContext(), resId);
        if (drawable instanceof SimpleSVGDrawable) {
            ((SimpleSVGDrawable) drawable).mutateNGSVGCode();
        }
        rightIcon2.setImageDrawable(drawable);
        rightIcon2.setVisibility(VISIBLE);
    }

    public void setRightSlot2(Drawable drawable) {
        rightIcon2.setImageDrawable(drawable);
        rightIcon2.setVisibility(VISIBLE);
    }

    public void setRightIcon2Visible(boolean visible) {
        rightIcon2.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightText3(String string) {
        rightText3.setText(string);
        rightText3.setVisibility(View.VISIBLE);
    }

    public void setRightText3Visibility(boolean visible) {
        rightText3.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIcon3Visible(boolean visible) {
        // Same effect as setRightText3Visibility; both act on the right slot 3 text view.
        rightText3.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
        titleText.setVisibility(View.VISIBLE);
        // The max width comes from slot visibilities as they are now, so show or hide slot icons
        // before setting the title.
        adjustTitleMaxWidth();
    }

    public void setTiltTextColorRes(@ColorRes int color) {
        titleText.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setTitleAlpha(@FloatRange(from = 0f, to = 1f) float alpha) {
        titleText.setAlpha(alpha);
    }

    public void setTitleTextSize(int size) {
        // TextView.setTextSize(float) reads the value in scaled pixels (sp).
        titleText.setTextSize(size);
    }

    public void setTitleTextColor(@ColorInt int color) {
        titleText.setTextColor(color);
    }

    /** * 设置Tool bar图标的着色 */
    public void setDrawableColor(@ColorInt int color) {
        // Only icons currently holding an SVG drawable are tinted. Icons set afterwards keep their
        // own color, so call this again after changing an icon.
        if (leftIcon1 != null) {
            Drawable drawable = leftIcon1.getDrawable();
            if (drawable instanceof SimpleSVGDrawable) {
                ((SimpleSVGDrawable) drawable).setTopLayerColor(color);
                // invalidateSelf makes the icon redraw with the new top-layer colour; the right
                // slot 3 text is left untinted.
                drawable.invalidateSelf();
            }
        }

        if (leftIcon2 != null) {
            Drawable drawable = leftIcon2.getDrawable();
            if (drawable instanceof SimpleSVGDrawable) {
                ((SimpleSVGDrawable) drawable).setTopLayerColor(color);
                drawable.invalidateSelf();
            }
        }

        if (rightIcon1 != null) {
            Drawable drawable = rightIcon1.getDrawable();
            if (drawable instanceof SimpleSVGDrawable) {
                ((SimpleSVGDrawable) drawable).setTopLayerColor(color);
                drawable.invalidateSelf();
            }
        }

        if (rightIcon2 != null) {
            Drawable drawable = rightIcon2.getDrawable();
            if (drawable instanceof SimpleSVGDrawable) {
                ((SimpleSVGDrawable) drawable).setTopLayerColor(color);
                drawable.invalidateSelf();
            }
        }
    }

    //更改头部宽度
    public final void adjustTitleMaxWidth() {
        // Returns without setting a max width if any slot or the title is missing from the layout.
        if (leftIcon1 == null || leftIcon2 == null || rightIcon1 == null || rightIcon2 == null ||
                rightText3 == null || titleText == null) {
            return;
        }

        int side42 = DeviceInfo.dpToPx(getContext(), 42);
        int side39 = DeviceInfo.dpToPx(getContext(), 39);
        // Each half of the screen is budgeted separately around the centred title.
        int measureWidth = DeviceInfo.getDisplayWidth(getContext()) / 2;

        int maxLeft = 0;
        maxLeft += leftIcon1.getVisibility() == View.VISIBLE ? side42 : 0;
        // Icon 1 reserves 42dp and icon 2 reserves 39dp, each only while VISIBLE; INVISIBLE and
        // GONE slots count as free.
        maxLeft += leftIcon2.getVisibility() == View.VISIBLE ? side39 : 0;
        int leftSpace = measureWidth - maxLeft;

        int maxRight = 0;
        maxRight += rightIcon1.getVisibility() == View.VISIBLE ? side42 : 0;
        maxRight += rightIcon2.getVisibility() == View.VISIBLE ? side39 : 0;
        // The right text counts as a fixed 39dp whatever the length of its text.
        maxRight += rightText3.getVisibility() == View.VISIBLE ? side39 : 0;
        int rightSpace = measureWidth - maxRight;
        // Taking the tighter side and doubling it keeps a centred title clear of the busier side.
        // E.g. a 1080px display with 42dp = 126px and 39dp = 117px: only left icon 1 visible
        // leaves 540 - 126 = 414; right icon 1 and the text visible leave 540 - 243 = 297; the max
        // width is 297 * 2 = 594.
        int result = Math.min(leftSpace, rightSpace);
        titleText.setMaxWidth(result * 2);
    }

    //获取标题内容
    public CharSequence getTitle() {
        return titleText.getText();
    }

    //不修改布局样式
    public void setTitleNoAdjustSize(CharSequence title) {
        // Skips adjustTitleMaxWidth, so any max width left by an earlier setTitle stays.
        titleText.setText(title);
        titleText.setVisibility(View.VISIBLE);
    }

    //下载管理器展示与否
    public void setDownloadVisibility(boolean visible) {
        if (visible) {
            // The button is kept in a field because an inflated ViewStub leaves the hierarchy, so
            // finding view_stub_download again would return null.
            if (downloadButton == null) {
                ViewStub viewStub = findViewById(R.id.view_stub_download);
                viewStub.inflate();
                downloadButton = findViewById(R.id.download_manager_btn);
            }
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            // Hiding before the first show inflates nothing.
            if (downloadButton != null) {
                downloadButton.setVisibility(View.GONE);
            }
        }
    }
}
