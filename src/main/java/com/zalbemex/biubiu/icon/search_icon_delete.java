package com.zalbemex.biubiu.icon;

/** The search_icon_delete icon: a grey placeholder circle. */
public class search_icon_delete extends SolidIcon {

    public search_icon_delete() {
        super(48, 0xff8a8f99);
    }
}
