package com.zalbemex.ping.masox;

import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.maso.core.base.MasoWalog;

import java.util.HashMap;
import java.util.Map;

import cu.RequestStats;

/** Reports each gateway request's stats to the gateway layer's log, while enabled. */
public class StatsReporter {

    public static boolean enabled = true;

    public static void report(RequestStats stats) {
        if (!enabled) {
            return;
        }
        Map<String, String> args = new HashMap<>();
        args.put("api", stats.apiPath);
        args.put("host", stats.host);
        args.put("trace_id", stats.traceId);
        args.put("http_code", String.valueOf(stats.httpCode));
        args.put("result_code", String.valueOf(stats.resultCode));
        args.put("success", String.valueOf(stats.success));
        args.put("total_ms", String.valueOf(stats.totalCostMs));
        MagaManager.INSTANCE.log(MasoWalog.CATEGORY_BASE, "act_maso_request", args);
    }
}
