/*
 * Background service that runs test items by name. Each start command may carry an "itemTag"
 * extra, and every item in its own list whose title equals that tag has its action run. Results
 * are printed nowhere.
 */
package com.r2.diablo.oneprivacy.test;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class PrivacyTestService extends Service {
    /**
     * Built with the service itself as context, and its print discards all output.
     */
    public PrivacyAdapterList adapterList = new PrivacyAdapterList(this) {
        @Override
        public void print(String string) {

        }
    };
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, a missing extra or an empty tag runs nothing.
        String token = intent != null ? intent.getStringExtra("itemTag") : null;
        if (!TextUtils.isEmpty(token)) {
            // run every test item whose title matches the requested tag
            for (TestItem testItem : adapterList) {
                if (TextUtils.equals(token, testItem.getTitle())) {
                    testItem.getClickListener().onClick(null);
                }

            }
        }

        // The return value is left to the base Service.
        return super.onStartCommand(intent, flags, startId);
    }
}
