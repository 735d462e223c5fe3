package com.zalbemex.ping.gamelibrary.recommend.pojo;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendPreviewResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendResponse;

/**
 * One module of a recommend page as the server sends it: its id, its style, and its content as a
 * JSON text whose shape the style decides.
 */
public class ModuleItem {
    public String moduleId;
    public int moduleStyle;
    public String moduleContent;

    public static ModuleItem toModuleItem(RecommendResponse.ResponseGamestorepageModulelist module) {
        ModuleItem item = new ModuleItem();
        item.moduleId = module.moduleId;
        item.moduleStyle = module.moduleStyle;
        item.moduleContent = module.moduleContent;
        return item;
    }

    public static ModuleItem toModuleItem(RecommendPreviewResponse.ResponseGamestorepageModulelist module) {
        ModuleItem item = new ModuleItem();
        item.moduleId = module.moduleId;
        item.moduleStyle = module.moduleStyle;
        item.moduleContent = module.moduleContent;
        return item;
    }
}
