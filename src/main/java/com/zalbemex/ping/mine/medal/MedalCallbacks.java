/*
 * Declares the callback contract for medal actions: success, error message, or failure.
 */
package com.zalbemex.ping.mine.medal;

public class MedalCallbacks {

    public interface MedalActionCallback {

        void onSuccess();

        void onError(String error);

        void onFailure();

    }
}
