/*
 * Base tree node whose child list is nullable.
 */
package app.tree

abstract class TreeNode {
    abstract val childNode: List<TreeNode>?
}
