// Stand-in for the Taobao Orange remote-config SDK, which no registry serves: only what the app calls.
package com.taobao.orange;

/** Whether the client's value of a candidate matches the value a config asks for. */
public interface ICandidateCompare {
    boolean equals(String clientValue, String serverValue);
}
