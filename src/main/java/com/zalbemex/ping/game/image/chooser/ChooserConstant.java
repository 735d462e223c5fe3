/*
 * Keys and values shared by the image chooser: a bundle key for the image list, preview bundle
 * keys, the selection limit and two preview result codes.
 */
package com.zalbemex.ping.game.image.chooser;

public interface ChooserConstant {

    interface Key {
        String IMAGE_LIST = "image_list";
    }

    interface NotificationDef {
    }

    int CHOOSER_MAX_IMAGE_SIZE = 5;    //至多选择图片5张

    String BUNDLE_PREVIEW_PIC_URLS = "preview_pic_urls";
    String BUNDLE_PREVIEW_RESULT = "preview_result";

    int BUNDLE_PREVIEW_PICTURE_PICK = 1;
    int BUNDLE_PREVIEW_PICTURE_CANCEL = 2;
}
