/*
 * Copies text to the system clipboard through ClipboardManagerCompat bound to the Application from
 * EnvironmentSettings; a null or empty string is ignored and leaves the clipboard unchanged.
 */
package com.r2.diablo.arch.library.base.util;

import android.app.Application;
import android.text.TextUtils;

import com.r2.diablo.arch.library.base.environment.EnvironmentSettings;

/**
 * 剪切板相关工具类
 *
 */
public class ClipboardUtil {

    /**
     * 复制内容到剪切板
     * @param content 需要复制到剪切板的内容
     */
    public static void setTextToClipboard(String content) {
        if(TextUtils.isEmpty(content)) {
            return;
        }
        Application app = EnvironmentSettings.getInstance().getApplication();
        ClipboardManagerCompat.from(app).setText(content);
    }

}
