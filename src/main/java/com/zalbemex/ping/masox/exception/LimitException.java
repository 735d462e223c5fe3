package com.zalbemex.ping.masox.exception;

import java.io.IOException;

/**
 * A request was refused on the device because its API is over the local request-rate limit.
 */
public class LimitException extends IOException {
}
