package com.norrirel.videoplayer.api;

import java.util.Map;

/**
 * The entry of a loaded video player factory: an action by name with its arguments.
 */
public interface Invoker {
    Object invoke(String action, Map<String, Object> args);
}
