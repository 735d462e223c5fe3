/*
 * Passes call-state changes from the system TelephonyManager on to a single
 * MPhoneStateChangedListener. listen registers for LISTEN_CALL_STATE, and disListen unregisters
 * with LISTEN_NONE. Both swallow SecurityException and VerifyError, so the player carries on
 * without phone-state events instead of crashing.
 */
package com.zalbemex.ping.videoplayer.activity;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;

public class MPhoneStateListener extends PhoneStateListener {
    private MPhoneStateChangedListener mPhoneStateChangedListener;

    private WeakReference<PhoneStateListener> phoneStateListenerWeakReference = new WeakReference<PhoneStateListener>(this);

    public MPhoneStateListener(MPhoneStateChangedListener phoneStateChangedListener) {
        mPhoneStateChangedListener = phoneStateChangedListener;
    }

    public void listen(Context context) {
        try {
            TelephonyManager tpm = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            tpm.listen(phoneStateListenerWeakReference.get(), PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
        } catch (VerifyError e1) {
        }
    }

    public void disListen(Context context) {
        try {
            TelephonyManager tpm = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            tpm.listen(phoneStateListenerWeakReference.get(), PhoneStateListener.LISTEN_NONE);
        } catch (SecurityException e) {
        } catch (VerifyError e1) {
        }
        // After this the reference is null, so a later listen or disListen throws
        // NullPointerException, which is not caught. Call disListen once, and last.
        phoneStateListenerWeakReference = null;
        mPhoneStateChangedListener = null;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // Callbacks arriving after disListen find no target and are dropped here.
        if (mPhoneStateChangedListener != null) {
            mPhoneStateChangedListener.onCallStateChanged(state, incomingNumber);
        }
        super.onCallStateChanged(state, incomingNumber);
    }
}
