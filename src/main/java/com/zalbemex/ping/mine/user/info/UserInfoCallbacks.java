/*
 * Declares a callback interface with success, error-message and failure outcomes.
 */
package com.zalbemex.ping.mine.user.info;

public class UserInfoCallbacks {

    public interface Callback2 {
        void onSuccess();

        void onError(String referMessage);

        void onFailure();
    }

}
