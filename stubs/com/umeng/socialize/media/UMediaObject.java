package com.umeng.socialize.media;

/**
 * Stand-in for U-Share's UMediaObject (Umeng share-core): a thing to share.
 */
public interface UMediaObject {

    /** The link of the media, or null when it has none. */
    String toUrl();
}
