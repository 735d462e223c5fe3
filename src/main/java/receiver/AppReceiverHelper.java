package receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zalbemex.ping.gamedownload.DownloadModule;

/**
 * Registers the app's receiver of install, update and uninstall broadcasts at start-up; each
 * broadcast goes to the download module, which updates the game's install state.
 */
public class AppReceiverHelper {

    public static void register(Application application) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DownloadModule.onDownloadReceive(intent);
            }
        }, filter);
    }
}
