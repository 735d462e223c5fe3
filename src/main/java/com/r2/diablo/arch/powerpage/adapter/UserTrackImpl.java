/*
 * Forwards a tracking event to the default UTAnalytics tracker as a map of log fields, flattening
 * the extra arguments into a single key=value string.
 */
package com.r2.diablo.arch.powerpage.adapter;

import com.alibaba.analytics.core.model.LogField;
import com.r2.diablo.arch.powerpage.core.IUserTrack;
import com.ut.mini.UTAnalytics;

import java.util.HashMap;
import java.util.Map;

public class UserTrackImpl implements IUserTrack {

    @Override
    public void commit(String page, String eventId, String arg1, String arg2,
                       String arg3, String[] args) {
        // Any failure while building or sending is swallowed, so tracking never throws to the
        // caller.
        try {
            Map<String, String> properties = new HashMap<>(8);
            properties.put(LogField.EVENTID.toString(), eventId);
            properties.put(LogField.PAGE.toString(), page);
            properties.put(LogField.ARG1.toString(), arg1);
            properties.put(LogField.ARG2.toString(), arg2);
            properties.put(LogField.ARG3.toString(), arg3);
            properties.put(LogField.ARGS.toString(),
                    convertStringAToKVSString(args));
            UTAnalytics.getInstance().getDefaultTracker().send(properties);
        } catch (Throwable throwable) {
        }
    }

    /**
     * Pairs up the arguments, so {a, 1, b, 2} becomes a=1,b=2. Null, empty or odd-length input
     * yields null, which is then stored under the ARGS field.
     */
    private String convertStringAToKVSString(String... args) {
        if (args == null || args.length == 0) {
            return null;
        }
        if (args.length % 2 == 1) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Marks the first pair so the comma goes only between pairs.
        boolean start = true;
        for (int i = 0; i < args.length - 1; i = i + 2) {
            if (!start) {
                sb.append(",");
            }
            sb.append(args[i]);
            sb.append("=");
            sb.append(args[i + 1]);
            start = false;
        }
        return sb.toString();
    }
}
