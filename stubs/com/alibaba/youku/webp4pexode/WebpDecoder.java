// Stand-in for the Taobao Pexode WebP decoder, which no registry serves: only what the app calls.
package com.alibaba.youku.webp4pexode;

public class WebpDecoder {
}
