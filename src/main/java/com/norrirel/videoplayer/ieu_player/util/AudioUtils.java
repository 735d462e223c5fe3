/*
 * Reports whether a headset is connected, returning false for a null context or a missing
 * AudioManager. On API 23 and later it scans the output devices for wired, USB or Bluetooth
 * headset types; on older versions it asks isWiredHeadsetOn(). If neither check finds one, it
 * reads the last sticky ACTION_HEADSET_PLUG broadcast.
 */
package com.norrirel.videoplayer.ieu_player.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

public class AudioUtils {

    /**
     * 判断耳机是否处于接通状态，包括有线耳机、USB耳机和蓝牙耳机都可以判断到
     */
    public static boolean isHeadSetOn(Context context) {
        if (context == null) {
            return false;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        boolean hasHeadPhone = false;
        // hasHeadPhone is only set on the older branch. The newer branch returns directly on a
        // match and otherwise falls through to the broadcast check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
                if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || device.getType() == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    return true;
                }
            }
        } else {
            hasHeadPhone = audioManager.isWiredHeadsetOn();
        }
        if (hasHeadPhone) {
            return true;
        }
        // Registering a null receiver only returns the sticky intent without subscribing. A
        // "state" extra of 1 means plugged, and if no broadcast has been sent yet the result is
        // false.
        Intent intent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        return intent != null && intent.getIntExtra("state", 0) == 1;
    }
}
