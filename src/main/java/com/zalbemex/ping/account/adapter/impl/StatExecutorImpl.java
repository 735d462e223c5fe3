/*
 * Reports one login statistic per call through AcLog, always under the category "login". Type and
 * item are added, an Lt marker is added when isPath is set, and extra key/value pairs follow
 * before the record is committed.
 */
package com.zalbemex.ping.account.adapter.impl;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.aclog.AcLogBuilder;
import com.zalbemex.ping.account.core.config.IStatExecutor;

/**
 * 统计上报实现，使用AcLog
 */
public class StatExecutorImpl implements IStatExecutor {
    /**
     * 埋点主分类
     */
    public static final String STAT_CATEGORY = "login";

    @Override
    public void stat(String action, String type, String item, boolean isPath, String... keyValuePairs) {
        AcLogBuilder builder = AcLog.newAcLogBuilder(action).addCt(STAT_CATEGORY).addType(type).addItem(item);
        if (isPath) builder.addLt();
        if (keyValuePairs != null && keyValuePairs.length > 0) {
            // Reads the varargs as alternating key and value, so callers must pass an even count;
            // an odd count makes keyValuePairs[i + 1] throw ArrayIndexOutOfBoundsException. For
            // ("a","1","","2"), a=1 is added and the pair with the empty key is skipped.
            for (int i = 0; i < keyValuePairs.length; i += 2) {
                String key = keyValuePairs[i];
                String value = keyValuePairs[i + 1];
                if (!TextUtils.isEmpty(key)) builder.add(key, value);
            }
        }
        builder.commit();
    }
}
