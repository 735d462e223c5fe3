// Stand-in for the Taobao speed SDK, which no registry serves: only what the app calls.
package com.taobao.android.speed;

public class TBSpeed {
}
