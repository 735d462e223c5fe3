package com.r2.diablo.arch.component.imageloader.phenix;

import com.r2.diablo.arch.component.imageloader.ImageAssist;

/**
 * Phenix 图片加载器的辅助工具
 */
public class PhenixImageAssist implements ImageAssist {
}
