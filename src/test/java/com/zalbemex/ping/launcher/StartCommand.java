package com.zalbemex.ping.launcher;

import com.r2.diablo.arch.component.navigation.Navigation;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.gateway.GatewayStandIn;

/**
 * The start command (README, "Run the app"): runs the app in Robolectric, its host here. It is not part of
 * the default test run; run it with
 * {@code mvn -o test -Dtest=StartCommand -Dstart.actions="agree;grant" [-Dstart.link=boom://...] [-Dstart.data=dir]}.
 * The gateway stand-in starts first, over the data folder; then the Application that the manifest names is
 * created and LauncherActivity launched as the launcher does (or the page link opened as an external launch,
 * signed as the issuer of the app's links signs them: the app refuses an unsigned link).
 * After each step it prints the screen and saves a screenshot under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostProcessApplication.class) // the manifest's Application, in the process -Dstart.process names (the main one when unset)
public class StartCommand {
    private static GatewayStandIn gateway;

    // Runs before Robolectric creates the Application, so the app meets the stand-in from its first call.
    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StartDriver.startGateway(new File(System.getProperty("start.data", "src/test/resources/gateway/start")));
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    @Test
    public void run() {
        StartDriver driver = new StartDriver(new File("target/start")).launch(signed(System.getProperty("start.link")));
        for (String action : System.getProperty("start.actions", "").split(";")) {
            if (!action.trim().isEmpty()) driver.act(action.trim());
        }
    }

    /** The link with the signature its issuer adds (Navigation.signUrl, under this install's key); none stays none. */
    static String signed(String link) {
        return link == null || link.isEmpty() ? link : Navigation.signUrl(link);
    }
}
