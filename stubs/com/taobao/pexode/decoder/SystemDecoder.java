// Stand-in for the Taobao Pexode image decoder, which no registry serves: only what the app calls.
package com.taobao.pexode.decoder;

public class SystemDecoder {
}
