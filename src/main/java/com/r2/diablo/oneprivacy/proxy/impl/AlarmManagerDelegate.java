/*
 * Offers methods with the same parameters as the AlarmManager scheduling calls, each taking the
 * target manager as an extra first argument. It holds a PrivacyApiProxy typed Void, since these
 * scheduling calls return nothing.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import android.app.AlarmManager;
import android.app.PendingIntent;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.r2.diablo.oneprivacy.proxy.PrivacyApiProxy;

@Keep
public final class AlarmManagerDelegate {
	/**
	 * Created once per delegate in the constructor and never reassigned.
	 */
	public final PrivacyApiProxy<Void> mProxy;

	public AlarmManagerDelegate() {
		mProxy = new PrivacyApiProxy<>();
	}

	public void set(AlarmManager manager, int type, long triggerAtMillis, PendingIntent operation) throws IllegalStateException{

	}

	public void setExact(@NonNull AlarmManager manager, int type, long triggerAtMillis, @NonNull PendingIntent operation){

	}

	public void setAlarmClock(@NonNull AlarmManager manager, long triggerAtMillis, @NonNull PendingIntent showIntent, @NonNull PendingIntent operation){

	}

	public void setAndAllowWhileIdle(@NonNull AlarmManager manager, int type, long triggerAtMillis, @NonNull PendingIntent operation){

	}

	public void setExactAndAllowWhileIdle(@NonNull AlarmManager manager, int type, long triggerAtMillis, @NonNull PendingIntent operation){

	}

	/**
	 * Takes an interval in addition to the trigger time, as AlarmManager.setRepeating does.
	 */
	public void setRepeating(AlarmManager manager, int type, long triggerAtMillis, long intervalMillis, PendingIntent operation) throws IllegalStateException{

	}
}
