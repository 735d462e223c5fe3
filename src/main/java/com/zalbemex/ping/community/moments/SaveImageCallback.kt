/*
 * Handles image save results: success is ignored, and each error sends stat event 7003 with the
 * error text.
 */
package com.zalbemex.ping.community.moments

import imagesaver.SaveImageListener
import stat.StatEventBuilder

class SaveImageCallback : SaveImageListener {
    override fun saveSuccess() {}
    override fun onSaveImageError(error: String?) {
        StatEventBuilder.create("7003")
            .setEventName("moments_save_image")
            .setMessage("error: $error")
            .send()
    }
}
