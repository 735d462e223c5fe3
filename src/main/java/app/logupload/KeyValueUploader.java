/*
 * Uploads each StatEvent at once as a one-element list. The single entry holds the event's extras
 * formatted as key=value pairs separated by backticks; subtype, code and message are not included,
 * and no result callback is passed.
 */
package app.logupload;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.logreport.LogUploader;

import stat.StatEvent;

/**
 * 键值日志上传
 */
public class KeyValueUploader extends LogUploader {

    public KeyValueUploader(Context context, logging.LogUploader config) {
        setConfig(config);
    }

    @Override
    public void send(StatEvent record) {
        if (record == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        // An event with no extras still uploads, as an empty string.
        list.add(formatEntries(record));
        getTransport().upload(getPattern(), list, null);
    }

    public final StringBuilder appendEntry(StringBuilder sb, String key, Object value) {
        // Pairs with an empty key or a null value are left out.
        if (!TextUtils.isEmpty(key) && value != null) {
            sb.append(key);
            sb.append('=');
            sb.append(value);
            sb.append('`');
        }
        return sb;
    }

    /**
     * 格式化 StatEvent extras
     */
    public final String formatEntries(StatEvent record) {
        StringBuilder sb = new StringBuilder();

        // 附加额外信息
        Map<String, String> extras = record.getExtras();
        if (extras == null || extras.isEmpty()) {
            return sb.toString();
        }

        for (Map.Entry<String, String> entry : extras.entrySet()) {
            if (entry != null) {
                appendEntry(sb, entry.getKey(), entry.getValue());
            }
        }

        // Removes the trailing backtick; example: extras a=1 and b=2 give a=1`b=2, in the map's
        // iteration order.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }
}
