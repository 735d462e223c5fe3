// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx.notification;

/** Told when templates finish downloading. */
public interface IDXNotificationListener {
}
