/*
 * Maps Settings.System keys to callback objects. Each registration creates a ContentObserver for
 * the setting's URI and stores both the observer and the callback in maps keyed by that URI
 * string. The observer looks up its callback at notification time, so removing the map entry on
 * unregister also stops delivery. Notifications go through a Handler bound to the thread that
 * built this object.
 */
package com.zalbemex.ping.videoplayer.sensor;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import java.util.HashMap;

public class SystemSettingsObserver {

    private static final String TAG = "SystemSettingsObserver";

    /**
     * Both maps use the setting's URI string as the key, so each setting has at most one observer
     * and one listener.
     */
    private HashMap<String, ContentObserver> contentObserverHashMap;

    private HashMap<String, onContentListener> contentListenerHashMap;

    /**
     * new Handler() binds to the constructing thread's Looper, so this class must be built on a
     * thread that has one.
     */
    private Handler handler = new Handler();

    private ContentResolver contentResolver;

    private Context context;

    public interface onContentListener {
        boolean deliverSelfNotifications();

        void onChange(boolean selfChange);

        void onChange(boolean selfChange, Uri uri);
    }

    public SystemSettingsObserver(Context context) {
        contentObserverHashMap = new HashMap<>();
        contentListenerHashMap = new HashMap<>();

        this.context = context;

        init();
    }

    private void init() {
        contentResolver = context.getContentResolver();
    }

    public void registerContentObserver(String uri, onContentListener onContentListener) {
        Uri settingUri = Settings.System.getUriFor(uri);
        // Every registration creates a new observer, even for a key that is already registered.
        ContentObserver contentObserver = new ContentObserver(settingUri.toString(), handler);
        contentResolver.registerContentObserver(settingUri, false, contentObserver);

        // If an earlier observer existed for the same URI it is unregistered, so re-registering
        // replaces the observer and listener instead of adding a second one.
        ContentObserver previousObserver = contentObserverHashMap.put(settingUri.toString(), contentObserver);
        if (previousObserver != null) {
            contentResolver.unregisterContentObserver(previousObserver);
        }
        contentListenerHashMap.put(settingUri.toString(), onContentListener);

        Log.d(TAG, "registerContentObserver:" + uri);
    }

    public void unregisterContentObserver(String uri) {
        Uri settingUri = Settings.System.getUriFor(uri);
        // Unregistering a key that was never registered does nothing.
        ContentObserver contentObserver = contentObserverHashMap.remove(settingUri.toString());

        if (contentObserver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
        }

        contentListenerHashMap.remove(settingUri.toString());
    }

    class ContentObserver extends android.database.ContentObserver {

        private String uriString;

        public ContentObserver(String uriString, Handler handler) {
            super(handler);

            this.uriString = uriString;
        }

        @Override
        public boolean deliverSelfNotifications() {
            Log.d(TAG, "ContentObserver:deliverSelfNotifications");

            // The listener is looked up by this observer's own URI on each call, so it sees
            // replacements and removals.
            onContentListener onContentListener = contentListenerHashMap.get(uriString);

            boolean result = true;

            if (onContentListener != null) {
                result = onContentListener.deliverSelfNotifications();
            }

            // Self-notifications are accepted only if both the listener and the base class allow
            // them; with no listener the base result decides.
            return result && super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            Log.d(TAG, "ContentObserver:onChange(" + selfChange + ")");

            onContentListener onContentListener = contentListenerHashMap.get(uriString);

            if (onContentListener != null) {
                onContentListener.onChange(selfChange);
            }

            super.onChange(selfChange);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            Log.d(TAG, "ContentObserver:onChange(" + selfChange + ", " + uri.toString() + ")");

            // This lookup uses the delivered URI rather than the stored uriString.
            onContentListener onContentListener = contentListenerHashMap.get(uri.toString());

            if (onContentListener != null) {
                onContentListener.onChange(selfChange, uri);
            }

            // The base implementation forwards to onChange(boolean), which is overridden above, so
            // a single change reaches both listener methods.
            super.onChange(selfChange, uri);
        }
    }
}
