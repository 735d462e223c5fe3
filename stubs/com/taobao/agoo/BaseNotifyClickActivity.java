// Stand-in for the Taobao Agoo push SDK, which no registry serves: only what the app calls; nothing is sent.
package com.taobao.agoo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Hands the intent that opened it to onMessage. */
public abstract class BaseNotifyClickActivity extends Activity {
    public abstract void onMessage(Intent intent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }
}
