// Stand-in for the Taobao Pexode image decoder, which no registry serves: only what the app calls.
package com.taobao.pexode.decoder;

/** Animated PNG: its default image, which is plain PNG, through BitmapFactory. */
public class APngDecoder extends SystemDecoder {
}
