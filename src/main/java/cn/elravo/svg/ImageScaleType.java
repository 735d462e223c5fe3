/*
 * Integer constants naming how an image is scaled or cropped into its bounds.
 */
package cn.elravo.svg;

/**
 * 填充模式
 */
public class ImageScaleType {

    public static final int FIX_XY = 0;

    public static final int CENTER_CROP = 1;

    public static final int LEFT_CROP = 2;

    public static final int TOP_CROP = 3;

    public static final int RIGHT_CROP = 4;

    public static final int BOTTOM_CROP = 5;
}
