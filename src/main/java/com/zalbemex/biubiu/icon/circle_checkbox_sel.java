package com.zalbemex.biubiu.icon;

/** The circle_checkbox_sel icon: a grey placeholder circle. */
public class circle_checkbox_sel extends SolidIcon {

    public circle_checkbox_sel() {
        super(48, 0xff8a8f99);
    }
}
