package com.zalbemex.biubiu.icon;

/** The diagnose_wifi icon: a grey placeholder circle. */
public class diagnose_wifi extends SolidIcon {

    public diagnose_wifi() {
        super(48, 0xff8a8f99);
    }
}
