/*
 * Wires up event analytics at startup. One BasaLogUploaderAdapter is shared by every uploader.
 * Five event type codes are each registered with StatEventBuilder, together with an optional
 * parameter provider and an upload strategy: direct, batched or key-value. A single batching
 * uploader serves type 7005, and 7001 is added to it after the builder chain runs.
 * CommonParamsProvider fills in per-event fields: time, network name, current page and the first
 * two entries of the page trace.
 */
package analytics;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vellatia.commonlibrary.util.APNUtil;

import java.util.List;

import eventparams.EventParamsProvider;

import app.lifecycle.AppLifecycleManager2;

import app.logupload.BatchLogUploader;
import app.logupload.DirectUploader;
import app.logupload.KeyValueUploader;

import stat.PageTracker;

import statlog.EventParams;
import statlog.LogUploader;
import statlog.PostCurrentTask;
import stat.StatEventBuilder;

public final class AnalyticsInitializer {

    public static void initialize(Context context) {
        BasaLogUploaderAdapter uploaderAdapter = new BasaLogUploaderAdapter(context);

        // Shared instance: registered for 7005 below and then given 7001 through addLogType; its
        // last argument, 120 * 1000, differs from the 5000 passed to the 7003 uploader.
        LogUploader commonBus = new BatchLogUploader(
                context,
                uploaderAdapter,
                16,
                512,
                120 * 1000L);

        StatEventBuilder.with(context)
                // 按类型区分任务配置
                .register("7001", null, new DirectUploader(context, uploaderAdapter))
                .register("7002", null, new DirectUploader(context, uploaderAdapter))
                .register("7003", new CommonParamsProvider(), new BatchLogUploader(
                        context,
                        uploaderAdapter,
                        16,
                        512,
                        5000L))
                .register("7004", null, new KeyValueUploader(context, uploaderAdapter))
                .register("7005", new EventParamsProvider(), commonBus);
        // 7001 already has its own DirectUploader registered above; this call hands the same code
        // to the shared batch uploader as well.
        commonBus.addLogType("7001");
    }

    /**
     * Attached only to type 7003 in initialize.
     */
    public static class CommonParamsProvider implements PostCurrentTask {
        @Override
        public void fillParams(@NonNull Context context, @NonNull EventParams.Builder builder) {
            builder.put("_time", System.currentTimeMillis());

            // The upper-cased network name is written under two keys, _network and network.
            String network = APNUtil.getNetworkState(context).getName().toUpperCase();

            builder.put("_network", network);
            builder.put("network", network);
            builder.put("current_root", AppLifecycleManager2.getInstance().getCurrentPageName());

            // At most the first two trace entries are used. A trace [A, B, C] gives A and B; [A]
            // gives A and null; an empty trace leaves both null.
            String from1 = null, from2 = null;

            List<String> fromTrace = PageTracker.getInstance().getFromList();
            if (fromTrace.size() >= 2) {
                from1 = fromTrace.get(0);
                from2 = fromTrace.get(1);
            } else if (fromTrace.size() == 1) {
                from1 = fromTrace.get(0);
            }

            builder.put("ac_from1", from1);
            builder.put("ac_from2", from2);
        }
    }
}
