/*
 * Fetches the protocols updated since the user's last agreement time and reports them, or an error
 * code and message, through DataCallback. Factory creates the service.
 */
package com.r2.diablo.oneprivacy.protocol;

import java.util.LinkedList;

/**
 * 隐私协议服务：取上次同意之后有更新的协议
 */
public interface IPrivacyService {

    void getProtocolUrls(long lastAgreeTime, DataCallback<LinkedList<ProtocolInfo>> callback);

    interface DataCallback<T> {
        void onSuccess(T data);

        void onFailure(String errorCode, String errorMessage);
    }

    interface Factory {
        IPrivacyService create();
    }
}
