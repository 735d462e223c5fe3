/*
 * Tells a caller once that configuration has arrived. prepare registers a listener for the
 * "config_check_interval" key, and the first notification after init has set a callback runs that
 * callback and unregisters the listener.
 */
package com.zalbemex.ping.dynamicconfig;

public class DynamicConfigChannelNotify {

    public interface CallBack {

        void onDynamicConfigLoaded();

    }

    private static CallBack sCallBack;

    public static void init(CallBack callBack) {
        sCallBack = callBack;
    }

    private static DynamicConfigCenter.INotify sNotify = new DynamicConfigCenter.INotify() {
        @Override
        public void onNotify(String key, String value) {
            // Without a callback the listener stays registered, so a later notification still
            // fires it once init has run.
            if (sCallBack != null) {
                sCallBack.onDynamicConfigLoaded();
                DynamicConfigCenter.getInstance().unregister("config_check_interval", sNotify);
            }
        }
    };

    public static void prepare() {
        DynamicConfigCenter.getInstance().register("config_check_interval", sNotify);
    }

    public static long getLastCheckTime() {
        return DynamicConfigCenter.getInstance().getLastCheckTime();
    }
}
