// Stand-in for the Taobao DXContainer SDK, which no registry serves: only what the app calls.
package com.taobao.android.dxcontainer.life;

import com.taobao.android.dinamicx.template.download.DXTemplateItem;
import com.taobao.android.dxcontainer.DXContainerModel;

public interface EngineModelExchangeListener {
    void onTemplateCreated(DXTemplateItem templateItem);

    void onDXCModelCreated(DXContainerModel model);
}
