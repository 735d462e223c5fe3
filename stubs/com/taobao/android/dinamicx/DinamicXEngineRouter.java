// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls.
package com.taobao.android.dinamicx;

public class DinamicXEngineRouter {
}
