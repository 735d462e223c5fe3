// Stand-in for the Taobao network lifecycle SDK, which no registry serves: only what the app calls.
package com.taobao.network.lifecycle;

public class Observer {
}
