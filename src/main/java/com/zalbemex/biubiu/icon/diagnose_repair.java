package com.zalbemex.biubiu.icon;

/** The diagnose_repair icon: a grey placeholder circle. */
public class diagnose_repair extends SolidIcon {

    public diagnose_repair() {
        super(48, 0xff8a8f99);
    }
}
