package com.heytap.msp.push.callback;

/**
 * Stand-in for HeytapPush's ICallBackResultService (HeytapPush SDK): the answers to register and
 * to the status calls.
 */
public interface ICallBackResultService {

    void onRegister(int responseCode, String registerID, String packageName, String contentJson);

    void onUnRegister(int responseCode, String packageName, String contentJson);

    void onError(int responseCode, String message, String packageName, String contentJson);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onSetPushTime(int responseCode, String s);
}
