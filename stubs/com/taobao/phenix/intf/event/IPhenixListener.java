// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
package com.taobao.phenix.intf.event;

public interface IPhenixListener<T> {
    /** Answers whether the event was consumed. */
    boolean onHappen(T event);
}
