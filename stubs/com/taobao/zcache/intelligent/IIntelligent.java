// Stand-in for the Taobao ZCache SDK, which no registry serves: only what the app calls.
package com.taobao.zcache.intelligent;

/** Decides which offline packs to fetch. */
public interface IIntelligent {
}
