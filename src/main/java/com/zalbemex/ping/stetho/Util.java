/*
 * Static helpers for showing intercepted traffic: flattening multi-valued header maps into
 * name/value pairs, a quick bracket check on byte bodies, and best-effort JSON pretty-printing
 * that returns its input unchanged on any failure.
 */
package com.zalbemex.ping.stetho;

import android.util.Pair;

import com.vellatia.commonlibrary.stat.log.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Util {

    private static final int JSON_TAB_SIZE = 2;

    /**
     * Emits one pair per value, so {"A": ["1", "2"]} gives (A, 1), (A, 2); values under a null
     * name are dropped and an empty value list adds nothing.
     */
    public static ArrayList<Pair<String, String>> convertHeaders(Map<String, List<String>> origin) {
        ArrayList<Pair<String, String>> result = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : origin.entrySet()) {
            for (String entryInList : entry.getValue()) {
                // skip entries whose header name is null
                if (entry.getKey() != null) {
                    result.add(Pair.create(entry.getKey(), entryInList));
                }
            }
        }
        return result;
    }

    public static boolean checkJSONBytes(byte[] data) {
        // Null arrays and bodies of zero or one byte are rejected before the first and last bytes
        // are compared against two fixed pairs.
        if (data == null || data.length <= 1) {
            return false;
        }
        if (data[0] == 123 && data[data.length - 1] == 125) {
            return true;
        }
        return data[0] == 91 && data[data.length - 1] == 93;
    }

    public static byte[] tryPrettyJSON(byte[] data) {
        try {
            // Decodes and re-encodes with the platform default charset; any exception, including
            // one from a null array, returns the original data.
            String jsonTxt = new String(data);
            jsonTxt = tryPrettyJSON(jsonTxt);
            return jsonTxt.getBytes();
        } catch (Exception e) {
            L.d("DevTool >> jsonFormat failed.");
            return data;
        }
    }

    public static String tryPrettyJSON(String src) {
        try {
            // Only a top-level JSON object is reformatted, at two spaces per level; an array or
            // non-JSON text fails parsing and comes back unchanged.
            final JSONObject json = new JSONObject(src);
            return json.toString(JSON_TAB_SIZE);
        } catch (Exception e) {
            L.d("DevTool >> jsonFormat failed.");
            return src;
        }
    }

}
