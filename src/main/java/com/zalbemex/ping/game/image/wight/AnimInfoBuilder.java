package com.zalbemex.ping.game.image.wight;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.vellatia.commonlibrary.util.Schemes;

import java.util.HashMap;
import java.util.List;

import ext.DensityUtil2;

/**
 * 封装图片上的动画位置信息
 *
 */
public class AnimInfoBuilder {

    /**
     * Position of this child's image in imgList; it also serves as the key of the returned map.
     */
    public int index;

    /**
     * Only direct children tagged with an AnimInfoBuilder get an entry, and a later child with the
     * same index overwrites an earlier one.
     */
    public static HashMap<Integer, AnimInfo> buildAnimInfos(ViewGroup viewGroup, List<String> imgList, boolean fromFile) {
        Point screenSize = DensityUtil2.getScreenSize(viewGroup.getContext());
        HashMap<Integer, AnimInfo> animInfoHashMap = new HashMap<>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            AnimInfoBuilder builder = (AnimInfoBuilder) childView.getTag();
            if (builder == null) {
                continue;
            }
            int[] location = new int[2];
            // Window coordinates, not screen or parent coordinates.
            childView.getLocationInWindow(location);
            Point point = new Point(location[0], location[1]);
            AnimInfo animInfo = new AnimInfo();
            animInfo.imgSrcPos = point;
            String imge = imgList.get(builder.index);
            if (fromFile) {
                imge = Schemes.FILE.wrap(imge);
            }
            animInfo.imgUrl = imge;
            animInfo.srcImgWidth = childView.getMeasuredWidth();
            animInfo.srcImgHeight = childView.getMeasuredHeight();
            // Scale values are set only for file images in a ViewGroup child holding an ImageView
            // with a drawable. A child with no ImageView gets no entry at all.
            if (fromFile && childView instanceof ViewGroup) {
                ImageView imageView = findFirstImageView((ViewGroup) childView);
                if (imageView == null) {
                    continue;
                }
                Drawable resource = imageView.getDrawable();
                if (resource != null) {
                    int w = resource.getIntrinsicWidth();
                    int h = resource.getIntrinsicHeight();
                    int requiredWidth;
                    int requiredHeight;
                    float originRatio = 1.0f * w / h;
                    float targetRatio = 1.0f * animInfo.srcImgWidth / animInfo.srcImgHeight;
                    // Example: a 300x300 view showing a 600x400 image gives ratios 1.5 > 1, so
                    // requiredHeight = 300 and requiredWidth = 300*600/400 = 450. Integer division
                    // truncates.
                    if (originRatio > targetRatio) {
                        // fit vertical
                        requiredHeight = animInfo.srcImgHeight;
                        requiredWidth = requiredHeight * w / h;
                    } else {
                        // fit horizontal
                        requiredWidth = animInfo.srcImgWidth;
                        requiredHeight = requiredWidth * h / w;
                    }
                    float widthRatio = screenSize.x * 1.0f / requiredWidth;
                    float heightRatio = screenSize.y * 1.0f / requiredHeight;
                    // Continuing the example on a 1080x1920 screen: widthRatio is 2.4 and
                    // heightRatio is 6.4, so j = 1080/300 = 3.6 and k = 300*2.4/300 = 2.4.
                    if (widthRatio > heightRatio) {
                        animInfo.imgScaleY = screenSize.y * 1.0f / animInfo.srcImgHeight;
                        animInfo.imgScaleX = requiredWidth * heightRatio / animInfo.srcImgWidth;
                    } else {
                        animInfo.imgScaleX = screenSize.x * 1.0f / animInfo.srcImgWidth;
                        animInfo.imgScaleY = requiredHeight * widthRatio / animInfo.srcImgHeight;
                    }
                }

            }
            animInfoHashMap.put(builder.index, animInfo);
        }

        return animInfoHashMap;
    }

    /**
     * Searches direct children only and returns the first ImageView, or null.
     */
    public static ImageView findFirstImageView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ImageView) {
                return (ImageView) child;
            }
        }

        return null;
    }

}
