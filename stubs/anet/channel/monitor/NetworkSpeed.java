// Stand-in for the Taobao ANet network SDK, which no registry serves: only what the app calls.
package anet.channel.monitor;

public enum NetworkSpeed { Slow, Fast }
