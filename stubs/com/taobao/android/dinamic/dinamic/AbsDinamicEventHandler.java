// Stand-in for the Taobao Dinamic SDK, which no registry serves: only what the app calls.
package com.taobao.android.dinamic.dinamic;

/** A v2 template event handler. */
public abstract class AbsDinamicEventHandler {
}
