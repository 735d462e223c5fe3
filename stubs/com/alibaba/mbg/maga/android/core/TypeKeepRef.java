// Stand-in for the Alibaba Maga SDK, which no registry serves: only what the app calls.
package com.alibaba.mbg.maga.android.core;

public @interface TypeKeepRef {
}
