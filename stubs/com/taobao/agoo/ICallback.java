// Stand-in for the Taobao Agoo push SDK, which no registry serves: only what the app calls; nothing is sent.
package com.taobao.agoo;

public interface ICallback {
    void onSuccess();

    void onFailure(String code, String message);
}
