// Stand-in for the UC RISM SDK, which no registry serves: only what the app calls.
// It takes the commands RismSDK sends and logs them; it watches nothing.
package com.uc.base.rism;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class RismService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && RismLog.debugEnabled) {
            Log.d("rism.RismService", "command " + intent.getIntExtra("KEY_CMD", 0));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
