package com.r2.diablo.arch.component.imageloader;

/**
 * 与图片加载器配套的辅助工具，随加载器一同由 ImageLoaderFactory 创建
 */
public interface ImageAssist {
}
