package com.norrirel.uikit.redpoint;

/**
 * Receives the tips count. showNum says whether the number itself is displayed.
 */
public interface IActionMessage {
    /**
     * @param number int
     * @param showNum boolean,是否显示数字
     */
    void setTipsNum(int number, boolean showNum);
}
