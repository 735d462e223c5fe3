/*
 * Collects spm parts, a virtual-page flag and string properties, then forwards them to one entry
 * point of the MetaLog singleton. Null keys, null values and empty string values are dropped, and
 * a later add overwrites an earlier key. spmb is passed as the page name, so an empty spmb means
 * the current page. The virtual flag reaches only the expose and click commits.
 */
package com.r2.diablo.sdk.metalog;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * example:
 * <pre>
 *
 *   MetaLog.newBuilder()
 *            .addSpmA(spmA)
 *            .addSpmB(spmB)
 *            .addSpmC(spmC)
 *            .addSpmD(spmD)
 *            .add(dataMap) //注意property
 *            .commitToWidgetExpose();
 * </pre>
 * 不使用该Builder的Class, 必须包含的常用埋点信息是：spmA， spmB，spmC，spmD，PageName，Properties
 */
public class MetaLogBuilder {

    /**
     * Passed by reference on commit; adding more and committing again sends the combined set.
     */
    private final Map<String, String> data = new HashMap<>();
    private String spma;
    private String spmb;
    private String spmc;
    private String spmd;
    private boolean isVirtualPage = false;

    public MetaLogBuilder addSpmA(String spma) {
        this.spma = spma;
        return this;
    }

    public MetaLogBuilder addSpmB(String spmb) {
        this.spmb = spmb;
        return this;
    }

    public MetaLogBuilder addSpmC(String spmc) {
        this.spmc = spmc;
        return this;
    }

    public MetaLogBuilder addSpmD(String spmd) {
        this.spmd = spmd;
        return this;
    }

    public MetaLogBuilder isVirtualPage(boolean isVirtualPage) {
        this.isVirtualPage = isVirtualPage;
        return this;
    }

    public MetaLogBuilder add(String key, Object value) {
        if (key != null && value != null) {
            // Values are stringified, e.g. Integer 3 becomes "3"; an empty result is skipped.
            String sValue = value.toString();
            if (!TextUtils.isEmpty(sValue)) {
                data.put(key, sValue);
            }

        }
        return this;
    }

    public MetaLogBuilder add(Map<String, String> data) {
        if (data != null && !data.isEmpty()) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key != null && value != null && !TextUtils.isEmpty(value)) {
                    this.data.put(key, value);
                }
            }
        }

        return this;
    }

    public void commitToWidgetExpose() {
        MetaLog.get().widgetExpose(spma, spmb, spmc, spmd, data, isVirtualPage);
    }

    public void commitToWidgetClick() {
        MetaLog.get().widgetClick(spma, spmb, spmc, spmd, data, isVirtualPage);
    }

    public void commitToCustom() {
        // spmb reaches customEvent as its pageName argument.
        MetaLog.get().customEvent(spma, spmb, spmc, spmd, data);
    }

    public void commitToDeveloper() {
        MetaLog.get().developerEvent(spma, spmb, spmc, spmd, data);
    }
}
