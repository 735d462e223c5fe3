// Stand-in for the Taobao DXContainer SDK, which no registry serves: only what the app calls.
package com.taobao.android.dxcontainer.life;

public class EngineModelExchangeListener {
}
