package sharelink

import android.net.Uri
import com.zalbemex.ping.business.base.config.ConfigService
import service.ServiceLocator

/**
 * Links to the app's H5 pages, on the host that the "h5Host" config value names, under the same
 * /public/def/ folder as the other H5 pages (editcover.html, myalbum.html); each page opens full
 * screen. A post's share link is an app link on the share prefix that the navigation registers.
 * Asked for as sharelink., link., links., share., app.share. and df.ShareLinkBuilder: one class.
 */
object ShareLinkBuilder {

    private fun pageUrl(page: String): String =
        "https://${ServiceLocator.get(ConfigService::class.java).getConfigValue("h5Host")}/public/def/$page.html?ui_fullscreen=true"

    /** The share page; callers add what to share and how the panel shows as query parameters. */
    @JvmStatic
    fun getShareBaseUrl(): String = pageUrl("share")

    /** The moment list of an album; callers add albumId, momentId, postId and pageFrom. */
    @JvmStatic
    val momentListUrl: String
        get() = pageUrl("momentlist")

    /** The album page, which is its moment list; callers add albumId, momentId, postId, pageFrom. */
    @JvmStatic
    fun getBaseUrl(): String = momentListUrl

    @JvmStatic
    fun getAlbumPageUrl(): String = momentListUrl

    /** The page that records a new card into an album; callers add albumId, momentId, pageFrom. */
    @JvmStatic
    fun getCardRecodeLink(): String = pageUrl("cardrecord")

    /** The card list of one moment (period). */
    @JvmStatic
    fun getCardListUrl(momentId: String): String =
        Uri.parse(pageUrl("cardlist")).buildUpon().appendQueryParameter("momentId", momentId).build().toString()

    /** The app link a shared post carries: it opens the post detail page (alias postdetail). */
    @JvmStatic
    fun buildPostLink(postId: String): String =
        Uri.parse("boom://m.share.example/share").buildUpon()
            .appendQueryParameter("pageAlias", "postdetail")
            .appendQueryParameter("post_id", postId)
            .build().toString()

    @JvmStatic
    fun buildShareLink(postId: String): String = buildPostLink(postId)
}
