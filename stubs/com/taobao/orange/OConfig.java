// Stand-in for the Taobao Orange remote-config SDK, which no registry serves: only what the app calls.
package com.taobao.orange;

public interface OConfig {
}
