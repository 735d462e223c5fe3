/*
 * Empty final class that declares no members and holds no state.
 */
package com.zalbemex.ping.downloads;

public final class DownloadReceiverMarker {
}
