/*
 * Lays out game images in rows that fill the screen width by rewriting each image's width and
 * height in place. Each filterImageInfo call takes a row of one, two or three images off the front
 * of the source list, so repeated calls walk it. The row shape depends on image directions and on
 * a static flag recording a same-direction pair. reset clears that flag, and removeImageInfo
 * rescales a row after dropping one image.
 */
package com.zalbemex.ping.gamedetail;

import android.content.Context;
import android.graphics.Point;

import com.norrirel.uikit.tool.ViewUtils;
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ImageFilter<T extends GameImageInfo> {

    private Point screenSize;
    /**
     * Static, so a pair laid out through one instance affects the next call on any instance; only
     * a same-direction pair sets it false.
     */
    private static boolean canHorizontalWithTow = true;
    private float maxRatio1;
    private float maxRatio2;

    public ImageFilter(Context cotext){
        screenSize = ViewUtils.getScreenProperties(cotext);
        float margin1 = ViewUtils.dpToPx(cotext, 71);
        float height = ViewUtils.dpToPx(cotext, 126);
        // Caps on width-to-height ratio: maxRatio1 for the landscape image of a mixed pair,
        // maxRatio2 for the third image of a triple. With a 1080 px screen and 213 and 378 px
        // margin and height, they are 867/378 ≈ 2.29 and 654/378 ≈ 1.73.
        maxRatio1 = (screenSize.x - margin1) / height;
        maxRatio2 = (screenSize.x - margin1 * 2) / height;
    }

    public List<T> filterImageInfo(List<T> source) {
        return filterImageInfo(source, true);
    }

    /**
     * @param isOnlyOne 是否仅支持一张时一行显示
     */
    public List<T> filterImageInfo(List<T> source, boolean isOnlyOne) {
        List<T> list;
        int length = source.size();
        list = new ArrayList<>();
        if (length <= 0) {
            return list;
        }
        T t0 = source.get(0);
        list.add(t0);
        // The caller's list is mutated: every image placed in a row is removed from it.
        source.remove(t0);

        // One image fills the row when nothing follows it. It also does when the last row was a
        // same-direction pair and the next two are direction 0, or when two direction-0 images
        // precede two direction-1 images.
        if (source.size() <= 0
                || (!canHorizontalWithTow
                && t0.direction == 0
                && source.get(0).direction == 0)
                || (source.size() > 2
                && t0.direction == 0
                && source.get(0).direction == 0
                && source.get(1).direction == 1
                && source.get(2).direction == 1)
                ) {  // 只有一个横排， 判断第二三个如果都是竖排也定位横排
            // 单个横屏通栏 有两个且横坚则两张竖屏通栏 高度等比放大
            canHorizontalWithTow = true;
            int width = screenSize.x;
            int height;
            if(!isOnlyOne && t0.direction == 1) {
                width = screenSize.x/3;
                height = width;
            } else {
                height = width;
            }
            // Without a known size the image stays square; an 800x600 image on a 1080 px screen
            // gets height 1080*600/800 = 810.
            if (t0.height > 0 && t0.width > 0) {
                height = width * t0.height / t0.width;
            }
            t0.width = width;
            t0.height = height;
        }  else {
            canHorizontalWithTow = true;
            T t1 = source.get(0);
            list.add(t1);
            source.remove(t1);
            // A triple needs the first two at direction 1 and the third at direction 0 or 1.
            if (source.size() > 0
                    && ((t0.direction == 1
                    && t1.direction == 1
                    && source.get(0).direction == 1)
                    || (t0.direction == 1
                    && t1.direction == 1
                    && source.get(0).direction == 0))) {
                // 两张竖则第三张定位横屏通栏 右侧自适应
                T t2 = source.get(0);
                list.add(t2);
                source.remove(t2);
                checkRatio2(t2);
                // Widths are scaled to t0's height, then one factor fits their sum to the screen.
                // For 300x600, 300x600 and 900x600 on 1080 px, the sum 1500 gives factor 0.72,
                // height 432 and widths 216, 216, 648.
                int width1 = t0.height;
                int width0 = t0.height;
                if (t1.height > 0) {
                    width1 = t0.height * t1.width / t1.height;
                }
                if (t2.height > 0) {
                    width0 = t0.height * t2.width / t2.height;
                }
                float factor = 1.0f;
                if ((width1 + width0 + t0.width) > 0) {
                    factor = screenSize.x * 1.0f / (t0.width + width1 + width0);
                }
                int height = (int) (t0.height * factor);
                // Compound assignment truncates back to int, so a row can end a few pixels short.
                width0 *= factor;
                width1 *= factor;
                t0.width *= factor;
                t0.height = height;
                t1.width = width1;
                t1.height = height;
                t2.width = width0;
                t2.height = height;
            } else {
                checkRatio1(t0, t1);
                int width0 = t0.height;
                if(t1.height > 0 && t1.width > 0) {
                    width0 = t0.height * t1.width / t1.height;
                }
                float factor = screenSize.x * 1.0f / (t0.width + width0);
                int height = (int) (t0.height * factor);
                width0 *= factor;
                t0.width *= factor;
                t0.height = height;
                t1.width = width0;
                t1.height = height;
                // Makes the next call put a direction-0 image alone when another direction-0 image
                // follows it.
                if(t0.direction == 0 && t1.direction == 0
                        ||t0.direction == 1 && t1.direction == 1) {
                    canHorizontalWithTow = false;
                }
            }
        }
        return list;
    }

    /**
     * 两张比例限制
     */
    private void checkRatio1(T t0, T t1) {
        if(t0.direction == 0 && t1.direction == 1) {
            if(t0.height > 0 && (float) t0.width / t0.height > maxRatio1) {
                t0.width = (int) (t0.height * maxRatio1);
            }
        } else if(t0.direction == 1 && t1.direction == 0) {
            if(t1.height > 0 && (float) t1.width / t1.height > maxRatio1) {
                t1.width = (int)(t1.height * maxRatio1);
            }
        }
    }

    /**
     * 三张比例限制
     */
    private void checkRatio2(T t2) {
        if(t2.direction == 0
                && t2.height > 0
                && (float) t2.width / t2.height > maxRatio2) {
            t2.width = (int)(t2.height * maxRatio2);
        }
    }

    public List<T> filterImageInfoMin(List<T> source) {
        List<T> list;
        int length = source.size();
        list = new ArrayList<>();
        if (length <= 0) {
            return list;
        }
        for (T t0 : source) {
            list.add(t0);
            int width = screenSize.x;
            // Leaves source intact and stretches every image to full screen width, keeping its
            // aspect ratio.
            int height = t0.height * screenSize.x / t0.width;
            t0.width = width;
            t0.height = height;
        }
        return list;
    }

    public void reset() {
        canHorizontalWithTow = true;
    }

    /**
     * 从List中移除内容时需要调整整个的List的大小
     */
    public void removeImageInfo(List<? extends GameImageInfo> source, int index) {
        if (source == null
                || source.size() == 0) {
            return;
        }
        int oldWidth = source.get(index).width;
        int newWidth = screenSize.x - oldWidth;
        // Enlarges the rest so the row fills the width again: removing 360 px on a 1080 px screen
        // gives 1080/720 = 1.5.
        float factor = screenSize.x * 1.0f / newWidth;
        for (GameImageInfo imageInfo : source) {
            imageInfo.width *= factor;
            imageInfo.height *= factor;
        }
        source.remove(index);
    }


}
