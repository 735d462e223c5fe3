// Stand-in for the Taobao Pexode WebP decoder, which no registry serves: Android reads WebP itself.
package com.alibaba.youku.webp4pexode;

import com.taobao.pexode.decoder.SystemDecoder;

public class WebpDecoder extends SystemDecoder {
}
