/*
 * Base for image loaders, set up once with stats settings and default load options.
 */
package com.r2.diablo.arch.component.imageloader;

import android.app.Application;

/**
 * 图片加载器：应用启动时以统计设置和默认加载选项初始化
 */
public abstract class AbsImageLoader {

    public abstract void init(Application application, StatSetting statSetting, Options defaultOptions);
}
