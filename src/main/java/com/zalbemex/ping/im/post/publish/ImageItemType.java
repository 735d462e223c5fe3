/*
 * Two integer item-type codes: 0 for an image, 1 for add.
 */
package com.zalbemex.ping.im.post.publish;

public interface ImageItemType {
    int TYPE_IMAGE = 0;
    int TYPE_ADD = 1;
}
