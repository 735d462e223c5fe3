package com.zalbemex.ping.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import org.robolectric.shadows.ShadowApplication;

import java.util.Collections;

/**
 * The manifest's Application, LauncherApplication, created in the process that {@code -Dstart.process} names
 * (e.g. {@code channel} for {@code <package>:channel}, where the manifest puts the push services), as the
 * system starts a process that the manifest declares: the process gets that name (Application.getProcessName
 * and the running process list) before the Application is attached. Unset, it is the main process.
 */
public class HostProcessApplication extends LauncherApplication {

    /** The process suffix: what follows the package name and ':'; empty for the main process. */
    protected String process() {
        return System.getProperty("start.process", "");
    }

    @Override
    public void attachBaseContext(Context base) {
        if (!process().isEmpty()) {
            String name = base.getPackageName() + ":" + process();
            ShadowApplication.setProcessName(name);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                    name, android.os.Process.myPid(), new String[]{base.getPackageName()});
            shadowOf((ActivityManager) base.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
        }
        super.attachBaseContext(base);
    }
}
