/*
 * Records an ImageView's window position, measured size, URL and optionally a bitmap into an
 * AnimInfo, keyed by its position. It also computes the scale factors that would enlarge the view
 * to fill the screen while keeping the displayed image's aspect ratio. getAnimInfo writes into a
 * map the caller supplies, captures a bitmap and honours a caller-given image size.
 * getAnimInfoByViewTag returns a new map with at most one entry and does neither. A child that is
 * not an ImageView produces no entry. getChildAt walks nested ViewGroups, and renderBitmap
 * rasterizes drawables that are not bitmaps.
 */
package com.norrirel.uikit.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;

import java.util.HashMap;
import java.util.List;

public class ViewPositionHolder {

    /**
     * 获取图片的位置信息，结果以 position 为键放入 animInfoList
     * @param position 位于第几个可视图片的位置
     * @param child 可视图片的view
     */
    public static void getAnimInfo(List<String> urlList, HashMap<Integer, AnimInfo> animInfoList, View child, int position, Point imgHW) {
        // The result's x and y are used below as the screen width and height for the scale
        // calculation.
        Point screenSize = ViewUtils.getScreenProperties(child.getContext());
        if (child instanceof ImageView) {
            int[] location = new int[2];
            child.getLocationInWindow(location);
            Point p = new Point(location[0], location[1]);
            AnimInfo animInfo = new AnimInfo();
            animInfo.imgSrcPos = p;
            // The URL is optional, and a missing or out-of-range entry leaves imgUrl unset.
            if (null != urlList && position < urlList.size()) {
                animInfo.imgUrl = urlList.get(position);
            }
            Drawable drawable;
            ImageView imageView = (ImageView) child;
            drawable = imageView.getDrawable();
            // A BitmapDrawable's own bitmap is reused, while any other drawable is drawn into a
            // new bitmap that can be null if it has no intrinsic size or allocation fails.
            if (drawable instanceof BitmapDrawable) {
                animInfo.bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            } else if (null != drawable) {
                animInfo.bitmap = renderBitmap(imageView.getDrawable());
            }
            animInfo.srcImgWidth = child.getMeasuredWidth();
            animInfo.srcImgHeight = child.getMeasuredHeight();
            if (drawable != null) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // 外部传入的有效宽高优先于 Drawable 的固有宽高
                if (null != imgHW && imgHW.x > 0 && imgHW.y > 0) {
                    intrinsicWidth = imgHW.x;
                    intrinsicHeight = imgHW.y;
                }

                int imgWidth = 0;
                int imgHeight = 0;
                // Scales the image to cover the view: a relatively wider image keeps the view's
                // height and overflows in width, otherwise it keeps the view's width. Example: a
                // 100x100 view with a 200x100 image gives ratio 2 > 1, so imgHeight is 100 and
                // imgWidth is 200.
                if (intrinsicWidth * 1f / intrinsicHeight > animInfo.srcImgWidth * 1f / animInfo.srcImgHeight) {
                    imgHeight = animInfo.srcImgHeight;
                    // Integer arithmetic truncates the derived side toward zero.
                    imgWidth = imgHeight * intrinsicWidth / intrinsicHeight;
                } else {
                    imgWidth = animInfo.srcImgWidth;
                    imgHeight = imgWidth * intrinsicHeight / intrinsicWidth;
                }

                // The smaller factor limits fitting into the screen. Example: a 1080x1920 screen
                // with image 200x100 gives 5.4 and 19.2, so the else branch yields scaleX 10.8 and
                // scaleY 5.4.
                float x_scale = screenSize.x * 1f / imgWidth;
                float y_scale = screenSize.y * 1f / imgHeight;

                // A larger x_scale means the height reaches the screen edge first, so scaleY maps
                // the view height to the screen height. Example: a 1080x1920 screen, a 100x100
                // view and an image covered at 100x200 give x_scale 10.8 and y_scale 9.6, so
                // scaleY is 19.2 and scaleX is 100*9.6/100 = 9.6.
                if (x_scale > y_scale) {
                    animInfo.imgScaleY = screenSize.y * 1f / animInfo.srcImgHeight;
                    animInfo.imgScaleX = (imgWidth * y_scale) / animInfo.srcImgWidth;
                } else {
                    animInfo.imgScaleX = screenSize.x * 1f / animInfo.srcImgWidth;
                    animInfo.imgScaleY = (imgHeight * x_scale) / animInfo.srcImgHeight;
                }
            }
            // Any entry already stored at this position is replaced.
            animInfoList.put(position, animInfo);
        }
    }

    /**
     * 获取指定位置图片view的位置信息
     * @param position 位于第几个可视图片的位置
     * @param child 可视图片的view
     * @return 图片的位置信息
     */
    public static HashMap<Integer, AnimInfo> getAnimInfoByViewTag(List<String> urlList, int position, View child) {
        Point screenSize = ViewUtils.getScreenProperties(child.getContext());
        HashMap<Integer, AnimInfo> animInfoList = new HashMap<Integer, AnimInfo>();
        if (child instanceof ImageView) {
            int[] location = new int[2];
            child.getLocationInWindow(location);
            Point p = new Point(location[0], location[1]);
            AnimInfo animInfo = new AnimInfo();
            animInfo.imgSrcPos = p;
            // Requires urlList to be non-null and position to be a valid index into it.
            animInfo.imgUrl = urlList.get(position);
            animInfo.srcImgWidth = child.getMeasuredWidth();
            animInfo.srcImgHeight = child.getMeasuredHeight();
            Drawable drawable = ((ImageView) child).getDrawable();
            // Uses the same cover-then-fit calculation as getAnimInfo, but only the drawable's
            // intrinsic size, with no caller override and no bitmap capture.
            if (drawable != null) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                int imgWidth = 0;
                int imgHeight = 0;
                if (intrinsicWidth * 1f / intrinsicHeight > animInfo.srcImgWidth * 1f / animInfo.srcImgHeight) {
                    imgHeight = animInfo.srcImgHeight;
                    imgWidth = imgHeight * intrinsicWidth / intrinsicHeight;
                } else {
                    imgWidth = animInfo.srcImgWidth;
                    imgHeight = imgWidth * intrinsicHeight / intrinsicWidth;
                }

                float x_scale = screenSize.x * 1f / imgWidth;
                float y_scale = screenSize.y * 1f / imgHeight;

                if (x_scale > y_scale) {
                    animInfo.imgScaleY = screenSize.y * 1f / animInfo.srcImgHeight;
                    animInfo.imgScaleX = (imgWidth * y_scale) / animInfo.srcImgWidth;
                } else {
                    animInfo.imgScaleX = screenSize.x * 1f / animInfo.srcImgWidth;
                    animInfo.imgScaleY = (imgHeight * x_scale) / animInfo.srcImgHeight;
                }
            }
            animInfoList.put(position, animInfo);
        }
        return animInfoList;
    }



    /**
     * ViewGroup 逐层按 childIndex 寻找最终子结点的 View 对象
     *
     * @param view       原始结点
     * @param childIndex 层次索引
     */
    public static View getChildAt(View view, int... childIndex) {
        // Each index descends one level, so every view on the path except the last must be a
        // ViewGroup. Passing no indices returns the starting view unchanged.
        for (int index : childIndex) {
            view = ((ViewGroup) view).getChildAt(index);
        }
        return view;
    }

    /**
     * 获取Drawable的Bitmap
     *
     * @param drawable Drawable对象
     * @return bitmap
     */
    public static Bitmap renderBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Drawables without a positive intrinsic size cannot be rasterized, so null is returned
        // for them.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            return null;
        }

        Bitmap bitmap;
        Canvas canvas;
        try {
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight,
                    Bitmap.Config.ARGB_8888);
        }catch (OutOfMemoryError e){
            return null;
        }
        canvas = new Canvas(bitmap);
        // The drawable's bounds are saved and restored around drawing at its intrinsic size, so
        // its placement inside the view is left unchanged.
        Rect oldBounds = drawable.copyBounds();
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        drawable.setBounds(oldBounds);
        return bitmap;
    }
}
