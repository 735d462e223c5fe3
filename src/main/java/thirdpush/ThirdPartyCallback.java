package thirdpush;

import android.content.Context;

/**
 * Registers the device with one phone maker's push channel; PushRegistry calls the one that
 * fits the device.
 */
public interface ThirdPartyCallback {

    void registerXiaomi(Context context, String appId, String appKey);

    void registerOppo(Context context, String appId, String appKey);

    void registerVivo(Context context);

    void registerHuawei(Context context, String appId);

    void registerMeizu(Context context, String appId, String appKey);

    void registerHonor(Context context);
}
