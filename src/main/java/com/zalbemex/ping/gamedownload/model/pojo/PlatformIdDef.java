/*
 * Integer platform ids; the values are fixed codes, not consecutive ordinals.
 */
package com.zalbemex.ping.gamedownload.model.pojo;

/**
 * 支持的平台
 */
public interface PlatformIdDef {
    int NONE = 0;
    int ANDROID = 2;
    int IOS = 3;
    int SWITCH = 7;
}
