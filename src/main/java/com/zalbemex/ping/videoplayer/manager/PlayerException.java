/*
 * Integer constants for exception levels and ids, matching the excLevel and excId parameters of
 * onException.
 */
package com.zalbemex.ping.videoplayer.manager;

/**
 * PlayerException
 * 关于播放异常的waring级别类
 *
 */
public class PlayerException {
    public final static int EXC_LEVEL_INFO = 0x1001;
    public final static int EXC_LEVEL_WARN = 0x1002;
    public final static int EXC_LEVEL_ERROR = 0x1003;

    public final static int EXC_ID_CONTROLLER_LAYOUT_INFLATE = 0x1101;

}
