// Stand-in for the Taobao launcher SDK, which no registry serves: only what the app calls.
package com.taobao.android.launcher.config;

/** Makes the launch configuration of one kind. */
public interface Generator<T> {
}
