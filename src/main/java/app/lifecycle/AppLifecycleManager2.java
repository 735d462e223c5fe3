/*
 * Keeps an app-wide picture of activity state from callbacks that callers forward to it, and
 * broadcasts transitions to registered listeners. Each Activity is reduced to a string key by
 * activityKey, and three collections track it: startedActivities between start and stop,
 * foregroundStack between entering and leaving foreground, and activityStack ordering pages
 * recorded with a name. Create and destroy fire when the started list goes from empty to one and
 * back to empty; foreground and background fire on the same edges of foregroundStack. Stopping an
 * activity also drops its page name and extra. Listeners are held weakly, so a listener nobody
 * else references can be collected and is then skipped.
 */
package app.lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public class AppLifecycleManager2 {

    /**
     * Page name per activity key, written by recordPageWithExtra and erased when that activity
     * stops.
     */
    public final Map<String, String> pageNames = new HashMap<>();
    /**
     * Optional extra per key; unlike the name it is written only when non-null, so a later record
     * call with a null extra keeps the older value.
     */
    public final Map<String, String> pageExtras = new HashMap<>();
    /**
     * Recorded pages with the most recently recorded on top; each key appears at most once because
     * recording moves an existing key rather than pushing a copy.
     */
    public final Stack<String> activityStack = new Stack<>();
    public final List<String> startedActivities = new ArrayList<>();
    public final Stack<String> foregroundStack = new Stack<>();

    /**
     * firstStartedSet is set once and never cleared here, so only the first move of the started
     * list from empty to one stores its key in firstStartedKey; every later such move writes
     * latestStartedKey. Either key is nulled when its activity leaves the foreground.
     */
    public String firstStartedKey = null;
    public boolean firstStartedSet = false;
    public String latestStartedKey = null;
    public boolean paused = false;

    public static volatile AppLifecycleManager2 instance = null;

    /**
     * Backed by a ConcurrentHashMap, so notify loops can run while listeners are added or removed
     * without ConcurrentModificationException, and iteration order is not registration order.
     * WeakReference compares by identity, so adding one listener twice stores two entries and it
     * is notified twice.
     */
    public Set<WeakReference<AppLifecycleListener>> listeners =
            Collections.newSetFromMap(new ConcurrentHashMap<WeakReference<AppLifecycleListener>, Boolean>());

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the lock, and the second check stops two threads that both saw null from creating
     * two instances.
     */
    public static AppLifecycleManager2 getInstance() {
        if (instance == null) {
            synchronized (AppLifecycleManager2.class) {
                if (instance == null) {
                    instance = new AppLifecycleManager2();
                }
            }
        }

        return instance;
    }

    public void addListener(AppLifecycleListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(AppLifecycleListener listener) {
        if (listener == null) {
            return;
        }

        // Scans every entry and keeps the last one whose referent is this listener, then removes
        // only that entry, so a listener added twice needs two remove calls.
        WeakReference<AppLifecycleListener> target = null;
        Iterator<WeakReference<AppLifecycleListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<AppLifecycleListener> ref = iterator.next();
            if (ref != null && ref.get() == listener) {
                target = ref;
            }
        }

        if (target != null) {
            listeners.remove(target);
        }
    }

    public void recordPageName(Activity activity, String pageName) {
        recordPageWithExtra(activity, pageName, null);
    }

    public void recordPageWithExtra(Activity activity, String pageName, @Nullable String extra) {
        if (activity == null || pageName == null) {
            return;
        }
        String key = activityKey(activity);
        // Moves the key to the top: with stack [A, B], recording A removes it and pushes it,
        // giving [B, A]; recording B instead changes nothing since it is already on top.
        if (!activityStack.isEmpty()) {
            if (!key.equals(activityStack.peek())) {
                activityStack.remove(key);
                activityStack.push(key);
            }
        } else {
            activityStack.push(key);
        }

        pageNames.put(key, pageName);
        if (extra != null) {
            pageExtras.put(key, extra);
        }
    }

    public String getCurrentPageName() {
        String key = "";
        // Falls back to an empty string when no page is on the stack or the top key has no
        // recorded name.
        if (!activityStack.isEmpty() && !pageNames.isEmpty()) {
            key = activityStack.peek();
            key = pageNames.get(key);
        }

        return key == null ? "" : key;
    }

    public String getCurrentPageExtra() {
        String key = null;
        if (!activityStack.isEmpty() && !pageExtras.isEmpty()) {
            key = activityStack.peek();
            key = pageExtras.get(key);
        }

        return key;
    }

    public final void notifyAppCreate() {
        // Cleared references are skipped but left in the set; every notify method below follows
        // the same pattern.
        Iterator<WeakReference<AppLifecycleListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            AppLifecycleListener listener = iterator.next().get();
            if (listener != null) {
                listener.onAppCreate();
            }
        }
    }

    public final void notifyAppDestroy() {
        Iterator<WeakReference<AppLifecycleListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            AppLifecycleListener listener = iterator.next().get();
            if (listener != null) {
                listener.onAppDestroy();
            }
        }
    }

    public final void notifyAppIntoBackground() {
        Iterator<WeakReference<AppLifecycleListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            AppLifecycleListener listener = iterator.next().get();
            if (listener != null) {
                listener.onAppIntoBackground();
            }
        }
    }

    public final void notifyAppIntoForeground() {
        Iterator<WeakReference<AppLifecycleListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            AppLifecycleListener listener = iterator.next().get();
            if (listener != null) {
                listener.onAppIntoForeground();
            }
        }
    }

    public final void notifyAppPause(Activity activity) {
        Iterator<WeakReference<AppLifecycleListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            AppLifecycleListener listener = iterator.next().get();
            if (listener != null) {
                // Each listener gets both pause callbacks, the general one first, before the next
                // listener is reached.
                listener.onAppPause();
                listener.onAppActivityPause(activity);
            }
        }
    }

    public final void notifyAppResume() {
        Iterator<WeakReference<AppLifecycleListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            AppLifecycleListener listener = iterator.next().get();
            if (listener != null) {
                listener.onAppResume();
            }
        }
    }

    public void activityStarted(Activity activity) {
        if (activity == null) {
            return;
        }
        String key = activityKey(activity);
        addStartedActivity(key);
    }

    public void addStartedActivity(String key) {
        if (key == null) {
            return;
        }
        // Repeated starts of one key are ignored, so the size check below fires create only on the
        // move from no started activities to one.
        if (startedActivities.contains(key)) {
            return;
        }
        startedActivities.add(key);
        if (startedActivities.size() == 1) {
            if (!firstStartedSet && firstStartedKey == null) {
                firstStartedSet = true;
                firstStartedKey = key;
            } else {
                latestStartedKey = key;
            }
            notifyAppCreate();
        }
    }

    public void activityStopped(Activity activity) {
        if (activity == null) {
            return;
        }
        String key = activityKey(activity);
        removeStartedActivity(key);
    }

    public void removeStartedActivity(String key) {
        if (key == null) {
            return;
        }
        // Drops the key from every collection except foregroundStack; destroy fires whenever the
        // list is empty afterwards, even if the key was never in it.
        startedActivities.remove(key);
        activityStack.remove(key);
        pageNames.remove(key);
        pageExtras.remove(key);
        if (startedActivities.size() == 0) {
            notifyAppDestroy();
        }
    }

    public void activityPaused(Activity activity) {
        // Set before listeners run, so isPaused() already reads true inside their callbacks; the
        // activity is passed on unchecked and may be null.
        paused = true;
        notifyAppPause(activity);
    }

    public void activityResumed(Activity activity) {
        paused = false;
        notifyAppResume();
    }

    public void activityEnteredForeground(Activity activity) {
        if (activity == null) {
            return;
        }
        String key = activityKey(activity);
        pushForegroundActivity(key);
    }


    public void pushForegroundActivity(String key) {
        if (key == null) {
            return;
        }
        // Duplicate keys are ignored so the size check marks only the move from no foreground
        // activity to one.
        if (foregroundStack.contains(key)) {
            return;
        }

        foregroundStack.push(key);
        if (foregroundStack.size() == 1) {
            notifyAppIntoForeground();
        }
    }

    public void activityExitedForeground(Activity activity) {
        if (activity == null) {
            return;
        }
        String key = activityKey(activity);
        popForegroundActivity(key);
    }

    public void popForegroundActivity(String key) {
        if (key == null) {
            return;
        }

        // Background fires whenever the stack ends up empty after removal, including when the key
        // was not present.
        if (latestStartedKey != null && latestStartedKey.equals(key)) {
            latestStartedKey = null;
        }
        if (firstStartedKey != null && firstStartedKey.equals(key)) {
            firstStartedKey = null;
        }

        foregroundStack.remove(key);
        if (foregroundStack.isEmpty()) {
            notifyAppIntoBackground();
        }
    }


    @NonNull
    public final String activityKey(@NonNull Object key) {
        return key.getClass().getName() + key.hashCode();
    }


    public int getStartedCount() {
        return startedActivities.size();
    }

    public boolean hasForegroundActivity() {
        return foregroundStack.size() > 0;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Callbacks fired by the notify methods; implementing it directly requires all seven.
     */
    public interface AppLifecycleListener {

        void onAppCreate();


        void onAppDestroy();


        void onAppIntoBackground();


        void onAppIntoForeground();


        void onAppPause();


        void onAppActivityPause(Activity activity);


        void onAppResume();
    }


    /**
     * Empty bodies for every callback, so a subclass overrides only the events it needs.
     */
    public static class AppLifecycleAdapter implements AppLifecycleListener {

        @Override
        public void onAppCreate() {

        }

        @Override
        public void onAppDestroy() {

        }

        @Override
        public void onAppIntoBackground() {

        }

        @Override
        public void onAppIntoForeground() {

        }

        @Override
        public void onAppPause() {

        }

        @Override
        public void onAppActivityPause(Activity activity) {

        }

        @Override
        public void onAppResume() {

        }
    }
}
