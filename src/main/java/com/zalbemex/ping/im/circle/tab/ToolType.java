/*
 * Integer codes for business type and subtype; INFO_COLUMN equals 2 in both groups.
 */
package com.zalbemex.ping.im.circle.tab;

public @interface ToolType {
    interface BizType{
        int TOOL = 1;
        int INFO_COLUMN = 2;
    }

    interface SubType{
        int SPEED_UP = 1;
        int INFO_COLUMN = 2;
    }
}
