// Stand-in for the Taobao runtime-permission SDK, which no registry serves: only what the app calls.
package com.taobao.runtimepermission.listener;

public interface IPermissionResultListener {
    void onRequestPermissionResult(String[] permissions, int[] grantResults);
}
