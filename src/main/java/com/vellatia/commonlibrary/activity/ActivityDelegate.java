/*
 * Declares the calls a host activity can forward to a delegate: wrapping the base context, setting
 * up the layout inflater, lifecycle events, back presses, popping the current fragment, and
 * handling intents.
 */
package com.vellatia.commonlibrary.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

public interface ActivityDelegate {

    public ContextWrapper createContextWrapper(Context base);
    public void setupLayoutInflater(LayoutInflater inflater);

    public void onCreate(Bundle savedInstanceState);

    public void onDestroy();

    public void onStart();

    public void onStop();

    public void onResume();

    public void onPause();

    public boolean onBackPressed();

    public boolean popCurrentFragment();

    public boolean handleIntent(Intent intent);
}
