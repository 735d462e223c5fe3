/*
 * Builds the starting data for an image-zoom animation from the item views currently laid out in a
 * list container. Each child view carries a ViewPositionHolder as its tag. getAnimInfoByViewTag
 * uses that position to pick the image URL from the given list and records the child's window
 * location and measured size. For local images it also derives X and Y scale factors from the
 * drawable's aspect ratio and the screen size. Results are keyed by list position, and children
 * without a holder tag are skipped.
 */
package com.zalbemex.ping.game.image.wight;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.vellatia.commonlibrary.util.Schemes;

import java.util.HashMap;
import java.util.List;

/**
 * RecyclerView ViewHolder 位置数据
 */
public class ViewPositionHolder {
    // 图片在列表中的位置
    public int position;

    /**
     * 获取点击区域所有View的位置信息数据
     */
    public static HashMap<Integer, AnimInfo> getAnimInfoByViewTag(ViewGroup parent, List<String> list, boolean isLocal) {
        // Screen size; it is only used by the local-image scale calculation further down.
        Point screenProperties = ViewUtils.getScreenProperties(parent.getContext());
        HashMap<Integer, AnimInfo> animInfoHashMap = new HashMap<>();
        for (int i = 0; i < parent.getChildCount(); ++i) {
            View itemView = parent.getChildAt(i);
            // The tag must be a ViewPositionHolder or null, because any other tag type makes this
            // cast throw ClassCastException.
            ViewPositionHolder holder = (ViewPositionHolder) itemView.getTag();
            if (holder == null) {
                continue;
            }
            int[] loc = new int[2];
            // These are window coordinates, not screen coordinates, and they become the
            // animation's start position.
            itemView.getLocationInWindow(loc);
            Point imgSrcPos = new Point(loc[0], loc[1]);
            AnimInfo tempInfo = new AnimInfo();
            tempInfo.imgSrcPos = imgSrcPos;
            // holder.position must be a valid index into list, or get throws
            // IndexOutOfBoundsException.
            String url = list.get(holder.position);
            tempInfo.imgUrl = isLocal ? Schemes.FILE.wrap(url) : url;
            tempInfo.srcImgWidth = itemView.getMeasuredWidth();
            tempInfo.srcImgHeight = itemView.getMeasuredHeight();
            // 如果加载本地图片，还需要进一步计算
            if (isLocal && itemView instanceof ViewGroup) {
                // If a local item has no direct ImageView child, the continue below skips the put,
                // so that position is missing from the map entirely.
                ImageView imageView = findImageView((ViewGroup) itemView);
                if (imageView == null) {
                    continue;
                }
                Drawable drawable = imageView.getDrawable();
                // Without a drawable the scale fields keep their AnimInfo defaults, but the entry
                // is still stored.
                if (drawable != null) {
                    // 计算图片框和Drawable的截取效果，计算图片框大小
                    int w = drawable.getIntrinsicWidth();
                    int h = drawable.getIntrinsicHeight();
                    int x, y;
                    // Sizes the drawable to cover the box. For example, a 100x100 box and a
                    // 200x100 drawable give a ratio of 2 > 1, so y=100 and x=200: the height
                    // matches and the width overflows. Integer division truncates x or y.
                    if (w * 1f / h > tempInfo.srcImgWidth * 1f / tempInfo.srcImgHeight) {
                        y = tempInfo.srcImgHeight;
                        x = y * w / h;
                    } else {
                        x = tempInfo.srcImgWidth;
                        y = x * h / w;
                    }
                    // 计算scale，实际用得到的scale范围是screen和图片框是求差最小的缩放倍率
                    float c1 = screenProperties.x * 1f / x;
                    float c2 = screenProperties.y * 1f / y;
                    // 以短边为基准开始缩放
                    if (c1 > c2) {
                        tempInfo.imgScaleY = screenProperties.y * 1f / tempInfo.srcImgHeight;
                        tempInfo.imgScaleX = x * c2 / tempInfo.srcImgWidth;
                    } else {
                        tempInfo.imgScaleX = screenProperties.x * 1f / tempInfo.srcImgWidth;
                        tempInfo.imgScaleY = y * c1 / tempInfo.srcImgHeight;
                    }
                }
            }
            // Two children with the same position overwrite each other, so the later child wins.
            animInfoHashMap.put(holder.position, tempInfo);
        }
        return animInfoHashMap;
    }

    /**
     * Only direct children are searched, and the first ImageView found is returned.
     */
    private static ImageView findImageView(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ImageView) {
                return (ImageView) child;
            }
        }
        return null;
    }
}
