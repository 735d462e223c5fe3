/*
 * When a report is committed, copies each key/value pair currently held by the AcLog appender into
 * it as raw custom fields. With no appender or an empty key set, it adds nothing.
 */
package com.zalbemex.ping.platform.adapter.basalog.packer;

import android.content.Context;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.aclog.IAcLogAppender;
import com.zalbemex.ping.basalog.BasaReport;
import com.zalbemex.ping.basalog.BasaReportPacker;

public class DetectLogPacker implements BasaReportPacker {

    @Override
    public void packOnCommit(Context context, BasaReport.Builder basaReport) {
        IAcLogAppender acAppender = AcLog.getAcAppender();
        if (null != acAppender) {
            String[] keys = acAppender.appenderKeySets();
            if (null != keys && keys.length > 0) {
                for (String key : keys) {
                    String value = acAppender.getAppenderValue(key);
                    // Pairs with a null key or a null or empty value are skipped, so only
                    // populated entries reach the report.
                    if (null != key && !TextUtils.isEmpty(value)) {
                        basaReport.addRawCustomField(key, value);
                    }
                }
            }
        }
    }
}
