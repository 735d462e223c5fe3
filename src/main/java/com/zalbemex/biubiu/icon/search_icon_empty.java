package com.zalbemex.biubiu.icon;

/** The search_icon_empty icon: a grey placeholder circle. */
public class search_icon_empty extends SolidIcon {

    public search_icon_empty() {
        super(48, 0xff8a8f99);
    }
}
