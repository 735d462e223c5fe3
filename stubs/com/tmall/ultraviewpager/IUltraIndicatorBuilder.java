package com.tmall.ultraviewpager;

import android.graphics.Bitmap;

/**
 * Stand-in for UltraViewPager's (com.alibaba.android:ultraviewpager) indicator builder: the page
 * dots of an {@link UltraViewPager}, set up by chained calls and shown by {@link #build()}.
 */
public interface IUltraIndicatorBuilder {

    IUltraIndicatorBuilder setFocusResId(int focusResId);

    IUltraIndicatorBuilder setNormalResId(int normalResId);

    IUltraIndicatorBuilder setFocusIcon(Bitmap bitmap);

    IUltraIndicatorBuilder setNormalIcon(Bitmap bitmap);

    IUltraIndicatorBuilder setFocusColor(int focusColor);

    IUltraIndicatorBuilder setNormalColor(int normalColor);

    IUltraIndicatorBuilder setRadius(int radius);

    IUltraIndicatorBuilder setIndicatorPadding(int indicatorPadding);

    IUltraIndicatorBuilder setOrientation(UltraViewPager.Orientation orientation);

    IUltraIndicatorBuilder setGravity(int gravity);

    IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom);

    void build();
}
