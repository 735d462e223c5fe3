// Stand-in for the Taobao TStudio (debug studio) SDK, which no registry serves: only what the app calls.
package com.taobao.android.tstudio;

import android.view.ViewGroup;

import studio.StudioMessage;

/** A connection to the debug studio for one business. */
public interface TStudioInterface {
    /** Gets the studio's messages. */
    interface TStudioSubscriber {
        void onReceiveMessage(StudioMessage message);
    }

    void onCreate();

    void onResume();

    void onPause();

    void register(TStudioSubscriber subscriber);

    boolean isEnabled();

    boolean addDecorView(Class<? extends ViewGroup> decorClass, ViewGroup root, boolean attach);

    void sendMessage(StudioMessage message);
}
