/*
 * The board look is only imitated. These settings are stored, but ShareAction in this stub never
 * reads them.
 */
package com.umeng.socialize.shareboard;

/**
 * Stand-in for U-Share's ShareBoardConfig (Umeng share-board): keeps the look the app asks of the
 * share board.
 */
public class ShareBoardConfig {

    public static final int BG_SHAPE_NONE = 0;

    public boolean cancelButtonVisible = true;
    public boolean titleVisible = true;
    public boolean indicatorVisible;
    public int backgroundColor;
    public int menuItemBackgroundShape;
    public int indicatorNormalColor;
    public int indicatorSelectedColor;

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        cancelButtonVisible = visible;
        return this;
    }

    public ShareBoardConfig setTitleVisibility(boolean visible) {
        titleVisible = visible;
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        indicatorVisible = visible;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }

    public ShareBoardConfig setIndicatorColor(int normalColor, int selectedColor) {
        indicatorNormalColor = normalColor;
        indicatorSelectedColor = selectedColor;
        return this;
    }
}
