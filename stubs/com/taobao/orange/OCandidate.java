// Stand-in for the Taobao Orange remote-config SDK, which no registry serves: only what the app calls.
package com.taobao.orange;

/** A client property configs may be targeted at. */
public class OCandidate {
    private final String key;
    private final String clientValue;
    private final ICandidateCompare compare;

    public OCandidate(String key, String clientValue, ICandidateCompare compare) {
        this.key = key;
        this.clientValue = clientValue;
        this.compare = compare;
    }

    public String getKey() {
        return key;
    }
}
