package com.zalbemex.biubiu.icon;

/** The icon_img_num icon: a grey placeholder circle. */
public class icon_img_num extends SolidIcon {

    public icon_img_num() {
        super(48, 0xff8a8f99);
    }
}
