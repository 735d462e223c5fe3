/*
 * Configures the client log reporter at startup. init builds one uploader wrapper and registers
 * five report types with it, each pairing an optional packer, which adds fields on commit, with a
 * dispatcher that sends through that shared uploader. Types 7001, 7002 and 7004 are sent raw with
 * no packer. 7003 is packed with monitor fields and batched by a delay dispatcher. 7005 is packed
 * with appender values and held for a longer delay.
 */
package com.zalbemex.ping.platform.adapter.basalog;

import android.content.Context;

import com.vellatia.commonlibrary.activity.ActivityStatusManager;
import com.vellatia.commonlibrary.stat.aclog.AcLogPathQueue;
import com.vellatia.commonlibrary.util.APNUtil;
import com.zalbemex.ping.basalog.BasaReport;
import com.zalbemex.ping.basalog.BasaReportPacker;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.basalog.BasaReporterDef;
import com.zalbemex.ping.basalog.dispatcher.DelayLogDispatcher;
import com.zalbemex.ping.basalog.dispatcher.SimpleRawDispatcher;
import com.zalbemex.ping.basalog.dispatcher.TechRawDispatcher;
import com.zalbemex.ping.platform.adapter.basalog.packer.DetectLogPacker;

import java.util.List;

/**
 * 客户端日志组件帮助类
 */
public final class BasaReporterHelper implements BasaReporterDef {

    /**
     * 链路检测日志延迟2min后汇报到server
     */
    private static final long DETECT_DEBOUNCE_DELAY = 2*60*1000L;

    private BasaReporterHelper(){}

    public static void init(Context context) {
        BiuBiuBasaLogUploaderWrapper biubiuUploaderWrapper = new BiuBiuBasaLogUploaderWrapper(context);
        // The 7005 dispatcher is kept in a local, unlike the others, so setType can be called on
        // it after registration. Its delay is DETECT_DEBOUNCE_DELAY, 2*60*1000 = 120000 ms,
        // against 5000 ms for 7003.
        DelayLogDispatcher detectLogDispatcher = new DelayLogDispatcher(context,
                biubiuUploaderWrapper, 16, 512, DETECT_DEBOUNCE_DELAY);
        BasaReporter.init(context)
                .registerType("7001", null, new SimpleRawDispatcher(context, biubiuUploaderWrapper))
                .registerType("7002", null, new SimpleRawDispatcher(context, biubiuUploaderWrapper))
                .registerType("7003", new MonitorLogPacker(), new DelayLogDispatcher(context, biubiuUploaderWrapper, 16, 512, 5000L))
                .registerType("7004", null, new TechRawDispatcher(context, biubiuUploaderWrapper))
                .registerType("7005", new DetectLogPacker(), detectLogDispatcher);
        // Tags the dispatcher with the same type string it was registered under, so the two
        // literals must stay in step if the type changes.
        detectLogDispatcher.setType("7005");
    }


    /**
     * Packer for 7003 that stamps each committed report with the time, the network, the current
     * root page and the two most recent from values.
     */
    private static class MonitorLogPacker implements BasaReportPacker {

        @Override
        public void packOnCommit(Context context, BasaReport.Builder basaReport) {
            //统一增加的公共参数
            basaReport.addCustomField("_time", System.currentTimeMillis());

            // The network type name is upper-cased and written under both _network and the
            // compatible network key, so readers of either key see the same value.
            String networkName = APNUtil.getNetworkType(context).getName().toUpperCase();
            basaReport.addCustomField("_network", networkName);
            //添加兼容字段
            basaReport.addCustomField("network", networkName);

            String rootPageStack = ActivityStatusManager.getInstance().getRecentOutsideFrom();
            basaReport.addCustomField("current_root", rootPageStack);

            // Size cases: two or more entries fill ac_from1 and ac_from2 from indexes 0 and 1. One
            // entry fills only ac_from1. An empty list leaves both null, and the null values are
            // still added as fields.
            List<String>acLogQueueFrom = AcLogPathQueue.getInstance().getLastTwoElement();

            String ac_from1 = null;
            String ac_from2 = null;
            if (acLogQueueFrom.size() >= 2) {
                ac_from1 = acLogQueueFrom.get(0);
                ac_from2 = acLogQueueFrom.get(1);
            } else if (acLogQueueFrom.size() == 1) {
                ac_from1 = acLogQueueFrom.get(0);
            }
            //添加扩展字段ac_from1、ac_from2，为最近两个from的值
            basaReport.addCustomField("ac_from1", ac_from1);
            basaReport.addCustomField("ac_from2", ac_from2);
        }
    }
}
