package com.zalbemex.ping.launcher;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application the manifest names starts without throwing; once the privacy policy is agreed
 * (the deferred starter's startOnce, as BaseLauncherActivity calls it) its launch graph runs
 * InitSecurityGuard before InitNetwork, which the graph makes wait for it. Each says what it did
 * in the log.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherApplicationTest {

    @Test
    public void launchGraphRunsInitNetworkAfterInitSecurityGuard() {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        app.superLaunch.getPerfLauncher().startOnce(null);

        List<String> said = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            said.add(item.tag + " " + item.msg);
        }
        int guard = indexOf(said, "SecurityGuardManager initialize");
        int network = indexOf(said, "anetwork.NetworkSdkSetting init");
        assertTrue(said.toString(), guard >= 0 && guard < network);
    }

    private static int indexOf(List<String> lines, String text) {
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).startsWith(text)) {
                return i;
            }
        }
        return -1;
    }
}
