package com.r2.diablo.arch.componnent.gundamx.core.tools;

import android.view.View;

/**
 * 生成不与 aapt 资源 id 冲突的 View id
 */
public class ViewIdGenerator {

    public static int generateViewId() {
        return View.generateViewId();
    }
}
