/*
 * Holds per-request image settings, filled through chained setters, and turns them into Phenix
 * arguments. processors builds the bitmap processor list: first at most one circle or corner
 * processor, then an optional blur. toPhoenix and both applyToCreator methods start from that
 * list, and applyToCreator also applies the size limit. clone copies every field into a new
 * instance, sharing the drawable and callback references with the original.
 */
package com.r2.diablo.arch.component.imageloader;

import android.graphics.drawable.Drawable;

import com.taobao.phenix.bitmap.BitmapProcessor;
import com.zalbemex.ping.image.LoadDrawableCallback;
import com.zalbemex.ping.image.LoadImageCallback;
import com.taobao.phenix.compat.effects.BlurBitmapProcessor;
import com.taobao.phenix.compat.effects.CropCircleBitmapProcessor;
import com.taobao.phenix.compat.effects.RoundedCornersBitmapProcessor;
import com.taobao.phenix.intf.Phenix;
import com.taobao.phenix.intf.PhenixCreator;
import com.taobao.uikit.extend.feature.features.PhenixOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 设置图片加载的参数
 */
public class Options implements Cloneable {

    public String thumbnailUrl;

    public int placeholderRes;

    public int errorRes;

    public Drawable placeholderDrawable;

    public LoadImageCallback loadImageCallback;

    public LoadDrawableCallback loadDrawableCallback;

    public boolean waitForLayout;

    public boolean fadeIn;

    /**
     * Any value above zero adds a blur processor with this value.
     */
    public int blur;

    /**
     * A zero radius leaves that corner square. processors rounds corners only when the caller asks
     * for it and at least one radius is above zero.
     */
    public int leftTopRadius, rightTopRadius, leftBottomRadius, rightBottomRadius;

    /**
     * When this is set and corners are requested, circle cropping replaces all radius handling.
     */
    public boolean circle = false;

    public float borderWidth;

    public int borderColor;

    public int gravity;

    /**
     * width and height act as a size limit only when both are above zero.
     */
    public int width;

    public int height;

    /**
     * Null means no skipCache setting is passed on; toPhoenix forwards it only when it is
     * non-null.
     */
    public Boolean skipCache = null;

    /**
     * Null means no onlyCache setting is passed on, matching skipCache.
     */
    public Boolean onlyCache = null;

    // 是否强制需求高清图
    public boolean highQuality = false;

    public Options() {
    }

    public Options setPlaceholderDrawable(Drawable drawable) {
        this.placeholderDrawable = drawable;
        return this;
    }

    public Options setPlaceholderRes(int res) {
        this.placeholderRes = res;
        return this;
    }

    public Options setErrorRes(int res) {
        this.errorRes = res;
        return this;
    }

    public Options setLoadImageCallback(LoadImageCallback callback) {
        this.loadImageCallback = callback;
        return this;
    }

    public Options setLoadDrawableCallback(LoadDrawableCallback callback) {
        this.loadDrawableCallback = callback;
        return this;
    }

    public Options setFadeIn(boolean fadeIn) {
        this.fadeIn = fadeIn;
        return this;
    }

    public Options setBlur(int blur) {
        this.blur = blur;
        return this;
    }

    /**
     * A zero or negative value in either argument turns the limit off in applyToCreator.
     */
    public Options limitSize(int maxWidth, int maxHeight) {
        width = maxWidth;
        height = maxHeight;
        return this;
    }

    /**
     * Equal nonzero radii end in the ALL corner type in processors. A radius of zero removes
     * rounding.
     */
    public Options setRoundRadius(int radius) {
        this.leftTopRadius = this.rightTopRadius = this.leftBottomRadius
                = this.rightBottomRadius = radius;
        return this;
    }

    /**
     * 自定义四个角不同的圆角半径
     *
     * @param leftTopRadius     左上角
     * @param rightTopRadius    右上角
     * @param leftBottomRadius  左下角
     * @param rightBottomRadius 右下角
     * @return
     */
    public Options setRoundRadius(int leftTopRadius, int rightTopRadius, int leftBottomRadius,
                                  int rightBottomRadius) {
        this.leftTopRadius = leftTopRadius;
        this.rightTopRadius = rightTopRadius;
        this.leftBottomRadius = leftBottomRadius;
        this.rightBottomRadius = rightBottomRadius;
        return this;
    }

    public Options setCircle(boolean enabled) {
        this.circle = enabled;
        return this;
    }

    public Options setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public Options setBorderWidth(float width) {
        this.borderWidth = width;
        return this;
    }

    public Options setSkipCache(boolean skipCache) {
        this.skipCache = skipCache;
        return this;
    }

    public Options setOnlyCache(boolean onlyCache) {
        this.onlyCache = onlyCache;
        return this;
    }

    public Options setHighQuality(boolean highQuality) {
        this.highQuality = highQuality;
        return this;
    }

    @Override
    public Options clone() {
        Options opt = new Options();
        opt.thumbnailUrl = thumbnailUrl;
        opt.placeholderRes = placeholderRes;
        opt.errorRes = errorRes;
        opt.loadImageCallback = loadImageCallback;
        opt.waitForLayout = waitForLayout;
        opt.fadeIn = fadeIn;
        opt.blur = blur;
        opt.placeholderDrawable = placeholderDrawable;

        opt.leftTopRadius = leftTopRadius;
        opt.rightTopRadius = rightTopRadius;
        opt.leftBottomRadius = leftBottomRadius;
        opt.rightBottomRadius = rightBottomRadius;
        opt.circle = circle;
        opt.borderWidth = borderWidth;
        opt.borderColor = borderColor;
        opt.gravity = gravity;
        opt.width = width;
        opt.height = height;
        opt.loadDrawableCallback = loadDrawableCallback;

        opt.skipCache = skipCache;
        opt.onlyCache = onlyCache;
        opt.highQuality = highQuality;
        return opt;
    }


