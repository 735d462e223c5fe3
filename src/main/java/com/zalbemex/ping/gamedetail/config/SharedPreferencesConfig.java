/*
 * Constants naming this module's id and one shared-preferences key.
 */
package com.zalbemex.ping.gamedetail.config;

public interface SharedPreferencesConfig {

    String MODULE_ID = "com.zalbemex.ping.gamedetail";

    /**
     * 是否显示游戏截图引导
     */
    String SP_SHOW_IMAGE_GUIDE = "sp_show_image_guide";
    
}
