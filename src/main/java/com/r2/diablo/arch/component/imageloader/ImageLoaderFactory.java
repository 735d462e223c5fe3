/*
 * Lazily creates and hands out the shared image loader and its assist helper. getImageAssist
 * returns null until getImageLoader has run once, because only that method fills sImageAssist.
 */
package com.r2.diablo.arch.component.imageloader;

import com.r2.diablo.arch.component.imageloader.phenix.PhenixImageAssist;
import com.r2.diablo.arch.component.imageloader.phenix.PhenixImageLoader;

/**
 * generate image loader
 *
 */
public class ImageLoaderFactory {
    private static AbsImageLoader sImageLoader;
    private static ImageAssist sImageAssist;

    public static AbsImageLoader getImageLoader() {
        // Any other loader, including null, is replaced, and the assist object is replaced
        // together with it.
        if (sImageLoader instanceof PhenixImageLoader) {
            return sImageLoader;
        }

        // 默认采用phenix的加载器
        sImageLoader = new PhenixImageLoader();
        // 默认采用phenix的辅助工具
        sImageAssist = new PhenixImageAssist();

        return sImageLoader;
    }

    public static ImageAssist getImageAssist() {
        return sImageAssist;
    }

}
