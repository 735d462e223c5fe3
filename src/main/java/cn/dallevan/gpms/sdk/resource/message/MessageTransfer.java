package cn.dallevan.gpms.sdk.resource.message;

import java.util.Map;

/**
 * Turns channel values into the bytes stored in the file and back.
 */
public interface MessageTransfer {

    Map<String, String> parse(byte[] val);

    byte[] transfer(Map<String, String> val);
}
