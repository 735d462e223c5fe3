/*
 * Implements the loader's init by keeping the given statistics settings and default options in
 * fields, then building a separate loader of the same simple name and initialising it with the
 * Application alone.
 */
package com.r2.diablo.arch.component.imageloader.phenix;

import android.app.Application;

import com.r2.diablo.arch.component.imageloader.AbsImageLoader;
import com.r2.diablo.arch.component.imageloader.Options;
import com.r2.diablo.arch.component.imageloader.StatSetting;

/**
 * Phenix 图片加载器：初始化交给应用的 Phenix 加载器（磁盘缓存、HTTP 加载、解码器），并保存统计设置和默认选项
 */
public class PhenixImageLoader extends AbsImageLoader {

    private StatSetting mStatSetting;
    private Options mDefaultOptions;

    @Override
    public void init(Application application, StatSetting statSetting, Options defaultOptions) {
        mStatSetting = statSetting;
        mDefaultOptions = defaultOptions;
        new com.zalbemex.ping.image.phenix.PhenixImageLoader().init(application);
    }
}
