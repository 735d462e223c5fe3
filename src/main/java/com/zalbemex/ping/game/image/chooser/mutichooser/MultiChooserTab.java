/*
 * Holds a chooser tab's integer type and index plus an optional Bundle of extras; the two-argument
 * constructor leaves extras null.
 */
package com.zalbemex.ping.game.image.chooser.mutichooser;

import android.os.Bundle;

import base.BaseRecord;

public class MultiChooserTab extends BaseRecord {
    public MultiChooserTab(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public MultiChooserTab(int type, int index, Bundle extras) {
        this.type = type;
        this.index = index;
        this.extras = extras;
    }

    public int type;
    public int index;
    public Bundle extras;
}
