package com.zalbemex.ping.crop;

/**
 * 这里是裁剪业务的一些全局变量
 */
public class CropBizConst {

    /**
     * 默认最大可以上传的大小
     */
    public static final int MAX_AVATAR_SIZE = 750;
}
