package com.zalbemex.biubiu.icon;

/** The diagnose_warning icon: a grey placeholder circle. */
public class diagnose_warning extends SolidIcon {

    public diagnose_warning() {
        super(48, 0xff8a8f99);
    }
}
