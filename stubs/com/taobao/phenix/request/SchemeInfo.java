// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
package com.taobao.phenix.request;

/** The URL forms Phenix loads besides http(s): res://<id> and file://<path>. */
public class SchemeInfo {
    public static String wrapRes(int resId) {
        return "res://" + resId;
    }

    public static String wrapFile(String path) {
        return "file://" + path;
    }
}