    /**
     * Returns null when processors yields an empty list. In that case skipCache and onlyCache are
     * not carried either. Example: blur 0 with roundCorners false gives null even when skipCache
     * is set.
     */
    public PhenixOptions toPhoenix(boolean roundCorners) {
        List<BitmapProcessor> processorList = processors(roundCorners);

        // 没有处理器时返回null
        PhenixOptions options = null;
        if (!processorList.isEmpty()) {
            options = new PhenixOptions();
            options.bitmapProcessors(
                    processorList.toArray(new BitmapProcessor[processorList.size()]));

            // The Boolean wrappers let unset flags stay off the options object.
            if (skipCache != null) {
                options.skipCache(skipCache);
            }

            if (onlyCache != null) {
                options.onlyCache(onlyCache);
            }
        }

        return options;
    }

    /**
     * Returns the same creator for chaining. The processor array and the size limit are set only
     * when they are present.
     */
    public PhenixCreator applyToCreator(PhenixCreator creator, boolean roundCorners) {
        List<BitmapProcessor> processorList = processors(roundCorners);
        if (processorList.size() > 0) {
            creator.bitmapProcessors(processorList.toArray(new BitmapProcessor[processorList.size()
                    ]));
        }

        if (width > 0 && height > 0) {
            // limitSize receives a null first argument and the stored width and height.
            creator.limitSize(null, width, height);
        }

        return creator;
    }

    /**
     * Processors from extraProcessors are placed after the corner and blur processors in the array
     * handed to the creator.
     */
    public PhenixCreator applyToCreator(List<BitmapProcessor> extraProcessors, PhenixCreator creator,
                                        boolean roundCorners) {
        List<BitmapProcessor> processorList = processors(roundCorners);
        // extraProcessors must be non-null, because addAll throws NullPointerException on null.
        processorList.addAll(extraProcessors);

        if (processorList.size() > 0) {
            creator.bitmapProcessors(processorList.toArray(new BitmapProcessor[processorList.size()
                    ]));
        }

        if (width > 0 && height > 0) {
            creator.limitSize(null, width, height);
        }

        return creator;
    }

    /**
     * Returns a new mutable list on each call, which the three-argument applyToCreator relies on
     * when it appends to it.
     */
    public List<BitmapProcessor> processors(boolean roundCorners) {
        List<BitmapProcessor> processorList = new ArrayList<>();
        if (roundCorners) {
            // Circle takes precedence over the radii. Border width and color reach only the circle
            // processor.
            if (circle) {
                processorList.add(new CropCircleBitmapProcessor(borderWidth, borderColor));
            } else {
                // Corner types are checked in order. Radii (8,8,0,0) give TOP with 8, (8,0,8,0)
                // give LEFT with leftTopRadius 8, (0,8,0,8) give RIGHT with rightTopRadius 8, and
                // (0,0,8,8) give BOTTOM with leftBottomRadius 8. A single nonzero corner such as
                // (5,0,0,0) matches TOP first.
                if (leftTopRadius > 0 || rightTopRadius > 0 || leftBottomRadius > 0 ||
                        rightBottomRadius > 0) {
                    // 上圆角
                    if (leftBottomRadius == 0 && rightBottomRadius == 0) {
                        processorList.add(new RoundedCornersBitmapProcessor(leftTopRadius, 0,
                                RoundedCornersBitmapProcessor.CornerType
                                        .TOP));
                    }
                    // 左圆角
                    else if (rightTopRadius == 0 && rightBottomRadius == 0) {
                        processorList.add(new RoundedCornersBitmapProcessor(leftTopRadius, 0,
                                RoundedCornersBitmapProcessor.CornerType
                                        .LEFT));
                    }
                    // 右圆角
                    else if (leftTopRadius == 0 && leftBottomRadius == 0) {
                        processorList.add(new RoundedCornersBitmapProcessor(rightTopRadius, 0,
                                RoundedCornersBitmapProcessor.CornerType
                                        .RIGHT));
                    }
                    // 下圆角
                    else if (leftTopRadius == 0 && rightTopRadius == 0) {
                        processorList.add(new RoundedCornersBitmapProcessor(leftBottomRadius, 0,
                                RoundedCornersBitmapProcessor.CornerType
                                        .BOTTOM));
                    }
                    // 四个角
                    else {
                        // Any other mix, such as (4,6,8,10), rounds all corners with the single
                        // radius leftBottomRadius, here 8.
                        processorList.add(new RoundedCornersBitmapProcessor(leftBottomRadius, 0,
                                RoundedCornersBitmapProcessor.CornerType
                                        .ALL));
                    }
                }
            }
        }

        // Blur comes after any corner processor in the list and takes its context from
        // Phenix.instance().
        if (blur > 0) {
            processorList.add(new BlurBitmapProcessor(Phenix.instance().applicationContext(), blur
            ));
        }

        return processorList;
    }

}
