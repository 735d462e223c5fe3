/*
 * Adapts a list-item click into a share action: it holds the share scene, activity, content, URL,
 * image and platform callback given at construction. On each click it hands all of them, plus the
 * adapter, view and position, to UniversalShareUtil.dispatchShareItemClick. shareRef is a Kotlin
 * Ref.ObjectRef, a mutable box, so the dispatch receives the box itself rather than a snapshot of
 * its contents.
 */
package share

import adapter.ItemClickListener
import android.app.Activity
import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalbemex.ping.share.ShareShowInfo
import com.zalbemex.ping.share.UniversalShareUtil
import com.zalbemex.ping.share.model.RtShareInfo
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class ShareItemClickListener<SHARE_REF>(
    private val shareScene: String?,
    private val activity: Activity,
    private val shareRef: Ref.ObjectRef<SHARE_REF>,
    private val rtShareInfo: RtShareInfo,
    private val showInfo: ShareShowInfo<SHARE_REF>,
    private val platformItem: ShareTextCallback,
    private val shareUrl: String,
    private val shareContent: String,
    private val imageUri: Uri?
) : ItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        UniversalShareUtil.dispatchShareItemClick(
            shareScene,
            activity,
            shareRef,
            rtShareInfo,
            showInfo,
            platformItem,
            shareUrl,
            shareContent,
            imageUri,
            adapter, view, position
        )
    }
}
