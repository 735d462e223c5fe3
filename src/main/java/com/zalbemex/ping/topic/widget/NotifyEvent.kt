package com.zalbemex.ping.topic.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.LayoutTopicTreeEntranceBinding
import com.zalbemex.ping.topic.model.TopicTreeNode

import ext.dpToPx
import ext.dpToPxFloat
import ext.hide
import ext.show
import topic.tree.TopicTreePresenter

/**
 * @description 话题树入口，按四列展示话题节点
 */
class NotifyEvent(val mRootView: FrameLayout) : TopicTreePresenter {

    /**
     * Stays null until init inflates the layout, and every rendering method returns early while it
     * is null.
     */
    var binding: LayoutTopicTreeEntranceBinding? = null

    /**
     * Set by bind. refresh draws nothing until both this and binding are set, so bind and init can
     * be called in either order.
     */
    var currentNode: TopicTreeNode? = null

    // 四列的节点数据
    val column1Nodes = mutableListOf<TopicTreeNode>()
    /**
     * computeLayout rebuilds columns 2–4 (like column 1 above) on every pass, and bindColumnData
     * reads them. Each column shows at most three entries, and any extra nodes are not drawn.
     */
    val column2Nodes = mutableListOf<TopicTreeNode>()
    val column3Nodes = mutableListOf<TopicTreeNode>()
    val column4Nodes = mutableListOf<TopicTreeNode>()

    // 选中的列和显示的列数
    var selectedColumn = 0
    /**
     * columnCount is always 1–4 after computeLayout, and selectedColumn is 1–3. selectedColumn is
     * the column whose first entry is the target node, which highlightSelected marks.
     */
    var columnCount = 0

    // 布局初始的对齐方式和第1列左边距
    private var defaultTreeGravity = Gravity.NO_GRAVITY
    /**
     * Captured once in init from the inflated layout, so layoutColumns can restore them before it
     * applies the settings for the current column count.
     */
    private var defaultCol1LeftMargin = 0

