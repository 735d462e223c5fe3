// Stand-in for the Taobao A/B SDK, which no registry serves: only what the app calls.
package com.taobao.android.ab.api;

public class Variation {
}
