/*
 * Routes log builders to per-type handlers. init creates the shared instance, registerType binds a
 * type code to an optional packer and a dispatcher, and newReport returns a Builder tied to the
 * current instance with its type already set. A builder's commit or upload comes back here: the
 * packer first adds common data to the builder, then the built report is either queued on the
 * dispatcher or its raw lines are sent straight to the uploader. init must run before newReport,
 * and registration before commit, or reports are dropped.
 */
package com.zalbemex.ping.basalog;

import android.content.Context;

import com.selberix.library.concurrent.DataCallback;
import com.vellatia.commonlibrary.stat.log.L;

import java.util.HashMap;
import java.util.Map;

/**
 * 监控埋点上报
 *
 */
public class BasaReporter {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_EMPTY = 100;
    public static final int CODE_DEFAULT_ERROR = 101;

    public static final String LOG_SEPARATOR = "`";

    private static BasaReporter sInstance;

    private Context mContext;

    private Map<String, BaseBasaDispatcher> mUploaderMap;
    private Map<String, BasaReportPacker> mPackerMap;
    private BasaReporter(Context context) {
        mPackerMap = new HashMap<>(2);
        mUploaderMap = new HashMap<>(2);
        // The application context is kept here and passed to each packer.
        mContext = context.getApplicationContext();
    }

    /**
     * Each call replaces the shared instance along with its registrations. Builders created
     * earlier still point to the old instance.
     */
    public static BasaReporter init(Context context) {
        if (context == null) {
            throw new RuntimeException("Argument 'context' is null on init()!");
        }
        sInstance = new BasaReporter(context);
        return sInstance;
    }

    public static BasaReporter getInstance() {
        return sInstance;
    }

    public static BasaReport.Builder newReport(String type) {
        // Reads the shared instance at call time, so a builder created before init has a null
        // reporter.
        return new BasaReport.Builder(sInstance).setType(type);
    }

    /**
     * 注册日志上报器
     *
     * @param type     日志主类型。
     *                 {@link BasaReporterDef#TYPE_ERROR}，
     *                 {@link BasaReporterDef#TYPE_ACCESS}，
     *                 {@link BasaReporterDef#TYPE_TECH}...
     * @param packer   打包器，在日志上报之前，允许将一些通用数据自动加入到上报内容中去
     * @param uploader 执行器，负责对该类型日志的处理与上报
     * @return
     */
    public BasaReporter registerType(String type, BasaReportPacker packer, BaseBasaDispatcher uploader) {
        // A null type is ignored, and registering a type again replaces its packer and dispatcher.
        // The dispatcher must be non-null because its type is set here; the packer may be null.
        if (type == null) {
            return this;
        }
        uploader.setType(type);
        mPackerMap.put(type, packer);
        mUploaderMap.put(type, uploader);
        return this;
    }

    public void setApiDomain(String apiUrl) {
        // Applies the domain to the uploader of each registered dispatcher.
        for (Map.Entry<String, BaseBasaDispatcher> basaObjectEntry : mUploaderMap.entrySet()) {
            basaObjectEntry.getValue().getUploader().setApiDomain(apiUrl);
            L.d("GatewayManager Log host更改  " + apiUrl);
        }
    }

    public void commit(BasaReport.Builder builder) {
        if (builder == null) {
            L.w("BasaReport >> commit >> argument 'builder' is null!");
            return;
        }
        String type = builder.getType();
        BasaReportPacker packer = mPackerMap.get(type);
        // The packer runs before build so that its fields land in the report. It runs even when no
        // dispatcher is found afterwards.
        if (packer != null)
            packer.packOnCommit(mContext, builder);
        BaseBasaDispatcher baseBasaDispatcher = mUploaderMap.get(type);
        if (baseBasaDispatcher == null) {
            L.w("BasaReport >> commit >> cannot find the target uploader for type: %s", type);
            return;
        }
        BasaReport report = builder.build();
        L.i("BasaReport >> commit >> %s", report);
        baseBasaDispatcher.enqueueReport(report);
    }

    public void upload(BasaReport.Builder builder, DataCallback<Void> callback) {
        if (builder == null) {
            L.w("BasaReport >> commit >> argument 'builder' is null!");
            return;
        }
        String type = builder.getType();
        BasaReportPacker packer = mPackerMap.get(type);
        if (packer != null)
            packer.packOnCommit(mContext, builder);
        BaseBasaDispatcher baseBasaDispatcher = mUploaderMap.get(type);
        if (baseBasaDispatcher == null) {
            L.w("BasaReport >> commit >> cannot find the target uploader for type: %s", type);
            return;
        }
        BasaReport report = builder.build();
        L.i("BasaReport >> commit >> %s", report);
        // Only the raw lines go out, so a structured report arrives with null lines. The report's
        // own callback is not used here.
        baseBasaDispatcher.performUpload(type, report.getRawList(), callback);
    }

}