    /**
     * Inflating with attachToRoot true adds the tree to mRootView. The refresh at the end draws a
     * node that was bound before init ran.
     */
    override fun init(context: Context) {
        binding = LayoutTopicTreeEntranceBinding.inflate(LayoutInflater.from(context), mRootView, true)
        binding?.let {
            defaultTreeGravity = (it.topicTreeLayout.layoutParams as FrameLayout.LayoutParams).gravity
            defaultCol1LeftMargin = (it.col1.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        }
        ImageUtil.loadRoundedImage(R.drawable.topictree_entry_bg, binding?.ivTopicTreeBg, 8.dpToPxFloat())
        refresh()
    }

    override fun bind(topicTreeNode: TopicTreeNode) {
        currentNode = topicTreeNode
        refresh()
    }

    /**
     * The steps run in a fixed order. layoutColumns needs columnCount from computeLayout.
     * bindColumnData must follow layoutColumns, because layoutColumns clears the column 3 and 4
     * icons that bindColumnData then fills.
     */
    fun refresh() {
        val node = currentNode ?: return
        binding ?: return

        // 计算每列数据
        computeLayout(node)
        // 动态显示/隐藏列
        layoutColumns(columnCount)
        // 绑定数据到每列
        bindColumnData()
        // 设置选中状态
        highlightSelected()
    }

    
    /**
     * Counts start at 4 and drop by one for each missing level. For example, a root whose first
     * child has children, but whose first grandchild has none, gives 4 - 1 = 3 columns with
     * selectedColumn 1. A root with no children gives 1.
     */
    fun computeLayout(targetNode: TopicTreeNode): Int {
        column1Nodes.clear()
        column2Nodes.clear()
        column3Nodes.clear()
        column4Nodes.clear()

        // 默认列数
        var colNum = 4

        // A node with no parents is the root case. Column 1 holds the node, its brothers and its
        // related topics, but bindColumnData shows only its first entry.
        if (targetNode.parentTopicList.isEmpty()) {
            // 无父节点 — 目标节点作为根
            column1Nodes.add(targetNode)
            column1Nodes.addAll(targetNode.brotherTopicList)
            column1Nodes.addAll(targetNode.relTopicList)

            if (targetNode.childTopicList.isNotEmpty()) {
                column2Nodes.addAll(targetNode.childTopicList)

                // Only the first child's line of descent is expanded into the deeper columns, and
                // the other children appear only in column 2.
                if (targetNode.childTopicList[0].childTopicList.isNotEmpty()) {
                    column3Nodes.addAll(targetNode.childTopicList[0].childTopicList)

                    if (targetNode.childTopicList[0].childTopicList[0].childTopicList.isNotEmpty()) {
                        column4Nodes.addAll(targetNode.childTopicList[0].childTopicList[0].childTopicList)
                    } else {
                        colNum -= 1
                    }
                } else {
                    colNum -= 2
                }
            } else {
                colNum -= 3
            }
            selectedColumn = 1
        } else {
            // Only the first parent is checked for a grandparent, but column 2 lists every parent
            // before parent0's brothers and related topics.
            val parent0 = targetNode.parentTopicList[0]
            if (parent0.parentTopicList.isNotEmpty()) {
                // 祖父节点存在
                column1Nodes.addAll(parent0.parentTopicList)
                column2Nodes.addAll(targetNode.parentTopicList)
                column2Nodes.addAll(parent0.brotherTopicList)
                column2Nodes.addAll(parent0.relTopicList)
                column3Nodes.add(targetNode)
                column3Nodes.addAll(targetNode.brotherTopicList)
                column3Nodes.addAll(targetNode.relTopicList)

                if (targetNode.childTopicList.isNotEmpty()) {
                    column4Nodes.addAll(targetNode.childTopicList)
                } else {
                    colNum -= 1
                }
                // The target node was added first to column 3, so slot 1 of that column is
                // highlighted.
                selectedColumn = 3
            } else {
                // 只有一级父节点
                column1Nodes.addAll(targetNode.parentTopicList)
                // The target node comes first so that highlightSelected, which marks slot 1 of
                // column 2, marks it.
                column2Nodes.add(targetNode)
                column2Nodes.addAll(targetNode.brotherTopicList)
                column2Nodes.addAll(targetNode.relTopicList)

                if (targetNode.childTopicList.isNotEmpty()) {
                    column3Nodes.addAll(targetNode.childTopicList)
                    if (targetNode.childTopicList[0].childTopicList.isNotEmpty()) {
                        column4Nodes.addAll(targetNode.childTopicList[0].childTopicList)
                    } else {
                        colNum -= 1
                    }
                } else {
                    // With no children, only the parents and target columns remain, so the count
                    // is 2.
                    colNum -= 2
                }
                selectedColumn = 2
            }
        }

        columnCount = colNum
        return colNum
    }

    /**
     * Every view is first shown and restored to its default, then the views beyond colNum are
     * hidden. Any count outside 1–4 leaves all four columns shown.
     */
    fun layoutColumns(colNum: Int) {
        val b = binding ?: return

        // 默认先全部显示
        b.col1.show()
        b.colLine1to2.show()
        b.col2.show()
        b.colLine2.show()
        b.colLine2to3.show()
        b.col3.show()
        b.colLine3.show()
        // The column 3 and 4 icons are emptied here because bindColumnData writes to a column only
        // when its list is non-empty. This keeps a hidden or empty column from holding nodes from
        // an earlier refresh.
        b.col31Icon.setData(null)
        b.col32Icon.setData(null)
        b.col33Icon.setData(null)
        b.colLine3to4.show()
        b.col4.show()
        b.col41Icon.setData(null)
        b.col42Icon.setData(null)
        b.col43Icon.setData(null)
        (b.topicTreeLayout.layoutParams as FrameLayout.LayoutParams).gravity = defaultTreeGravity
        (b.col1.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = defaultCol1LeftMargin

        when (colNum) {
            4 -> {
                // 4列 — 全部显示
                (b.col1.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 4.dpToPx()
            }
            3 -> {
                // 3列 — 隐藏第4列和第3->4的连接线
                (b.col1.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 24.dpToPx()
                b.colLine3to4.hide()
                b.colLine3.hide()
                b.col4.hide()
            }
            2 -> {
                // 2列 — 隐藏第3、4列和第2、3、4之间的连接线
                (b.topicTreeLayout.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL
                b.colLine2.hide()
                b.colLine2to3.hide()
                b.col3.hide()
                b.colLine3to4.hide()
                b.col4.hide()
            }
            1 -> {
                // 1列 — 只显示第1列
                (b.topicTreeLayout.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL
                b.col2.hide()
                b.colLine1to2.hide()
                b.colLine2.hide()
                b.colLine2to3.hide()
                b.col3.hide()
                b.colLine3to4.hide()
                b.col4.hide()
            }
        }
    }

    /**
     * Column 1 has one slot, and columns 2–4 have three slots each. Within a non-empty column,
     * slots past the list size get a null icon and empty text, so a shorter list does not leave
     * entries from an earlier pass.
     */
    fun bindColumnData() {
        val b = binding ?: return

        // 绑定第1列数据
        if (column1Nodes.isNotEmpty()) {
            // Only the first node of column 1 is shown. In the root case, that node is the target
            // itself.
            b.col11Icon.setData(column1Nodes[0])
            b.col11Text.text = formatTopicName(column1Nodes[0].topicTreeInfo?.topicName)
        }

        // 绑定第2列数据
        if (column2Nodes.isNotEmpty()) {
            b.col21Icon.setData(column2Nodes[0])
            b.col21Text.text = formatTopicName(column2Nodes[0].topicTreeInfo?.topicName)

            // A two-entry list fills slots 1 and 2 and blanks slot 3 through the size checks
            // below.
            if (column2Nodes.size >= 2) {
                b.col22Icon.setData(column2Nodes[1])
                b.col22Text.text = formatTopicName(column2Nodes[1].topicTreeInfo?.topicName)
            } else {
                b.col22Icon.setData(null)
                b.col22Text.text = ""
            }

            if (column2Nodes.size >= 3) {
                b.col23Icon.setData(column2Nodes[2])
                b.col23Text.text = formatTopicName(column2Nodes[2].topicTreeInfo?.topicName)
            } else {
                b.col23Icon.setData(null)
                b.col23Text.text = ""
            }
        }

        if (column3Nodes.isNotEmpty()) {
            // 绑定第3列
            b.col31Icon.setData(column3Nodes[0])
            b.col31Text.text = formatTopicName(column3Nodes[0].topicTreeInfo?.topicName)

            if (column3Nodes.size >= 2) {
                b.col32Icon.setData(column3Nodes[1])
                b.col32Text.text = formatTopicName(column3Nodes[1].topicTreeInfo?.topicName)
            } else {
                b.col32Icon.setData(null)
                b.col32Text.text = ""
            }

            if (column3Nodes.size >= 3) {
                b.col33Icon.setData(column3Nodes[2])
                b.col33Text.text = formatTopicName(column3Nodes[2].topicTreeInfo?.topicName)
            } else {
                b.col33Icon.setData(null)
                b.col33Text.text = ""
            }
        }
        if (column4Nodes.isNotEmpty()) {
            // 绑定第4列
            b.col41Icon.setData(column4Nodes[0])
            b.col41Text.text = formatTopicName(column4Nodes[0].topicTreeInfo?.topicName)

            if (column4Nodes.size >= 2) {
                b.col42Icon.setData(column4Nodes[1])
                b.col42Text.text = formatTopicName(column4Nodes[1].topicTreeInfo?.topicName)
            } else {
                b.col42Icon.setData(null)
                b.col42Text.text = ""
            }

            if (column4Nodes.size >= 3) {
                b.col43Icon.setData(column4Nodes[2])
                b.col43Text.text = formatTopicName(column4Nodes[2].topicTreeInfo?.topicName)
            } else {
                b.col43Icon.setData(null)
                b.col43Text.text = ""
            }
        }
    }

    /**
     * The first slot of columns 1–3 is cleared before one is set, so switching the target's column
     * leaves no stale highlight. Column 4 never holds the target, so it has no selected state.
     */
    fun highlightSelected() {
        val b = binding ?: return
        b.col11Bg.isSelected = false
        b.col11Text.isSelected = false
        // Fake bold is set on the TextView's paint, so it must be turned off explicitly here when
        // the slot is deselected.
        b.col11Text.paint.isFakeBoldText = false
        b.col21Bg.isSelected = false
        b.col21Text.isSelected = false
        b.col21Text.paint.isFakeBoldText = false
        b.col31Bg.isSelected = false
        b.col31Text.isSelected = false
        b.col31Text.paint.isFakeBoldText = false
        when (selectedColumn) {
            1 -> {
                b.col11Bg.isSelected = true
                b.col11Text.isSelected = true
                b.col11Text.paint.isFakeBoldText = true
            }
            2 -> {
                b.col21Bg.isSelected = true
                b.col21Text.isSelected = true
                b.col21Text.paint.isFakeBoldText = true
            }
            3 -> {
                b.col31Bg.isSelected = true
                b.col31Text.isSelected = true
                b.col31Text.paint.isFakeBoldText = true
            }
        }
    }

    /**
     * Adds a "#" prefix to the name, and a null name gives just "#".
     */
    fun formatTopicName(topicName: String?): String {
        return "#${topicName ?: ""}"
    }

    companion object {}
}
