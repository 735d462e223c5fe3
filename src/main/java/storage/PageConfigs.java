/*
 * Hands out one ILocalStorage for the privacy guard. getStorage first probes DiablobaseApp; while
 * that probe throws it returns the do-nothing STORAGE_NONE, and once it passes it wraps the named
 * store and caches the wrapper in sStorage for every later call.
 */
package storage;

import android.os.Parcelable;

import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage;
import com.r2.diablo.oneprivacy.base.storage.ILocalStorage;

/**
 * The privacy guard's shared storage: the multi-process "diablo-privacy" store once the app's
 * Diablobase is initialised, before that STORAGE_NONE, which keeps nothing.
 */
public final class PageConfigs {
    /**
     * Puts and removes are dropped and every read returns null, so a caller can use it as if
     * storage were ready; it just remembers nothing.
     */
    public static final ILocalStorage STORAGE_NONE = new ILocalStorage() {
        @Override
        public void remove(String key) {
        }

        @Override
        public void put(String key, Parcelable value) {
        }

        @Override
        public <T extends Parcelable> T getParcelable(String key, Class<T> clazz) {
            return null;
        }
    };

    private static volatile ILocalStorage sStorage;

    private PageConfigs() {
    }

    /**
     * Only a passing probe fills sStorage; the fallback is never cached, so a call made too early
     * is tried again on the next call.
     */
    public static ILocalStorage getStorage() {
        if (sStorage == null) {
            try {
                // Used only as a check: an IllegalStateException from getInstance is taken to mean
                // Diablobase is not initialised yet.
                DiablobaseApp.getInstance();
            } catch (IllegalStateException e) {
                return STORAGE_NONE;
            }
            final DiablobaseLocalStorage store = DiablobaseLocalStorage.getInstance("diablo-privacy", true);
            // Each method forwards its arguments to store unchanged.
            sStorage = new ILocalStorage() {
                @Override
                public void remove(String key) {
                    store.remove(key);
                }

                @Override
                public void put(String key, Parcelable value) {
                    store.put(key, value);
                }

                @Override
                public <T extends Parcelable> T getParcelable(String key, Class<T> clazz) {
                    return store.getParcelable(key, clazz);
                }
            };
        }
        return sStorage;
    }
}
