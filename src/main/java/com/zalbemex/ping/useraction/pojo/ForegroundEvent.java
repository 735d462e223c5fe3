/*
 * Plain data holder whose public fields prevFgAppTime, currFgPkgName and revFgPkgName are set and
 * read directly.
 */
package com.zalbemex.ping.useraction.pojo;

public class ForegroundEvent {
    public long prevFgAppTime;
    public String currFgPkgName;
    public String revFgPkgName;
}
