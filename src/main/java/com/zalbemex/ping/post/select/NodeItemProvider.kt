/*
 * Base for the topic row providers, giving each one its owning adapter as a BaseNodeAdapterFix, or
 * null if the adapter is another type.
 */
package com.zalbemex.ping.post.select

import app.tree.TreeNode
import com.chad.library.adapter.base.provider.BaseItemProvider

abstract class NodeItemProvider : BaseItemProvider<TreeNode>() {

    open fun getNodeAdapter(): BaseNodeAdapterFix? {
        return getAdapter() as? BaseNodeAdapterFix
    }

}
