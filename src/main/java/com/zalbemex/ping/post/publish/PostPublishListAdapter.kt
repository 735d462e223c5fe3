/*
 * Draggable multi-type adapter for publish images. Two providers draw the image and add cells, and
 * each item's own type picks the provider. Taps on the image, the error text and the delete icon
 * come back as child clicks.
 */
package com.zalbemex.ping.post.publish

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.boom.R.id
import com.zalbemex.ping.post.publish.model.pojo.PublishImageItem
import app.post.publish.AddImageProvider
import app.post.publish.PublishImageProvider
import adapter.AdapterExtension
import com.chad.library.adapter.base.module.DraggableModule

class PostPublishListAdapter : BaseProviderMultiAdapter<PublishImageItem?>(), AdapterExtension,
    DraggableModule {
    init {
        addItemProvider(PublishImageProvider())
        addItemProvider(AddImageProvider())
        addChildClickViewIds(id.iv_image, id.tv_error, id.iv_del)
    }

    override fun getItemType(data: List<PublishImageItem?>, position: Int): Int {
        return (data[position] as PublishImageItem).getItemType()
    }
}
