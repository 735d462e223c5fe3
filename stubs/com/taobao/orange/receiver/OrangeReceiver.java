// Stand-in for the Taobao Orange remote-config SDK, which no registry serves: only what the app calls.
package com.taobao.orange.receiver;

public class OrangeReceiver {
}
