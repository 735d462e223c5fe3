// Stand-in for the Taobao launcher SDK, which no registry serves: only what the app calls.
package com.taobao.android.launcher.config.impl;

import com.taobao.android.launcher.config.Generator;

/** The launch configuration without a keep-alive channel process. */
public class NGGenerator implements Generator<String> {
}
