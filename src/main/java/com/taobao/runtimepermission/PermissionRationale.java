/*
 * Builds the text of a permission rationale alert from a fixed table of per-permission messages.
 * The constructor fills the table once. transfer swaps in table messages only when the app runs
 * under the package named by the constant and the caller supplied no alert text; the messages are
 * joined with newlines.
 */
package com.taobao.runtimepermission;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;

public class PermissionRationale {

    private final static String TAOBAO_PACKAGE_NAME = "com.taobao.taobao";

    /**
     * Maps a permission name to its message. Several keys share one message: both location
     * permissions share one, and the three storage permissions share another.
     */
    private final HashMap<String, String> permissionsMap = new HashMap<>();

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public PermissionRationale() {
        permissionsMap.put("android.permission.READ_CONTACTS", "“手机淘宝”想访问您的通讯录，为了帮您找到亲友中谁也在淘宝一起买买买");
        permissionsMap.put("android.permission.CAMERA", "“手机淘宝”想访问您的相机，为了帮您扫描二维码或商品和互动等功能");
        permissionsMap.put("android.permission.READ_PHONE_STATE", "“手机淘宝”想访问您的电话状态，为了帮您提供个性化服务");
        permissionsMap.put("android.permission.WRITE_EXTERNAL_STORAGE", "“手机淘宝”想访问您的手机存储，为了把图片等资源保存到您的手机");
        permissionsMap.put("android.permission.ACCESS_COARSE_LOCATION", "“手机淘宝”想访问您的位置，为了提供附近的商品、店铺及优惠资讯");
        permissionsMap.put("android.permission.ACCESS_FINE_LOCATION", "“手机淘宝”想访问您的位置，为了提供附近的商品、店铺及优惠资讯");
        permissionsMap.put("android.permission.RECORD_AUDIO", "“手机淘宝”想访问您的麦克风，为了帮您用语音搜索卖家商品等功能");
        permissionsMap.put("android.permission.READ_EXTERNAL_STORAGE", "“手机淘宝”想访问您的手机存储，为了把图片等资源保存到您的手机");
        permissionsMap.put("android.permission.WRITE_MEDIA_STORAGE", "“手机淘宝”想访问您的手机存储，为了把图片等资源保存到您的手机");
        permissionsMap.put("android.permission.GET_ACCOUNTS", "“手机淘宝”想访问您的手机账号列表，为了将您的淘宝账号保存在您的手机");
    }

    /**
     * Returns alertText unchanged in any other package, when alertText is non-empty, or when no
     * listed permission has a message. In the matching package with empty text, permissions must
     * not be null.
     */
    public String transfer(Context context, String[] permissions, String alertText) {
        String result = alertText;
        if (TAOBAO_PACKAGE_NAME.equals(context.getPackageName())) {
            if(!TextUtils.isEmpty(alertText)){
                return alertText;
            }
            StringBuilder alertBuilder = new StringBuilder();

            for (String permission : permissions) {
                if (permission != null) {
                    String message = permissionsMap.get(permission);
                    // The indexOf check skips a message already added, so CAMERA plus both
                    // location permissions yields two lines, not three.
                    if (message != null && alertBuilder.indexOf(message) < 0) {
                        if (alertBuilder.length() != 0) {
                            alertBuilder.append("\n");
                            alertBuilder.append(message);
                        } else {
                            alertBuilder.append(message);
                        }
                    }
                }
            }
            // If the builder is empty, the original alertText is returned as is, even when it is
            // null or empty.
            if (alertBuilder.length() != 0) {
                result = alertBuilder.toString();
            }
        }
        return result;
    }
}
