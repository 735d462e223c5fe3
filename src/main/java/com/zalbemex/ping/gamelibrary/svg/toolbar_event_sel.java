package com.zalbemex.ping.gamelibrary.svg;

import com.zalbemex.biubiu.icon.SolidIcon;

/** The toolbar_event_sel icon: a placeholder circle. */
public class toolbar_event_sel extends SolidIcon {

    public toolbar_event_sel() {
        super(48, 0xff8a8f99);
    }
}
