/*
 * Keeps one process-wide location, cached in memory and in shared preferences, and fetches fresh
 * fixes through LocationUtils on demand. Callers register a DataCallback. A request that arrives
 * while another is in flight just joins the waiting set, and each result or error empties that
 * set. A main-looper handler limits each attempt to 10 s: the first timeout retries with the
 * "network" provider, and the second falls back to the system's last known fix or reports 504.
 * setup must run first because it supplies the Context and the cache key id, and setEnable(true)
 * is needed before any request proceeds.
 */
package com.zalbemex.ping.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

import com.selberix.library.concurrent.Callback;
import com.selberix.library.concurrent.DataCallback;
import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.activity.ActivityStatusManager;
import com.r2.diablo.arch.component.maso.adat.security.util.Base64;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import com.zalbemex.ping.security.AesEncryptor;

import java.util.HashSet;
import java.util.Set;

public class LocationManager implements Callback<Location> {
    /**
     * 默认的定位缓存有效期：一天
     */
    public static final long DEFAULT_EXPIRED_DURATION = 1000 * 60 * 60 * 24;


    /**
     * Error codes passed to onError: 504 when both attempts time out with no fallback fix, 405
     * when the app is in the background, 403 when disabled, 404 when a null location comes back.
     */
    private static final int ERROR_CODE_TIMEOUT = 504;

    private static final int ERROR_CORE_BACKGROUND = 405;
    private static final int ERROR_CORE_DISABLED = 403;
    private static final int ERROR_CORE_LOCATION_NOT_FOUND = 404;

    private static final String PREF_LAST_KNOWN_LOCATION = "last_known_location";

    /**
     * Per attempt; with the coarse retry, a request can wait up to 20 s.
     */
    private static final long TIMEOUT_MILLIS = 10000;

    /**
     * When null, the cache is stored as plain Base64 instead of AES-encrypted.
     */
    private String mPreferenceEncryptKeyId;
    private Context mContext;

    /**
     * 定位缓存有效期，超过该时间将重新获取地址
     */
    private long mExpiredDuration = DEFAULT_EXPIRED_DURATION;
    private SimpleLocation mLastKnownLocation;

    /**
     * A set, so the same callback added twice while waiting is answered once.
     */
    private Set<DataCallback<SimpleLocation>> mCallbacks = new HashSet<>();
    private boolean mEnable;

    /**
     * Blocks a second request from starting; cleared by a result, by the timeout's final branch,
     * or by the background abort.
     */
    private boolean mRequesting = false;
    /**
     * Marks that the network-provider retry is under way, so the next timeout gives up instead of
     * retrying again.
     */
    private boolean mRequestingCoarse = false;

    public static LocationManager getInstance() {
        if (sInstance == null) {
            synchronized (LocationManager.class) {
                if (sInstance == null) {
                    sInstance = new LocationManager();
                }
            }
        }
        return sInstance;
    }

    private LocationManager() {
    }

    public void setup(Context context, String preferenceEncryptKeyId) {
        mContext = context;
        mPreferenceEncryptKeyId = preferenceEncryptKeyId;
        mLastKnownLocation = readCachedLocation();
        L.d("LocationManager >> setup finished, last known location: %s", mLastKnownLocation);
    }

    /**
     * 设置定位缓存有效期，单位毫秒
     */
    public void setExpiredDuration(long expiredDuration) {
        // Negative durations are clamped to 0.
        mExpiredDuration = expiredDuration < 0 ? 0 : expiredDuration;
    }

