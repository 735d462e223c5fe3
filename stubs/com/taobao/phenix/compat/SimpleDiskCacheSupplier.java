// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
package com.taobao.phenix.compat;

/** Where Phenix keeps downloaded images: the app's cache folder. */
public class SimpleDiskCacheSupplier {
}
