package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.stat;

import java.util.Map;

/**
 * Receives the statistics events of MTOP calls (action, trace id, step, api, duration, error).
 */
public interface MtopRetrofitStatListener {
    void onStat(Map<String, String> params);
}
