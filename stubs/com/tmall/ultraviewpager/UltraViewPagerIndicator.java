package com.tmall.ultraviewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for UltraViewPager's indicator view: draws one dot per page of the pager it belongs to,
 * the current one in the focus icon/colour, the others in the normal one.
 */
public class UltraViewPagerIndicator extends View implements IUltraIndicatorBuilder {

    private final UltraViewPager pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap focusBitmap;
    private Bitmap normalBitmap;
    private int focusColor;
    private int normalColor;
    private int radius;
    private int indicatorPadding;
    private int gravity;
    private int marginLeft, marginTop, marginRight, marginBottom;
    private UltraViewPager.Orientation orientation = UltraViewPager.Orientation.HORIZONTAL;

    public UltraViewPagerIndicator(Context context, UltraViewPager pager) {
        super(context);
        this.pager = pager;
    }

    @Override
    public IUltraIndicatorBuilder setFocusResId(int focusResId) {
        focusBitmap = focusResId == 0 ? null : BitmapFactory.decodeResource(getResources(), focusResId);
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setNormalResId(int normalResId) {
        normalBitmap = normalResId == 0 ? null : BitmapFactory.decodeResource(getResources(), normalResId);
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setFocusIcon(Bitmap bitmap) {
        focusBitmap = bitmap;
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setNormalIcon(Bitmap bitmap) {
        normalBitmap = bitmap;
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setFocusColor(int focusColor) {
        this.focusColor = focusColor;
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setIndicatorPadding(int indicatorPadding) {
        this.indicatorPadding = indicatorPadding;
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setOrientation(UltraViewPager.Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    @Override
    public void build() {
        pager.showIndicator(this, gravity, marginLeft, marginTop, marginRight, marginBottom);
    }

    private int itemSize() {
        if (focusBitmap != null || normalBitmap != null) {
            Bitmap b = focusBitmap != null ? focusBitmap : normalBitmap;
            return orientation == UltraViewPager.Orientation.HORIZONTAL ? b.getWidth() : b.getHeight();
        }
        return radius * 2;
    }

    private int crossSize() {
        Bitmap b = focusBitmap != null ? focusBitmap : normalBitmap;
        if (b != null) {
            return orientation == UltraViewPager.Orientation.HORIZONTAL ? b.getHeight() : b.getWidth();
        }
        return radius * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pager.getRealCount();
        int length = count <= 0 ? 0 : count * itemSize() + (count - 1) * indicatorPadding;
        boolean horizontal = orientation == UltraViewPager.Orientation.HORIZONTAL;
        setMeasuredDimension(horizontal ? length : crossSize(), horizontal ? crossSize() : length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pager.getRealCount();
        if (count <= 1) {
            return;
        }
        int current = pager.getCurrentItem();
        int step = itemSize() + indicatorPadding;
        boolean horizontal = orientation == UltraViewPager.Orientation.HORIZONTAL;
        for (int i = 0; i < count; i++) {
            int x = horizontal ? i * step : 0;
            int y = horizontal ? 0 : i * step;
            Bitmap bitmap = i == current ? focusBitmap : normalBitmap;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, x, y, paint);
            } else if (radius > 0) {
                paint.setColor(i == current ? focusColor : normalColor);
                canvas.drawCircle(x + radius, y + radius, radius, paint);
            }
        }
    }
}
