// Stand-in for the Taobao TStudio SDK, which no registry serves: only what the app calls.
package com.taobao.android.tstudio;

public interface TStudioInterface {
}
