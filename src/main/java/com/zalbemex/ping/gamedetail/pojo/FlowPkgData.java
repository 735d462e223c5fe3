package com.zalbemex.ping.gamedetail.pojo;

/**
 * A data package of the game's install package, as the package row counts its size.
 */
public class FlowPkgData {
    public long fileSize;
}
