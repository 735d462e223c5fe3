package com.zalbemex.biubiu.icon;

/** The circle_checkbox_nor icon: a grey placeholder circle. */
public class circle_checkbox_nor extends SolidIcon {

    public circle_checkbox_nor() {
        super(48, 0xff8a8f99);
    }
}
