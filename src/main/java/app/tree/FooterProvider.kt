/*
 * Implementers return a footer TreeNode, or null when there is none.
 */
package app.tree

/**
 * 具有页脚的节点
 */
interface FooterProvider {

    fun getFooterNode(): TreeNode?

}
