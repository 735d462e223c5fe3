/*
 * Sends already filtered and formatted log text to android.util.Log, each write method at the
 * matching Log priority; level checks and formatting stay in BaseLogger.
 */
package com.selberix.library.log;

import android.util.Log;

public class AndroidLogger extends BaseLogger {

    @Override
    public void writeV(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void writeD(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void writeI(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void writeW(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void writeE(String tag, String msg) {
        Log.e(tag, msg);
    }
}
