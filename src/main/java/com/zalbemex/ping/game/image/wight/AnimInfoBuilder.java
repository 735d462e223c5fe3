/*
 * Turns the tagged children of a ViewGroup into AnimInfo records keyed by image index. Each
 * child's tag is an AnimInfoBuilder whose index points into imgList. buildAnimInfos records the
 * child's window position, measured size and matching image URL. For local files it also takes a
 * full-screen scale from the drawable of the first direct ImageView, which findFirstImageView
 * locates.
 */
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
     * Position of this child's image in the list passed to buildAnimInfos, so it must be a valid
     * index into that list.
     */
    public int index;

    public static HashMap<Integer, AnimInfo> buildAnimInfos(ViewGroup viewGroup, List<String> imgList, boolean fromFile) {
        Point screenSize = DensityUtil2.getScreenSize(viewGroup.getContext());
        HashMap<Integer, AnimInfo> animInfoHashMap = new HashMap<>();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            // The tag must be null or an AnimInfoBuilder; untagged children are skipped and get no
            // map entry.
            AnimInfoBuilder builder = (AnimInfoBuilder) childView.getTag();
            if (builder == null) {
                continue;
            }
            int[] location = new int[2];
            // These are window coordinates, not coordinates relative to viewGroup.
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
            if (fromFile && childView instanceof ViewGroup) {
                ImageView imageView = findFirstImageView((ViewGroup) childView);
                // A file-backed container child with no direct ImageView is left out of the map
                // entirely, not stored without a scale.
                if (imageView == null) {
                    continue;
                }
                Drawable resource = imageView.getDrawable();
                if (resource != null) {
                    animInfo.setFullScreenScale(resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), screenSize);
                }

            }
            // Children that share an index overwrite each other, so the last one wins.
            animInfoHashMap.put(builder.index, animInfo);
        }

        return animInfoHashMap;
    }

    /**
     * Checks direct children only, in order, and returns null when none of them is an ImageView.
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
