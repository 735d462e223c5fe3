// Stand-in for the UC RISM SDK, which no registry serves: only what the app calls.
package com.uc.base.rism.sdk;

public class PkgActionInfo {
    public String packageName;
    public int versionCode;
}
