package com.zalbemex.biubiu.icon;

/** The promote_accelerate icon: a grey placeholder circle. */
public class promote_accelerate extends SolidIcon {

    public promote_accelerate() {
        super(48, 0xff8a8f99);
    }
}
