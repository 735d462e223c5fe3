package com.zalbemex.ping.share.model;

/**
 * Data a web page hands over for a later share.
 */
public class ShareDataHolder {

    public static class ImageHolder {
        /** The base64 image the page saved last; empty when none. */
        public static String imageData = "";
    }
}
