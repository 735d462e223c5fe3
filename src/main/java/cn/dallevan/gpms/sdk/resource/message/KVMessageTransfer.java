/*
 * Converts between a string map and UTF-8 bytes that hold one key "!!=" value pair per line.
 * SigBlockReader parses signing-block payloads with it, and SigBlockWriter builds payloads in the
 * same format.
 */
package cn.dallevan.gpms.sdk.resource.message;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * @FUNC键值对方式
 */
public class KVMessageTransfer implements MessageTransfer {
    @Override
    public Map<String, String> parse(byte[] val) {
        if (val == null || val.length <= 0) {
            return null;
        }
        final Map<String, String> rst = new HashMap<String, String>();
        try {
            // For example, "c!!=abc\nx!!=1" parses to {c=abc, x=1}. A line with no separator, or
            // with the separator twice, splits into other than two parts and is dropped. So is
            // "k!!=", because split discards the trailing empty value.
            String[] kvs = new String(val, "UTF-8").split("\n");
            for (String s : kvs) {
                String[] kv = s.split("!!=");
                if (kv != null && kv.length == 2) {
                    rst.put(kv[0], kv[1]);
                }
            }
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        return rst;
    }

    @Override
    public byte[] transfer(Map<String, String> val) {
        if (val == null || val.isEmpty()) {
            return null;
        }
        final StringBuilder message = new StringBuilder();
        int i = 0;
        for (Map.Entry<String, String> entry : val.entrySet()) {
            message.append(entry.getKey());
            message.append("!!=");
            message.append(entry.getValue());
            // A newline goes only between entries, so a map of two entries gives "a!!=1\nb!!=2"
            // with no trailing newline. Entry order follows the map's iteration order.
            if (i != val.size() - 1) {
                message.append("\n");
            }
            i++;

        }
        try {
            return message.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
