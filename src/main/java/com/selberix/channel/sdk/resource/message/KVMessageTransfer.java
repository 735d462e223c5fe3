/*
 * Converts between a string map and UTF-8 text holding one key!!=value pair per line. A round trip
 * keeps every pair whose key and value contain neither a newline nor !!= and whose value is
 * non-empty.
 */
package com.selberix.channel.sdk.resource.message;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class KVMessageTransfer implements MessageTransfer{

    @Override
    public Map<String, String> parse(byte[] data) {
        Map<String, String> extra = null;
        // Null or empty input returns null, not an empty map.
        if (data != null && data.length > 0) {
            extra = new HashMap<String, String>();
            try {
                String msg = new String(data, "UTF-8");
                String[] messages = msg.split("\n");
                for (String message : messages) {
                    String[] kv = message.split("!!=");
                    // Lines that do not split into exactly two parts are skipped. k!!= loses its
                    // trailing empty part and gives one part; a!!=b!!=c gives three.
                    if (kv != null && kv.length == 2) {
                        extra.put(kv[0], kv[1]);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        }
        return extra;
    }

    @Override
    public byte[] transfer(Map<String, String> extra) {
        byte[] data = null;
        if (extra != null && !extra.isEmpty()) {
            StringBuilder strBuilder = new StringBuilder();
            int index = 0;
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                strBuilder.append(entry.getKey()).append("!!=").append(entry.getValue());
                // The newline goes only between entries, so there is no trailing newline. A null
                // or empty map returns null.
                if (index != extra.size() - 1) {
                    strBuilder.append("\n");
                }
                index++;
            }
            try {
                data = strBuilder.toString().getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                return null;
            }
        }
        return data;
    }
}
