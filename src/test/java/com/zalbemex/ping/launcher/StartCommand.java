package com.zalbemex.ping.launcher;

import com.r2.diablo.arch.component.navigation.Navigation;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.MethodSorters;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

import standin.gateway.GatewayStandIn;

/**
 * The start command (README, "Run the app"): runs the app in Robolectric, its host here. It is not part of
 * the default test run; run it with
 * {@code mvn -o test -Dtest=StartCommand -Dstart.actions="agree;grant" [-Dstart.link=boom://...] [-Dstart.data=dir] [-Dstart.media=dir]}.
 * The gateway stand-in starts first, over the data folder; then the Application that the manifest names is
 * created and LauncherActivity launched as the launcher does (or the page link opened as an external launch,
 * signed as the issuer of the app's links signs them: the app refuses an unsigned link). A run of another process
 * (-Dstart.process) launches nothing: the system starts that process for its services (a push message). An activity
 * it starts that the manifest puts in the main process (a tapped notification's page) is handed over to a run of the
 * main process, runHandedOver, which takes the actions left.
 * After each step it prints the screen and saves a screenshot under target/start/.
 */
@RunWith(StartCommand.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostProcessApplication.class) // the manifest's Application, in the process -Dstart.process names (the main one when unset)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartCommand {
    private static final File SHOTS = new File("target/start");
    /** The actions left when the run handed an activity over to the main process's run. */
    private static final String LEFT = "start.handedOver.actions";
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
        media();
        StartDriver driver = new StartDriver(SHOTS);
        if (System.getProperty("start.process", "").isEmpty()) driver.launch(signed(System.getProperty("start.link")));
        act(driver, System.getProperty("start.actions", ""));
    }

    /** The main process's run, when the run before handed it an activity (Runner leaves it out otherwise). */
    @Test
    @Config(application = LauncherApplication.class, instrumentedPackages = "start.main")
    public void runHandedOver() {
        media();
        act(StartDriver.handedOverRun(SHOTS), System.getProperty(LEFT, ""));
    }

    /** Takes the actions in turn; once one hands an activity over to the main process, those left go to its run. */
    private static void act(StartDriver driver, String actions) {
        String[] list = actions.split(";");
        for (int i = 0; i < list.length; i++) {
            if (!list[i].trim().isEmpty()) driver.act(list[i].trim());
            if (driver.handedOver()) {
                System.setProperty(LEFT, String.join(";", Arrays.copyOfRange(list, i + 1, list.length)));
                return;
            }
        }
    }

    /** The device's media store over the folder -Dstart.media names, if any. */
    private static void media() {
        String media = System.getProperty("start.media", "");
        if (!media.isEmpty()) StartDriver.mediaStore(new File(media).getAbsoluteFile());
    }

    /** Runs runHandedOver only when the run before handed an activity over. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void runChild(FrameworkMethod method, RunNotifier notifier) {
            if (!method.getName().equals("runHandedOver") || System.getProperty(StartDriver.HANDED_OVER) != null) super.runChild(method, notifier);
        }
    }

    /** The link with the signature its issuer adds (Navigation.signUrl, under this install's key); none stays none. */
    static String signed(String link) {
        return link == null || link.isEmpty() ? link : Navigation.signUrl(link);
    }
}
