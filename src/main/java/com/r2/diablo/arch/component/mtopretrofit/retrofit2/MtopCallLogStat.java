/*
 * Builds flat string maps describing the steps and errors of an mtop request and hands them to an
 * optional stat listener. Both public methods fill in the action, the trace id, an eagleeye trace
 * id when one is given, the step and the api. statErr adds the error code and message. The dur
 * argument is turned into an elapsed time only when asked for.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2;

import android.text.TextUtils;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.stat.MtopRetrofitStatListener;

import java.util.HashMap;
import java.util.Map;

public class MtopCallLogStat {
    private MtopRetrofitStatListener mtopRetrofitStatListener;

    public MtopCallLogStat(MtopRetrofitStatListener mtopRetrofitStatListener) {
        this.mtopRetrofitStatListener = mtopRetrofitStatListener;
    }

    public void statStep(String api, String seqNo, String ttid, String step, boolean requiredDur, long dur) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("action", "mtop_request");
        paramMap.put("trace_id", seqNo);
        if (!TextUtils.isEmpty(ttid)) {
            paramMap.put("eagleeye_traceId", ttid);
        }
        paramMap.put("step", step);
        paramMap.put("api", api);
        // When requiredDur is true, dur is the start time in milliseconds. For example, a start of
        // 1000 with now at 1250 gives dur "250". A negative result leaves dur out, and when
        // requiredDur is false the argument is ignored.
        if (requiredDur) {
            dur = System.currentTimeMillis() - dur;
            if (dur >= 0) {
                paramMap.put("dur", String.valueOf(dur));
            }
        }

        stat(paramMap);
    }

    public void statErr(String api, String seqNo, String ttid, String step, String code, String msg, boolean requiredDur, long dur) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("action", "mtop_request");
        paramMap.put("trace_id", seqNo);
        if (!TextUtils.isEmpty(ttid)) {
            paramMap.put("eagleeye_traceId", ttid);

        }
        paramMap.put("step", step);
        paramMap.put("api", api);
        // The code and message are put even when null, since HashMap accepts null values.
        paramMap.put("error_code", code);
        paramMap.put("error_msg", msg);
        if (requiredDur) {
            dur = System.currentTimeMillis() - dur;
            if (dur >= 0) {
                paramMap.put("dur", String.valueOf(dur));
            }
        }
        stat(paramMap);
    }

    private void stat(final Map<String, String> params) {
        // Without a listener, the map is built and then dropped.
        if (mtopRetrofitStatListener != null && params != null) {
            mtopRetrofitStatListener.onStat(params);
        }
    }

}
