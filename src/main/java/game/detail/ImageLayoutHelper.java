/*
 * Sizes game images into rows spanning the screen width. layoutRows removes one row of one, two or
 * three images from the front of the caller's list, chosen by their direction values, and rewrites
 * their width and height in place. A static flag passes one row's outcome to the next and is
 * shared by every instance.
 */
package game.detail;

import android.content.Context;
import android.graphics.Point;

import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;

import java.util.ArrayList;
import java.util.List;

import ext.DensityUtil2;

public class ImageLayoutHelper<T extends GameImageInfo> {
    /**
     * Width-to-height caps for direction-0 images: the wide one applies beside a direction-1
     * image, the narrow one to the third image of a three-image row.
     */
    public float narrowRatio;
    public float wideRatio;
    public Point screenSize;
    /**
     * False just after a pair of equal direction; then, if the next two images are both direction
     * 0, the first of them gets a row alone.
     */
    public static boolean fillPending = true;


    /**
     * E.g. at 3 px per dp on a 1080 px screen, wide = (1080 − 213) / 378 ≈ 2.29 and narrow = (1080
     * − 426) / 378 ≈ 1.73.
     */
    public ImageLayoutHelper(Context context) {
        screenSize = DensityUtil2.getScreenSize(context);
        float m = DensityUtil2.dpToPx(context, 71f);
        float s = DensityUtil2.dpToPx(context, 126f);
        wideRatio = (screenSize.x - m) / s;
        narrowRatio = (screenSize.x - m * 2f) / s;
    }

    /**
     * Caps only the direction-0 image of a mixed pair; e.g. 1000×300 with a cap of 2.29 becomes
     * 687×300.
     */
    public final void limitPairWidth(T v1, T v2) {
        if (v1.direction == 0 && v2.direction == 1) {
            int height = v1.height;
            if (height > 0 && (float) v1.width / height > wideRatio) {
                v1.width = (int) (height * wideRatio);
            }
        } else if (v1.direction == 1 && v2.direction == 0) {
            int height = v2.height;
            if (height > 0 && (float) v2.width / height > wideRatio) {
                v2.width = (int) (height * wideRatio);
            }
        }
    }

    public final void limitSingleWidth(T v) {
        if (v.direction == 0) {
            int height = v.height;
            if (height > 0 && (float) v.width / height > narrowRatio) {
                v.width = (int) (height * narrowRatio);
            }
        }
    }

    public List<T> layoutRows(List<T> oriImages, boolean disableFilp) {
        List<T> rows = new ArrayList<>();

        if (oriImages.size() <= 0) {
            return rows;
        }

        T v1 = oriImages.get(0);
        rows.add(v1);
        oriImages.remove(v1);

        // A lone row when nothing follows, when the flag is false and the next image is also
        // direction 0, or when the first four images read 0, 0, 1, 1.
        if (oriImages.size() <= 0
                || !fillPending && (v1.direction == 0 && oriImages.get(0).direction == 0)
                || oriImages.size() > 2 && v1.direction == 0 && oriImages.get(0).direction == 0 && oriImages.get(1).direction == 1 && oriImages.get(2).direction == 1
                ) {
            fillPending = true;
            int width;
            if (disableFilp || v1.direction != 1) {
                width = screenSize.x;
            } else {
                width = screenSize.x / 3;
            }
            // Keeps the aspect ratio; e.g. 800×600 on a 1080 px screen becomes 1080×810, and a
            // missing size yields a square.
            int height = v1.height;
            if (height > 0 && v1.width > 0) {
                height = height * width / v1.width;
            } else {
                height = width;
            }
            v1.width = width;
            v1.height = height;
            return rows;
        }

        fillPending = true;
        T v2 = oriImages.get(0);
        rows.add(v2);
        oriImages.remove(v2);

        // Since && binds tighter than ||, three images share the row only when the first two are
        // direction 1 and the next is direction 0 or 1; otherwise two do.
        if (oriImages.size() <= 0
                || v1.direction != 1 || v2.direction != 1 || oriImages.get(0).direction != 1
                && (v1.direction != 1 || v2.direction != 1 || oriImages.get(0).direction != 0)
                ) {
            // two images share the row, scaled to the height of the first
            limitPairWidth(v1, v2);
            int h1 = v1.height;
            int width2;
            if (v2.height <= 0 || v2.width <= 0) {
                width2 = h1;
            } else {
                width2 = v2.width * h1 / v2.height;
            }
            // E.g. 400×300 and 300×300 on a 1080 px screen give k ≈ 1.54, so the sizes become
            // 617×462 and 462×462.
            float k = screenSize.x * 1.0f / (v1.width + width2);
            v1.width = (int) (v1.width * k);
            v1.height = (int) (h1 * k);
            v2.width = (int) (width2 * k);
            v2.height = (int) (h1 * k);

            if (v1.direction == 0 && v2.direction == 0 || v1.direction == 1 && v2.direction == 1) {
                fillPending = false;
            }
            return rows;
        }

        // first two images have direction 1: three images share the row
        T v3 = oriImages.get(0);
        rows.add(v3);
        oriImages.remove(v3);

        limitSingleWidth(v3);
        int height = v1.height;
        int width2;
        if (v2.height <= 0) {
            width2 = height;
        } else {
            width2 = v2.width * height / v2.height;
        }
        int width3;
        if (v3.height <= 0) {
            width3 = height;
        } else {
            width3 = v3.width * height / v3.height;
        }

        // k stays 1 if the widths sum to zero; e.g. 300×400, 300×400 and 400×400 on 1080 px sum to
        // 1000, so k = 1.08 and all three get height 432.
        float k = 1.0f;

        if (v1.width + width2 + width3 > 0) {
            k = screenSize.x * 1.0f / (v1.width + width2 + width3);
        }
        v1.width = (int) (v1.width * k);
        v1.height = (int) (height * k);
        v2.width = (int) (width2 * k);
        v2.height = (int) (height * k);
        v3.width = (int) (width3 * k);
        v3.height = (int) (height * k);

        return rows;
    }

    /**
     * Unlike layoutRows, leaves both the list and the flag untouched; each image needs a non-zero
     * width.
     */
    public List<T> layoutFullWidth(List<T> oriImages) {
        List<T> rows = new ArrayList<>();

        if (oriImages.size() <= 0) {
            return rows;
        }

        for (T v : oriImages) {
            rows.add(v);
            int width = screenSize.x;
            int height = v.height * width / v.width;
            v.width = width;
            v.height = height;
        }
        return rows;
    }

    public List<T> layoutDefault(List<T> oriImages) {
        return layoutRows(oriImages, true);
    }


    /**
     * The flag is static, so a value left by an earlier list or another instance lasts until this
     * runs.
     */
    public void resetState() {
        fillPending = true;
    }
}
