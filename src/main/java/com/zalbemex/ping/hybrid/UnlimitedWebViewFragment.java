/*
 * Behaves like SimpleWebViewFragment but reports safe mode 5, and on a "stop_ping" notification it
 * posts a task that finishes the host activity, checking for that activity only when the task
 * runs.
 */
package com.zalbemex.ping.hybrid;

import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications;

import app.executor.TaskExecutor;

@RegisterNotifications("stop_ping")
public class UnlimitedWebViewFragment extends SimpleWebViewFragment {

    @Override
    public int safeMode() {
        return 5;
    }

    @Override
    public void onNotify(GundamEvent event) {
        TaskExecutor.post(() -> {
            if ("stop_ping".equals(event.messageName)) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }
}
