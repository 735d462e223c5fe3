/*
 * Uploads each non-null report at once, as a one-element list holding its custom data written as
 * backtick-separated key=value pairs. Unlike the delayed dispatcher, it writes no fixed columns or
 * monitor keys, and passes no callback, so failures are not retried here.
 */
package com.zalbemex.ping.basalog.dispatcher;

import android.content.Context;
import android.text.TextUtils;

import com.zalbemex.ping.basalog.BasaLogUploader;
import com.zalbemex.ping.basalog.BasaReport;
import com.zalbemex.ping.basalog.BaseBasaDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 技术日志调度器
 *
 */
public class TechRawDispatcher extends BaseBasaDispatcher {
    public TechRawDispatcher(Context context, BasaLogUploader model) {
        super();
        setUploader(model);
    }

    @Override
    public void enqueueReport(BasaReport item) {
        if (item == null) return;
        List<String> techList = new ArrayList<>();
        techList.add(writeRaw(item));
        getUploader().upload(getType(), techList, null);
    }

    /**
     * Columns follow the map's iteration order. For example, {a=1, b=null} gives "a=1": the null
     * value is skipped, and the trailing backtick is removed.
     */
    private String writeRaw(BasaReport item) {
        StringBuilder builder = new StringBuilder();
        Map<String, String> map = item.getCustomData();
        if (map != null && !map.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                if (entry != null) {
                    writeRawColumn(builder, entry.getKey(), entry.getValue());
                }
            }
        }

        // Removes the final backtick; an empty or null map yields "".
        if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    private StringBuilder writeRawColumn(StringBuilder builder, String column, Object value) {
        // An empty column name or a null value is skipped along with its separator.
        if (TextUtils.isEmpty(column) || value == null) return builder;
        return builder.append(column).append('=')
                .append(value).append('`');
    }

}
