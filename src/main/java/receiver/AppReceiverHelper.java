package receiver;

import android.app.Application;

/**
 * Registers the app's receivers at start-up (AppReceiverTask). The install, update and uninstall
 * broadcasts get none here: InitDownload registers DownloadReceiver for them, which hands each to
 * the download module; a second receiver for the same broadcasts handed every install to the
 * module twice (and the install result page opened twice).
 */
public class AppReceiverHelper {

    public static void register(Application application) {
    }
}
