package com.zalbemex.ping.zip;

import java.util.Properties;

/**
 * The key/value pairs that ZipPackInfoHelper stores in, and reads from, an archive's comment.
 */
public class ZipPackInfoProperties extends Properties {
}
