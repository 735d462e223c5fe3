package com.r2.diablo.oneprivacy.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.widget.TextView;

import com.ut.device.UTDevice;
import com.zalbemex.boom.R;
import com.zalbemex.ping.launcher.StartDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import standin.gateway.GatewayStandIn;

/**
 * The privacy test page, opened by its page type after the app's start, lists its calls; a tapped row
 * prints its line into the page's message view.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPageTest {

    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.privacy"})
    public void aTappedRowPrintsItsLine() throws Exception {
        File data = new File("target/privacy-page");
        GatewayStandIn gateway = StartDriver.startGatewayOnCopy(data);
        try {
            StartDriver d = new StartDriver(null).launch(null).act("agree").act("grant");
            PrivacyFragment.PAGE_PRIVACY.jumpTo();
            d.act("wait");
            assertTrue(d.screen(), d.screen().contains(PrivacyFragment.class.getName()));
            d.act("tap:utdid");
            String message = ((TextView) d.current().findViewById(R.id.tv_message)).getText().toString();
            assertTrue(message, message.contains("getUtdid: " + UTDevice.getUtdid(RuntimeEnvironment.getApplication()) + "\n"));
        } finally {
            gateway.stop();
        }
    }

    @Test
    public void theServiceRestartedWithoutAnIntentRunsNothing() {
        // After its process dies, the system restarts the sticky service with a null intent.
        PrivacyTestService service = Robolectric.buildService(PrivacyTestService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
    }
}
