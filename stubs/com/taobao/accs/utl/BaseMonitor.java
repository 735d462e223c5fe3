// Stand-in for the Taobao ACCS push SDK, which no registry serves: only what the app calls; nothing is sent.
package com.taobao.accs.utl;

public class BaseMonitor {
}