    /**
     * 设置定位是否可用
     */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }


    /**
     * 是否获取到定位权限
     */
    public boolean hasLocationPermission() {
        return LocationUtils.checkHasGainedPermission(mContext);
    }

    public SimpleLocation getLastKnownLocation() {
        return mLastKnownLocation;
    }

    public SimpleLocation getLastKnownLocation(long outDataTime) {
        synchronized (LocationManager.class) {
            if (mLastKnownLocation != null) {
                // For example, with outDataTime of one day, a fix taken two hours ago is returned
                // and one taken 25 hours ago gives null.
                long leastTime = System.currentTimeMillis() - outDataTime;
                if (mLastKnownLocation.getTime() >= leastTime) {
                    return mLastKnownLocation;
                }
            }
            return null;
        }
    }

    public SimpleLocation getUnexpiredLastKnownLocation() {
        return getLastKnownLocation(mExpiredDuration);
    }

    /**
     * 如果地址信息已经过期，就请求重新获取
     */
    public void updateLocationSilentlyIfExpired() {
        L.d("LocationManager >> check location silently.");
        requestOrGetRecentLocation(null);
    }

    public void updateLocationSilently(){
        L.d("LocationManager >> update location silently.");
        requestLocationNow(null);
    }

    /**
     * 有未过期的缓存就返回，反之则重新请求一次。
     */
    public void requestOrGetRecentLocation(DataCallback<SimpleLocation> callback) {
        // Copied to a local so the posted runnable delivers the same location that passed the
        // expiry check, even if the field changes first.
        final SimpleLocation lastKnownLocation = mLastKnownLocation;
        if (lastKnownLocation == null || lastKnownLocation.isExpired(mExpiredDuration)) {
            requestLocationNow(callback);
        } else {
            L.i("LocationManager >> reuse last known location: %s", lastKnownLocation);
            if (callback != null) {
                TaskExecutor.ensureTaskOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(lastKnownLocation);
                    }
                });
            }
        }
    }

    /**
     * 立即请求定位，结果通过回调返回
     */
    public void requestLocationNow(DataCallback<SimpleLocation> callback) {
        if (callback != null) {
            // Added before the checks below, so a caller that joins an in-flight request or hits
            // an abort is still answered.
            mCallbacks.add(callback);
        }
        if (mRequesting) {
            L.d("LocationManager >> already in requesting location.");
            return;
        }

        // mEnable starts false, so until setEnable(true) is called, every request is answered with
        // 403.
        if (!mEnable) {
            L.w("LocationManager >> abort request location. Disabled now.");
            callbackError(ERROR_CORE_DISABLED, "disabled");
            return;
        }

        if (!ActivityStatusManager.getInstance().isAppForeground()) {
            L.w("LocationManager >> abort request location. At background now.");
            callbackError(ERROR_CORE_BACKGROUND, "at background");
            return;
        }

        L.i("LocationManager >> request location now.");
        mRequesting = true;
        LocationUtils.requestLocation(mContext, this);
        // Clearing any earlier timeout message before arming a new one leaves one pending timeout
        // per request.
        mTimeoutHandler.removeMessages(0);
        mTimeoutHandler.sendEmptyMessageDelayed(0, TIMEOUT_MILLIS);
    }

    /**
     * The waiting callbacks, taken out of the set before any is told, so a callback that asks again
     * from inside its answer waits for the next result.
     */
    private Set<DataCallback<SimpleLocation>> takeCallbacks() {
        Set<DataCallback<SimpleLocation>> callbacks = new HashSet<>(mCallbacks);
        mCallbacks.clear();
        return callbacks;
    }

    public void clearLastKnownLocation() {
        mLastKnownLocation = null;
        // Given null, saveCachedLocation removes the stored entry as well.
        saveCachedLocation(mLastKnownLocation);
    }

    @Override
    public void onResult(Location location) {
        // A result stops the pending timeout, including during the network retry.
        mTimeoutHandler.removeMessages(0);
        mRequesting = false;
        mRequestingCoarse = false;
        if (location == null) {
            L.w("LocationManager >> callback null location!.");
            callbackError(ERROR_CORE_LOCATION_NOT_FOUND, "inner error");
        } else {
            mLastKnownLocation = SimpleLocation.fromFullLocation(location);
            // Stored and persisted before the callbacks run, so they see the fresh location.
            saveCachedLocation(mLastKnownLocation);
            L.i("LocationManager >> callback location: %s.", mLastKnownLocation);
            TaskExecutor.ensureTaskOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (DataCallback<SimpleLocation> callback : takeCallbacks()) {
                        callback.onResult(mLastKnownLocation);
                    }
                }
            });
        }
    }


    /**
     * The set is taken only when the posted runnable runs, so callbacks added before then get this
     * error too.
     */
    private void callbackError(final int code, final String message) {
        TaskExecutor.ensureTaskOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (DataCallback<SimpleLocation> callback : takeCallbacks()) {
                    callback.onError(code, message);
                }
            }
        });
    }

    private static LocationManager sInstance;

    private SimpleLocation readCachedLocation() {
        // Reverses saveCachedLocation: decrypt with the key id or Base64-decode, then rebuild with
        // SimpleLocation.CREATOR. A missing entry, or any exception along the way, gives null.
        final String value = SharedPreferencesUtil.getMainSharedPreferences(mContext).getString(PREF_LAST_KNOWN_LOCATION, null);
        if (value != null) {
            try {
                final byte[] data;
                if (mPreferenceEncryptKeyId != null) {
                    data = AesEncryptor.decryptBase64String(value, mPreferenceEncryptKeyId);
                } else {
                    data = Base64.decode(value);
                }
                return unmarshall(data, SimpleLocation.CREATOR);
            } catch (Exception e) {
                L.w("LocationManager >> Unexpected exception on reading cache: %s", value);
            }
        }
        return null;
    }

    /**
     * The parameter, not the field, is what gets written; null removes the stored entry. An
     * encoding exception is logged and leaves the previous entry in place.
     */
    private void saveCachedLocation(SimpleLocation mLastKnownLocation) {
        if (mLastKnownLocation != null) {
            final byte[] data = marshall(mLastKnownLocation);
            if (data != null) {
                final String value;
                try {
                    if (mPreferenceEncryptKeyId != null) {
                        value = AesEncryptor.encryptToBase64String(data, mPreferenceEncryptKeyId);
                    } else {
                        value = Base64.encode(data);
                    }
                } catch (Exception e) {
                    L.w("LocationManager >> Unexpected exception on saving cache: %s", mLastKnownLocation);
                    return;
                }
                if (value != null) {
                    SharedPreferencesUtil.getMainSharedPreferences(mContext).edit().putString(PREF_LAST_KNOWN_LOCATION, value).apply();
                }
            }
        } else {
            SharedPreferencesUtil.getMainSharedPreferences(mContext).edit().remove(PREF_LAST_KNOWN_LOCATION).apply();
        }
    }

    /**
     * Runs on the main looper, so the final branch can call callbacks directly on the UI thread.
     */
    private Handler mTimeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            L.w("LocationManager >> request timeout!");

            LocationUtils.cancelAllRequest();

            // Leaving the foreground during an attempt ends the whole request with 405 instead of
            // retrying.
            if (!ActivityStatusManager.getInstance().isAppForeground()) {
                mRequesting = false;
                mRequestingCoarse = false;
                L.w("LocationManager >> abort request location. At background now.");
                callbackError(ERROR_CORE_BACKGROUND, "at background");
                return;
            }

            if (!mRequestingCoarse) {
                mRequestingCoarse = true;
                L.d("LocationManager >> retry request location by coarse provider.");
                LocationUtils.requestLocation(mContext, "network", LocationManager.this);
                mTimeoutHandler.removeMessages(0);
                mTimeoutHandler.sendEmptyMessageDelayed(0, TIMEOUT_MILLIS);
            } else {
                mRequesting = false;
                mRequestingCoarse = false;
                Set<DataCallback<SimpleLocation>> callbacks = takeCallbacks();
                // Second timeout: the system's last known fix is cached and delivered like a
                // normal result; if there is none, each waiter gets 504.
                final Location location = LocationUtils.getLastKnownLocation(mContext);
                if (location != null) {
                    mLastKnownLocation = SimpleLocation.fromFullLocation(location);
                    L.i("LocationManager >> use last known location: %s", mLastKnownLocation);
                    saveCachedLocation(mLastKnownLocation);
                    for (DataCallback<SimpleLocation> callback : callbacks) {
                        callback.onResult(mLastKnownLocation);
                    }
                } else {
                    for (DataCallback callback : callbacks) {
                        callback.onError(ERROR_CODE_TIMEOUT, "timeout");
                    }
                }
            }
        }
    };

    public void stopRequestingLocation() {
        // Only cancels the underlying request. mRequesting and the timeout message remain, so the
        // timeout still fires; if the app is then in the background, the request ends with 405.
        if (mRequesting) {
            L.w("LocationManager >> stop requesting");
            LocationUtils.cancelAllRequest();
        }
    }

    public byte[] marshall(Parcelable parceable) {
        Parcel parcel = Parcel.obtain();
        parceable.writeToParcel(parcel, 0);
        // Parcel.marshall returns the bytes as a new array, so the parcel can go back to the pool
        // right after.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    public Parcel unmarshall(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data; without the reset,
        // createFromParcel would start reading past it.
        parcel.setDataPosition(0); // This is extremely important!
        return parcel;
    }

    public <T> T unmarshall(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = unmarshall(bytes);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }
}
