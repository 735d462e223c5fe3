package com.zalbemex.ping.community.moments

import imagesave.ImageSaveListener
import stat.StatEventBuilder

/**
 * Only failures are reported, as stat "7003"/"moments_save_image" with the error text. A
 * successful save sends nothing.
 */
class SaveImageCallback : ImageSaveListener {
    override fun saveSuccess() {}
    override fun onSaveFailed(error: String?) {
        StatEventBuilder.create("7003")
            .setEventId("moments_save_image")
            .setDetail("error: $error")
            .send()
    }
}
