/*
 * A plain mutable holder of image-load statistics settings, read and written directly.
 */
package com.r2.diablo.arch.component.imageloader;

/**
 * 图片加载统计设置：统计采样比例，以及超过多大（字节）的图片要告警
 */
public class StatSetting {

    public int statCoverage;
    public int imageWarningSize;
}
