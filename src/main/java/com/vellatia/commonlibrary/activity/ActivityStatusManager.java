/*
 * Tracks activities by a generated name and turns their lifecycle calls into app-level events and
 * source info. Each activity must report its own create, start, resume, pause, stop and destroy
 * calls. Creates go into a list of alive names and starts go onto a stack of showing names. The
 * list going from empty to one entry fires onAppCreate and back to empty fires onAppDestroy, while
 * the stack does the same for foreground and background. Resume and pause are passed on every
 * time, and listeners are held weakly. A separate stack with two maps records the most recent
 * source string for each activity.
 */
package com.vellatia.commonlibrary.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 跟踪Activity生命周期，以及App状态
 * Track Activity life circle, and app status
 *
 */
public class ActivityStatusManager {

    /**
     * Source string for each activity name, written by addOutsideFrom and updateRecentOutsideFrom
     * and dropped on destroy.
     */
    private final Map<String, String> mOutsideFromMap = new HashMap<>();
    private final Map<String, String> mOutsideFromExtMap = new HashMap<>();
    /**
     * Activity names in the order their source was recorded; the top decides which map entries the
     * getRecentOutsideFrom methods read. A name is pushed again only when it is not already on
     * top, so recording A, B, A leaves three entries.
     */
    private final Stack<String> mOutsideFromStack = new Stack<>();
    /**
     * Names of created, not yet destroyed activities, with no duplicates.
     */
    private final List<String> mActivityNameList = new ArrayList<>();
    /**
     * Names of started, not yet stopped activities; the top is the most recently started one still
     * showing.
     */
    private final Stack<String> mShowingActivityNameStack = new Stack<>();
    /**
     * Name of the first activity ever created, kept until that activity stops.
     */
    private String mColdStartActivityName = null;
    /**
     * Stays true once set, so every later first activity after the list has emptied counts as a
     * warm start.
     */
    private boolean mHasColdStarted = false;
    /**
     * Name of the activity that repopulated an emptied list after the cold start, cleared when it
     * stops.
     */
    private String mWarmStartActivityName = null;
    private static ActivityStatusManager sInstance;
    /**
     * Backed by a ConcurrentHashMap, so it can be iterated while listeners are added or removed
     * without a ConcurrentModificationException.
     */
    private Set<WeakReference<ActivityStatusListener>> mListeners;
    /**
     * Reflects only the most recent resume or pause call, not a count of paused activities.
     */
    private boolean mAppPaused = false;

