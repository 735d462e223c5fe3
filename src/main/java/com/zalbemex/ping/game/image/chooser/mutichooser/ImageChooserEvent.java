/*
 * RxBus event carrying a type code, the chooser's select mode and a folder path; TYPE_SWITCH_ALBUM
 * is the only type defined here, and every field is public and mutable.
 */
package com.zalbemex.ping.game.image.chooser.mutichooser;

import com.vellatia.commonlibrary.util.rxbus.RxEvent;
import com.zalbemex.ping.game.image.chooser.MultiImageChooser;

public class ImageChooserEvent extends RxEvent {
    /**
     * 切换相册
     */
    public static final int TYPE_SWITCH_ALBUM = 1;
    public int type;
    public MultiImageChooser.SelectMode selectMode;
    public String folderPath;
    public ImageChooserEvent(int type,MultiImageChooser.SelectMode selectMode, String folderPath) {
        this.type = type;
        this.selectMode = selectMode;
        this.folderPath = folderPath;
    }

}
