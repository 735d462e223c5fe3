package com.zalbemex.ping.share.model;

import java.io.Serializable;

/**
 * The post a share is about, handed from RtShareTask.Builder.withPostInfo to the share info.
 */
public class PostInfoBean implements Serializable {
}
