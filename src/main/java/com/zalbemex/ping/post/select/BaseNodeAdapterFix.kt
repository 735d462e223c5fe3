package com.zalbemex.ping.post.select

import app.tree.FooterProvider
import app.tree.ToggleNode
import app.tree.TreeNode
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * A list adapter over a tree of nodes: the list shows each node followed by its children (a
 * ToggleNode's only while it is enabled, that is, expanded) and then its footer node. The node*
 * calls change one parent's children and the rows they stand on.
 */
abstract class BaseNodeAdapterFix : BaseProviderMultiAdapter<TreeNode>() {

    fun addNodeProvider(provider: NodeItemProvider) {
        addItemProvider(provider)
    }

    override fun setList(list: Collection<TreeNode>?) {
        super.setList(flatData(list ?: arrayListOf()))
    }

    override fun addData(newData: Collection<TreeNode>) {
        super.addData(flatData(newData))
    }

    override fun addData(position: Int, newData: Collection<TreeNode>) {
        super.addData(position, flatData(newData))
    }

    /**
     * Replaces the row at index, with the rows of its children, by data and its shown children.
     */
    override fun setData(index: Int, data: TreeNode) {
        val removeCount = removeNodesAndChildren(index)
        val newFlatData = flatData(arrayListOf(data))
        this.data.addAll(index, newFlatData)
        if (removeCount == newFlatData.size) {
            notifyItemRangeChanged(index + headerLayoutCount, removeCount)
        } else {
            notifyItemRangeRemoved(index + headerLayoutCount, removeCount)
            notifyItemRangeInserted(index + headerLayoutCount, newFlatData.size)
        }
    }

    override fun removeAt(position: Int) {
        val removeCount = removeNodesAndChildren(position)
        notifyItemRangeRemoved(position + headerLayoutCount, removeCount)
        compatibilityDataSizeChanged(0)
    }

    fun nodeSetData(parentNode: TreeNode, childIndex: Int, data: TreeNode) {
        val children = childrenOf(parentNode) ?: return
        if (childIndex !in children.indices) {
            return
        }
        if (isShowingChildren(parentNode)) {
            setData(this.data.indexOf(parentNode) + 1 + childIndex, data)
        }
        children[childIndex] = data
    }

    fun nodeAddData(parentNode: TreeNode, childIndex: Int, data: Collection<TreeNode>) {
        val children = childrenOf(parentNode) ?: return
        children.addAll(childIndex, data)
        if (isShowingChildren(parentNode)) {
            addData(this.data.indexOf(parentNode) + 1 + childIndex, data)
        }
    }

    fun nodeRemoveData(parentNode: TreeNode, childIndex: Int) {
        val children = childrenOf(parentNode) ?: return
        if (childIndex !in children.indices) {
            return
        }
        if (isShowingChildren(parentNode)) {
            removeAt(this.data.indexOf(parentNode) + 1 + childIndex)
        }
        children.removeAt(childIndex)
    }

    /**
     * Expands a collapsed ToggleNode at position, or collapses an expanded one; parentPayload goes
     * with the node's own row change. Returns how many child rows were shown or hidden.
     */
    fun expandOrCollapse(position: Int, animate: Boolean = true, notify: Boolean = true, parentPayload: Any? = null): Int {
        val node = this.data[position] as? ToggleNode ?: return 0
        val adapterPosition = position + headerLayoutCount
        val expanding = !node.enabled
        node.enabled = expanding
        val children = node.childNode
        if (children.isNullOrEmpty()) {
            notifyItemChanged(adapterPosition, parentPayload)
            return 0
        }
        val items = flatData(children)
        if (expanding) {
            this.data.addAll(position + 1, items)
        } else {
            this.data.removeAll(items)
        }
        if (notify) {
            if (animate) {
                notifyItemChanged(adapterPosition, parentPayload)
                if (expanding) {
                    notifyItemRangeInserted(adapterPosition + 1, items.size)
                } else {
                    notifyItemRangeRemoved(adapterPosition + 1, items.size)
                }
            } else {
                notifyDataSetChanged()
            }
        }
        return items.size
    }

    @Suppress("UNCHECKED_CAST")
    private fun childrenOf(node: TreeNode): MutableList<TreeNode>? = node.childNode as? MutableList<TreeNode>

    private fun isShowingChildren(node: TreeNode): Boolean = node !is ToggleNode || node.enabled

    /**
     * Removes the row at position and the rows of its shown children and footer; returns how many.
     */
    private fun removeNodesAndChildren(position: Int): Int {
        if (position >= this.data.size) {
            return 0
        }
        val node = this.data[position]
        val rows = flatData(arrayListOf(node))
        this.data.removeAll(rows)
        return rows.size
    }

    private fun flatData(list: Collection<TreeNode>): MutableList<TreeNode> {
        val flat = ArrayList<TreeNode>()
        for (node in list) {
            flat.add(node)
            val children = node.childNode
            if (isShowingChildren(node) && !children.isNullOrEmpty()) {
                flat.addAll(flatData(children))
            }
            if (node is FooterProvider) {
                node.getFooterNode()?.let { flat.add(it) }
            }
        }
        return flat
    }
}
