// Stand-in for the Taobao Agoo push SDK, which no registry serves: only what the app calls; nothing is sent.
package com.taobao.agoo;

public interface IRegister {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