    /**
     * Lazily creates the single instance, checking again inside the class lock so that two racing
     * first callers do not both construct one.
     */
    public static ActivityStatusManager getInstance() {

        if (sInstance == null) {
            synchronized (ActivityStatusManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityStatusManager();
                }
            }
        }
        return sInstance;
    }

    private ActivityStatusManager() {
        mListeners = Collections
            .newSetFromMap(new ConcurrentHashMap<WeakReference<ActivityStatusListener>, Boolean>());
    }

    public void registerListener(ActivityStatusListener listener) {

        if (listener == null) {
            return;
        }
        // WeakReference compares by identity, so registering the same listener twice adds two
        // entries and it is notified twice; the set does not keep the listener alive.
        mListeners.add(new WeakReference<ActivityStatusListener>(listener));
    }

    public void unregisterListener(ActivityStatusListener listener) {

        if (listener == null) {
            return;
        }
        WeakReference<ActivityStatusListener> tmpWeakRef = null;
        // Scans every entry and keeps the last one whose referent is this listener, so each call
        // removes only one of several duplicate registrations.
        for (WeakReference<ActivityStatusListener> weakRef : mListeners) {
            if (weakRef != null && weakRef.get() == listener) {
                tmpWeakRef = weakRef;
            }
        }
        if (tmpWeakRef != null) {
            mListeners.remove(tmpWeakRef);
        }
    }

    public void onActivityCreate(Activity host) {

        if (host != null) {
            String name = generateName(host);
            onActivityCreate(name);
        }
    }

    /**
     * The Activity overload passes the name from generateName, so callers using this overload
     * directly must give one activity the same name on every call.
     */
    public void onActivityCreate(String name) {

        if (name == null) {
            return;
        }
        // A second create for the same name is ignored, so neither the count nor the app-create
        // event is repeated.
        if (mActivityNameList.contains(name)) {
            return;
        }
        mActivityNameList.add(name);
        // A size of one means the list was empty before this add, so this is the app's first live
        // activity.
        if (mActivityNameList.size() == 1) {
            // Only the very first such activity becomes the cold start; after every activity has
            // been destroyed, the next one created is recorded as the warm start instead.
            if (!mHasColdStarted && mColdStartActivityName == null) {
                mColdStartActivityName = name;
                mHasColdStarted = true;
            } else {
                mWarmStartActivityName = name;
            }
            notifyOnAppCreate();
        }
    }

    public void onActivityStart(Activity host) {

        if (host != null) {
            String name = generateName(host);
            onActivityStart(name);
        }
    }

    public void onActivityStart(String name) {

        if (name == null) {
            return;
        }
        // A name that has already started keeps its old position instead of moving to the top.
        if (mShowingActivityNameStack.contains(name)) {
            return;
        }
        mShowingActivityNameStack.push(name);
        // The stack going from empty to one entry marks the move into the foreground.
        if (mShowingActivityNameStack.size() == 1) {
            notifyOnAppIntoForeground();
        }
    }

    public void onActivityResume(Activity host) {
        // The host is not used; the flag and the resume notification follow every call, even when
        // the app is already resumed.
        mAppPaused = false;
        notifyOnAppResume();
    }

    public void onActivityPause(Activity host) {
        // Set on each pause and reset on the next resume, so switching activities briefly reports
        // paused between the two calls.
        mAppPaused = true;
        notifyOnAppPause(host);
    }

    public void onActivityStop(Activity host) {

        if (host != null) {
            String name = generateName(host);
            onActivityStop(name);
        }
    }

    public void onActivityStop(String name) {

        if (name == null) {
            return;
        }
        // Stopping the cold or warm start activity clears its name, so the matching on-top check
        // returns false until that name is set again.
        if (mWarmStartActivityName != null && mWarmStartActivityName.equals(name)) {
            mWarmStartActivityName = null;
        }
        if (mColdStartActivityName != null && mColdStartActivityName.equals(name)) {
            mColdStartActivityName = null;
        }
        // Removing the last showing name fires the background event; the event also fires when the
        // stack was already empty before this call.
        mShowingActivityNameStack.remove(name);
        if (mShowingActivityNameStack.isEmpty()) {
            notifyOnAppIntoBackground();
        }
    }

    public void onActivityDestroy(Activity host) {

        if (host != null) {
            String name = generateName(host);
            onActivityDestroy(name);
        }
    }

    public void onActivityDestroy(String name) {

        if (name == null) {
            return;
        }
        // Clears the name from the alive list and from all source records, removing every
        // occurrence in the source stack rather than only the first.
        mActivityNameList.remove(name);
        mOutsideFromStack.removeAll(Collections.singleton(name));
        mOutsideFromMap.remove(name);
        mOutsideFromExtMap.remove(name);
        // Fires app destroy when the last alive activity goes; as with stop, this also fires for
        // an unknown name while the list is empty.
        if (mActivityNameList.size() == 0) {
            notifyOnAppDestroy();
        }
    }

    public boolean isColdStartActivityOnTop() {
        // Compares against the stack top, the latest started activity still showing; returns false
        // when no cold start name is held or nothing is showing.
        if (mColdStartActivityName != null && !mShowingActivityNameStack.isEmpty()) {
            String showingActivityName = mShowingActivityNameStack.peek();
            return mColdStartActivityName.equals(showingActivityName);
        }
        return false;
    }

    public boolean isWarmStartActivityOnTop() {
        if (mWarmStartActivityName != null && !mShowingActivityNameStack.isEmpty()) {
            String showingActivityName = mShowingActivityNameStack.peek();
            return mWarmStartActivityName.equals(showingActivityName);
        }
        return false;
    }

    public int getAliveActivityCount() {
        return mActivityNameList.size();
    }

    public int getShowingActivityCount() {
        return mShowingActivityNameStack.size();
    }

    /**
     * 获取最近的来源信息
     */
    public String getRecentOutsideFrom() {
        // Returns an empty string rather than null when the stack is empty or no source is stored
        // for the top name.
        String from = "";
        if (!mOutsideFromStack.isEmpty() && !mOutsideFromMap.isEmpty()) {
            String lastActivityName = mOutsideFromStack.peek();
            from = mOutsideFromMap.get(lastActivityName);
        }
        if (from == null) {
            return "";
        }
        return from;
    }

    /**
     * 获取最近的来源信息扩展字段
     */
    public String getRecentOutsideFromExt() {
        // Unlike getRecentOutsideFrom, this returns null when nothing is recorded.
        String fromExt = null;
        if (!mOutsideFromStack.isEmpty() && !mOutsideFromExtMap.isEmpty()) {
            String lastActivityName = mOutsideFromStack.peek();
            fromExt = mOutsideFromExtMap.get(lastActivityName);
        }
        return fromExt;
    }

    /**
     * 记录Activity的来源信息
     *
     * @param activity 对应的Activity
     * @param from 来源信息
     */
    public void addOutsideFrom(Activity activity, String from) {
        addOutsideFrom(activity, from, null);
    }

    /**
     * 记录Activity的来源信息
     *
     * @param activity 对应的Activity
     * @param from 来源信息
     * @param fromExt 来源扩展信息
     */
    public void addOutsideFrom(Activity activity, String from, String fromExt) {
        // A null activity or source does nothing; a null extension keeps any earlier extension
        // stored for that activity.
        if (activity != null && from != null) {
            String activityName = generateName(activity);
            // Pushes only when the name is not already on top, so repeated calls for the same
            // activity leave one stack entry while its map values are overwritten.
            if (mOutsideFromStack.isEmpty() || !activityName.equals(mOutsideFromStack.peek())) {
                mOutsideFromStack.push(activityName);
            }
            mOutsideFromMap.put(activityName, from);
            if (fromExt != null) {
                mOutsideFromExtMap.put(activityName, fromExt);
            }
        }
    }

    public void updateRecentOutsideFrom(String from, String fromExt) {
        if (from == null) {
            return;
        }
        String targetActivityName;
        // Overwrites the entries of whichever activity is on top of the stack; with an empty stack
        // or a null source nothing changes.
        if (!mOutsideFromStack.isEmpty()) {
            targetActivityName = mOutsideFromStack.peek();
            if (targetActivityName != null) {
                mOutsideFromMap.put(targetActivityName, from);
                if (fromExt != null) {
                    mOutsideFromExtMap.put(targetActivityName, fromExt);
                }
            }
        }
    }

    private String generateName(Object host) {

        // Class name followed by the hash code: a class com.a.Main with hash 42 becomes
        // com.a.Main42, so two live instances of one class get different names whenever their hash
        // codes differ.
        return host.getClass().getName() + host.hashCode();
    }

    /**
     * 是否有Activity处于显示状态
     */
    public boolean isAppForeground() {
        // True while at least one started activity has not stopped.
        return mShowingActivityNameStack.size() > 0;
    }

    public boolean isAppPaused() {
        return mAppPaused;
    }

    private void notifyOnAppIntoForeground() {
        // Entries whose listener has been collected are skipped here but stay in the set.
        for (WeakReference<ActivityStatusListener> weakRef : mListeners) {
            ActivityStatusListener listener = weakRef.get();
            if (listener != null) {
                listener.onAppIntoForeground();
            }
        }
    }

    private void notifyOnAppIntoBackground() {
        for (WeakReference<ActivityStatusListener> weakRef : mListeners) {
            ActivityStatusListener listener = weakRef.get();
            if (listener != null) {
                listener.onAppIntoBackground();
            }
        }
    }

    private void notifyOnAppCreate() {

        for (WeakReference<ActivityStatusListener> weakRef : mListeners) {
            ActivityStatusListener listener = weakRef.get();
            if (listener != null) {
                listener.onAppCreate();
            }
        }
    }

    private void notifyOnAppDestroy() {

        for (WeakReference<ActivityStatusListener> weakRef : mListeners) {
            ActivityStatusListener listener = weakRef.get();
            if (listener != null) {
                listener.onAppDestroy();
            }
        }
    }

    private void notifyOnAppResume() {

        for (WeakReference<ActivityStatusListener> weakRef : mListeners) {
            ActivityStatusListener listener = weakRef.get();
            if (listener != null) {
                listener.onAppResume();
            }
        }
    }

    private void notifyOnAppPause(Activity activity) {

        // Each listener gets the no-argument pause callback first, then the one carrying the
        // paused activity.
        for (WeakReference<ActivityStatusListener> weakRef : mListeners) {
            ActivityStatusListener listener = weakRef.get();
            if (listener != null) {
                listener.onAppPause();
                listener.onAppPause(activity);
            }
        }
    }

    public interface ActivityStatusListener {

        public void onAppIntoForeground();

        public void onAppIntoBackground();

        public void onAppCreate();

        public void onAppDestroy();

        public void onAppResume();

        public void onAppPause();

        void onAppPause(Activity activity);
    }

    /**
     * Empty implementations of every callback, so a subclass overrides only the events it needs.
     */
    public static class SimpleActivityStatusListener implements ActivityStatusListener {

        @Override
        public void onAppCreate() {
        }

        @Override
        public void onAppDestroy() {
        }

        @Override
        public void onAppIntoForeground() {
        }

        @Override
        public void onAppIntoBackground() {
        }

        @Override
        public void onAppResume() {
        }

        @Override
        public void onAppPause() {
        }

        @Override
        public void onAppPause(Activity activity) {
        }
    }
}
