/*
 * Keeps a list of RunningAppProcessInfo entries, one per process name, and shares it across
 * processes as a parcelable stored under KEY in PageConfigs storage. The singleton constructor
 * seeds the list with the current process, and the main process replaces whatever was stored. Each
 * sync merges stored entries into the local list and writes the list back when this process is
 * absent from storage, so getRunningAppProcesses also reflects entries other processes wrote.
 */
package com.r2.diablo.oneprivacy.proxy.impl;

import android.app.ActivityManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.r2.diablo.oneprivacy.OnePrivacyManager;
import com.r2.diablo.oneprivacy.base.storage.ILocalStorage;
import com.r2.diablo.oneprivacy.info.dto.RunningAppProcessInfoList;
import com.r2.diablo.oneprivacy.proxy.IActivityManager;
import com.r2.diablo.oneprivacy.util.L;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import process.ProcessNames;
import role.ProcessRole;
import storage.PageConfigs;

public class DefaultActivityManager implements IActivityManager {

    public static final String TAG = "DefaultActivityManager";
    public static final String KEY = "am_" + "getRunningAppProcessInfo";

    /**
     * CopyOnWriteArrayList lets addRunningAppProcesses iterate and append while callers of
     * getRunningAppProcesses hold the same list; their iterators see a snapshot.
     */
    private final List<ActivityManager.RunningAppProcessInfo> mRunningAppProcessInfoList
            = new CopyOnWriteArrayList<>();
    private final String mProcessName;
    private final ActivityManager.RunningAppProcessInfo mCurrentProcessInfo;
    private static volatile DefaultActivityManager sInstance;
    /**
     * Storage instance last seen, compared by reference in syncRunningAppProcessInfoList to notice
     * that PageConfigs switched storage.
     */
    private ILocalStorage mLocalStorage;

    private DefaultActivityManager() {
        mLocalStorage = PageConfigs.getStorage();
        // mProcessName must be assigned before buildRunningAppProcessInfo runs, because that
        // method reads the field for pkgList.
        mProcessName = ProcessNames.getCurrent();
        mCurrentProcessInfo = buildRunningAppProcessInfo(mProcessName);
        addRunningAppProcesses(mCurrentProcessInfo);
        // Only the main process clears KEY and stores a list holding just itself; other processes
        // add themselves through the sync below.
        if (ProcessRole.isMainProcess()) {
            PageConfigs.getStorage().remove(KEY);
            PageConfigs.getStorage().put(KEY, new RunningAppProcessInfoList(mRunningAppProcessInfoList));
        }
        syncRunningAppProcessInfoList();
    }

    public static DefaultActivityManager getInstance() {
        // Double-checked locking; the volatile field keeps a second thread from seeing a partly
        // built instance.
        if (sInstance == null) {
            synchronized (DefaultActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new DefaultActivityManager();
                }
            }
        }
        return sInstance;
    }

    private void syncRunningAppProcessInfoList() {
        try {
            // When storage has become a different, real one (not STORAGE_NONE), it is adopted and
            // KEY is cleared there, so the read below finds nothing and this process's list is
            // written fresh.
            if (mLocalStorage != PageConfigs.getStorage()
                    && PageConfigs.getStorage() != PageConfigs.STORAGE_NONE) {
                mLocalStorage = PageConfigs.getStorage();
                PageConfigs.getStorage().remove(KEY);
            }

            RunningAppProcessInfoList runningAppProcessInfoList
                    = PageConfigs.getStorage()
                    .getParcelable(KEY, RunningAppProcessInfoList.class);

            boolean contained = false;
            List<ActivityManager.RunningAppProcessInfo> original = runningAppProcessInfoList == null ? new ArrayList<>()
                    : runningAppProcessInfoList.getValue();
            // Adds each stored entry for another process locally, stopping at the first entry
            // named like this process; entries after that one are not merged in this pass.
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : original) {
                if (TextUtils.equals(runningAppProcessInfo.processName, mProcessName)) {
                    contained = true;
                    break;
                } else {
                    L.log("%s#add from remoteList, processName: %s", TAG, runningAppProcessInfo.processName);
                    addRunningAppProcesses(runningAppProcessInfo);
                }
            }
            // Runs when storage lacks this process, including when nothing is stored. For example,
            // stored [main] and local [:push] merge to [:push, main], which is written back.
            if (!contained) {
                L.log("%s#add to remoteList, processName: %s", TAG, mProcessName);
                PageConfigs.getStorage().put(KEY, new RunningAppProcessInfoList(mRunningAppProcessInfoList));
            }
        } catch (Throwable e) {
            L.log("%s#IPCException: %s", TAG, Log.getStackTraceString(e));
            L.error(e);
        }
    }

    private ActivityManager.RunningAppProcessInfo buildRunningAppProcessInfo(String processName) {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        runningAppProcessInfo.processName = processName;
        runningAppProcessInfo.pid = android.os.Process.myPid();
        runningAppProcessInfo.uid = android.os.Process.myUid();
        // pkgList gets mProcessName rather than the processName argument; pid and uid are always
        // those of the calling process.
        runningAppProcessInfo.pkgList = new String[]{mProcessName};
        return runningAppProcessInfo;
    }

    public void addRunningAppProcesses(ActivityManager.RunningAppProcessInfo runningAppProcessInfo) {
        // Deduplicates by processName with TextUtils.equals, so a later entry with the same name,
        // even a null one, is dropped.
        boolean contained = false;
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : mRunningAppProcessInfoList) {
            if (TextUtils.equals(appProcessInfo.processName, runningAppProcessInfo.processName)) {
                contained = true;
                break;
            }
        }
        if (!contained) {
            if (OnePrivacyManager.get().isDebug()) {
                L.log("%s#addRunningAppProcesses: %s", TAG, new Gson().toJson(runningAppProcessInfo));
            }
            mRunningAppProcessInfoList.add(runningAppProcessInfo);
        }
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        syncRunningAppProcessInfoList();
        if (OnePrivacyManager.get().isDebug()) {
            L.log("%s#getRunningAppProcesses: %s", TAG, new Gson().toJson(mRunningAppProcessInfoList));
        }
        // Returns the internal list itself rather than a copy.
        return mRunningAppProcessInfoList;
    }
}
