/*
 * A hook BasaReporter runs on each builder before the report is built.
 */
package com.zalbemex.ping.basalog;

import android.content.Context;

public interface BasaReportPacker {
    void packOnCommit(Context context, BasaReport.Builder builder);

}
