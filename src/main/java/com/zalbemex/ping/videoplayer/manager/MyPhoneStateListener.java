/*
 * Runs a Runnable supplied by the caller when the phone starts ringing, using the platform
 * call-state listener. listen stores the Runnable and registers for call-state changes, and
 * disListen unregisters and drops it. Only the ringing state acts; idle and off-hook are ignored.
 */
package com.zalbemex.ping.videoplayer.manager;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;

public class MyPhoneStateListener extends PhoneStateListener {

    //来电时的回调
    private Runnable mOnCallIn;
    /**
     * A weak reference to this same object; its get() supplies the listener that listen hands to
     * TelephonyManager.
     */
    private WeakReference<PhoneStateListener> phoneStateListenerWeakReference = new WeakReference<PhoneStateListener>(this);

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        //当前电话的通话状态
        switch (state) {
            //电话挂断了或者没有电话
            case TelephonyManager.CALL_STATE_IDLE:
                break;
            //当前手机有电话拨出
            case TelephonyManager.CALL_STATE_OFFHOOK:
                break;
            //当前电话正在响铃
            case TelephonyManager.CALL_STATE_RINGING:
                if (mOnCallIn != null)
                    mOnCallIn.run();
                break;
        }
    }

    public void listen(Context context, Runnable onCallIn) {
        mOnCallIn = onCallIn;
        TelephonyManager tpm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        tpm.listen(phoneStateListenerWeakReference.get(), PhoneStateListener.LISTEN_CALL_STATE);
    }

    public void disListen(Context context) {
        TelephonyManager tpm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        //设置监听状态为空，结束监听。
        tpm.listen(this, PhoneStateListener.LISTEN_NONE);

        // Cleared after unregistering, so any ringing event still handled afterwards finds null
        // and runs nothing.
        mOnCallIn = null;
    }
}
