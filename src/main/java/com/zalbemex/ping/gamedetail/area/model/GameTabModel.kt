/*
 * Turns the game-detail extra-info response into the flat list of MsgItem rows for a game tab,
 * with paging. loadDataList resets to page 1 and returns a header row built from the game detail,
 * a tool row made of the tools that pass an install check, and then the flow rows. loadNextList
 * fetches later pages and returns only flow rows. Both methods share the page counter and the
 * flowId and flowType of the last item received, which form the cursor for the next request, so
 * loadDataList must run before loadNextList. buildItems maps each flow item through buildItem,
 * inserts section titles, then copies information-row urls onto package rows.
 */
package com.zalbemex.ping.gamedetail.area.model

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import com.zalbemex.ping.biugame.service.magarpc.dto.ResponseDataItems
import com.zalbemex.ping.circle.service.magarpc.dto.CircleToolDTO
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabCommentItem
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabHeaderItem
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabImageItem
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabInformationItem
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabPkgItem
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabScoreItem
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabTitleItem
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabToolItem
import com.zalbemex.ping.gamedetail.area.model.pojo.ToolInfoList
import com.zalbemex.ping.gamedetail.model.ping_server.biugame.base.GameExtraInfoResponse
import com.zalbemex.ping.gamedetail.model.remote.ping_server.biugame.GameExtraServiceImpl
import com.zalbemex.ping.gamedetail.pojo.FlowPkgInfo
import com.zalbemex.ping.gamedetail.pojo.GameAdditionalInformation
import com.zalbemex.ping.gamedetail.pojo.GameCommentInfo
import com.zalbemex.ping.gamedetail.pojo.GameGeneralTitle
import com.zalbemex.ping.gamedetail.pojo.GameImageListInfo
import com.zalbemex.ping.gamedetail.pojo.GameScoreInfo
import com.zalbemex.ping.gamedetail.pojo.GameScoreListInfo
import com.zalbemex.ping.gamedownload.api.GameDownloadApi
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg
import com.zalbemex.ping.gamedownload.model.pojo.GameSpeedupModelInfo
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.space.api.SpaceApi
import com.zalbemex.ping.speedup.api.AcceleratorApi
import gamedetail.GameDetailParser
import messagebox.item.MsgItem
import app.types.TypeConstants
import core.PingCore
import rx.Observable
import service.ServiceLocator

/**
 * Paging state lives in the instance and is not keyed by gameId, so calls for different games on
 * one instance share one cursor.
 */
internal class GameTabModel {

    /**
     * flowType of the last flow item on the most recent non-empty page, or 0 before any arrives.
     * It is sent back as the cursor type and decides whether a comment run continues across pages.
     */
    private var lastFlowType = 0
    private val page = Page()
    /**
     * flowId of that same last item; it stays empty until a non-empty page arrives.
     */
    private var flowId = ""

    fun loadDataList(gameId: Int): Observable<List<MsgItem>> {
        // A refresh always asks for page 1 with size 10 and sends an empty flowId and type 0
        // instead of the stored cursor, so earlier paging is ignored.
        page.page = 1
        page.size = 10
        return MasoXObservableWrapper.observeForceNet(
            GameExtraServiceImpl.gameExtraInfo(gameId, page.page, page.size, "", 0))
            .map { gameExtraInfoResponse ->
                val result = gameExtraInfoResponse.data
                // The cursor advances only when the page has items. An empty page leaves page,
                // flowId and lastFlowType unchanged, so the next loadNextList sends the same
                // request again.
                if (result.gameExtraInfos?.isNotEmpty() == true) {
                    lastFlowType = result.gameExtraInfos[result.gameExtraInfos.size - 1].flowType
                    flowId = result.gameExtraInfos[result.gameExtraInfos.size - 1].flowId
                    page.page++
                }
                val list = ArrayList<MsgItem>()
                // The header row is added only when toGameInfo returns non-null, which needs
                // gameDetail to be present.
                val gameInfoItem = GameTabHeaderItem()
                gameInfoItem.gameInfo = toGameInfo(result.gameDetail)
                if (gameInfoItem.gameInfo != null) {
                    list.add(gameInfoItem)
                }
                // This edits result.toolList in place and runs before the emptiness test, so the
                // tool row disappears when every tool fails the install check.
                removeUninstalledTools(result.toolList, gameInfoItem.gameInfo)
                if (result.toolList?.isNotEmpty() == true) {
                    val toolItem = GameTabToolItem()
                    val toolInfoList = ToolInfoList()
                    toolInfoList.toolList.addAll(result.toolList)
                    list.add(toolItem)
                    toolInfoList.gameId = gameId
                    toolItem.toolInfoList = toolInfoList
                }
                // The previous type passed is 0, so a comment at the top of the first page always
                // gets its title.
                list.addAll(buildItems(result.gameExtraInfos, gameId, 0))
                list
            }
    }

    fun loadNextList(gameId: Int): Observable<List<MsgItem>> {
        return MasoXObservableWrapper.observeForceNet(
            GameExtraServiceImpl.gameExtraInfo(
                gameId,
                page.page,
                page.size,
                flowId,
                lastFlowType
            )
        )
            .map { gameExtraInfoResponse ->
                val prevFlowType = lastFlowType
                // prevFlowType is read before the cursor update below, so buildItems sees the type
                // that ended the previous page. For example, when page 1 ended with a comment (2)
                // and this page starts with comments, no second top-comments title is added.
                val result = gameExtraInfoResponse.data
                if (result.gameExtraInfos?.isNotEmpty() == true) {
                    lastFlowType = result.gameExtraInfos[result.gameExtraInfos.size - 1].flowType
                    flowId = result.gameExtraInfos[result.gameExtraInfos.size - 1].flowId
                    page.page++
                }
                // Only flow rows come back here; the header and tool rows exist only on the first
                // page.
                buildItems(result.gameExtraInfos, gameId, prevFlowType)
            }
    }

    /**
     * Drops tools whose bizType and type are both 1 when the game's package is not installed on
     * the device. All other tools are kept as they are.
     */
    private fun removeUninstalledTools(toolList: MutableList<CircleToolDTO>, gameInfo: GameInfo?) {
        // Walking the indices backwards keeps the remaining indices valid after a removal.
        for (i in toolList.indices.reversed()) {
            val circleToolDTO = toolList[i]
            if (circleToolDTO.bizType == 1 && circleToolDTO.type == 1) {
                // Without game info or a package there is no package name to check, so the tool is
                // removed.
                if (gameInfo == null || gameInfo.gamePkg == null) {
                    toolList.remove(circleToolDTO)
                    continue
                }
                // When retryTimes is 7 (toGamePkg fills it from platformId), the install check is
                // skipped and the tool is kept.
                if (gameInfo.gamePkg.retryTimes != 7) {
                    val pkgName = gameInfo.gamePkg.apkPkg.pkgName
                    val application = PingCore.getInstance().application
                    val packageManager = application.packageManager
                    var installedPkgInfo: PackageInfo? = null
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, and a null pkgName skips the lookup. Either way installedPkgInfo
                    // stays null and the tool is removed below.
                    try {
                        if (pkgName != null) {
                            installedPkgInfo = packageManager.getPackageInfo(pkgName, 0)
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // ignore
                    }
                    if (installedPkgInfo == null) {
                        toolList.remove(circleToolDTO)
                    }
                }
            }
        }
    }

    /**
     * Builds rows for one page and puts a title row in front of each score, image, introduction
     * and package row. Comment rows get one title per run of consecutive comments. Example:
     * lastType 0 and types [2, 2, 1, 2] give comments-title, comment, comment, score-title, score,
     * comments-title, comment.
     */
    private fun buildItems(list: List<ResponseDataItems>, gameId: Int, lastType: Int): ArrayList<MsgItem> {
        var realLastType = lastType
        val size = list.size
        val itemList = ArrayList<MsgItem>(size)
        for (i in 0 until size) {
            val dataItem = list[i]
            val msgItem = buildItem(dataItem, gameId)
            // Items for which buildItem returns null add no row and leave realLastType unchanged,
            // so a skipped item between two comments does not start a new comment title.
            if (msgItem != null) {
                val titleItem = GameTabTitleItem()
                val info = GameGeneralTitle()
                when (dataItem.flowType) {
                    1 -> {
                        info.setType(7)
                        info.setTitle(PingCore.getInstance().application.getString(R.string.game_score))
                        titleItem.gameGeneralTitle = info
                        itemList.add(titleItem)
                        itemList.add(msgItem)
                    }
                    2 -> {
                        // A title is added only at the start of a run, including a run that
                        // continues from the previous page through lastType.
                        if (realLastType != 2) {
                            info.setType(1)
                            info.setTitle(PingCore.getInstance().application.getString(R.string.top_comments))
                            titleItem.gameGeneralTitle = info
                            itemList.add(titleItem)
                        }
                        itemList.add(msgItem)
                    }
                    7 -> {
                        info.setType(5)
                        info.setTitle(PingCore.getInstance().application.getString(R.string.game_image_list))
                        info.setShowMore(true)
                        titleItem.gameGeneralTitle = info
                        itemList.add(titleItem)
                        // The title row also carries the gameId and image list of the image row
                        // that follows it.
                        if (msgItem is GameTabImageItem) {
                            msgItem.gameImageListInfo?.let { titleItem.gameId = it.gameId }
                            titleItem.imgList = msgItem.gameImageListInfo?.imageList
                        }
                        itemList.add(msgItem)
                    }
                    4 -> {
                        info.setType(4)
                        info.setTitle(PingCore.getInstance().application.getString(R.string.game_introduction))
                        titleItem.gameGeneralTitle = info
                        itemList.add(titleItem)
                        itemList.add(msgItem)
                    }
                    8 -> {
                        info.setType(6)
                        info.setTitle(PingCore.getInstance().application.getString(R.string.game_pkg_info))
                        titleItem.gameGeneralTitle = info
                        itemList.add(titleItem)
                        itemList.add(msgItem)
                    }
                    else -> itemList.add(msgItem)
                }
                realLastType = dataItem.flowType
            }
        }
        // The copy runs on this page's rows only, so information from an earlier page never
        // reaches package rows on a later one.
        propagateInfoUrls(itemList)
        return itemList
    }

    /**
     * Parses flowContent by flowType into the matching row and stamps gameId on the parsed object.
     * It returns null for empty content or any type other than 1, 2, 4, 7 and 8.
     */
    private fun buildItem(dataItems: ResponseDataItems, gameId: Int): MsgItem? {
        if (dataItems.flowContent.isNullOrEmpty()) {
            return null
        }
        return when (dataItems.flowType) {
            1 -> {
                val gameScoreListInfo = GameScoreListInfo()
                val tabScoreItem = GameTabScoreItem()
                gameScoreListInfo.gameScoreInfoList = GameDetailParser.parseArray(dataItems.flowContent, GameScoreInfo::class.java)
                gameScoreListInfo.gameId = gameId
                tabScoreItem.gameScoreListInfo = gameScoreListInfo
                tabScoreItem
            }
            2 -> {
                val gameCommentInfo = GameDetailParser.parseObject(dataItems.flowContent, GameCommentInfo::class.java)
                val gameTabCommentItem = GameTabCommentItem()
                gameTabCommentItem.gameCommentInfo = gameCommentInfo
                gameTabCommentItem.gameCommentInfo?.gameId = gameId
                gameTabCommentItem
            }
            7 -> {
                val gameImageListInfo = GameDetailParser.parseObject(dataItems.flowContent, GameImageListInfo::class.java)
                val tabImageItem = GameTabImageItem()
                tabImageItem.gameImageListInfo = gameImageListInfo
                tabImageItem.gameImageListInfo?.gameId = gameId
                // An image row is dropped only when calculateDirection returns false. If parsing
                // gave null, the safe call yields null, which is not false, so the row is kept
                // with no image info.
                if (tabImageItem.gameImageListInfo?.calculateDirection() == false) null else tabImageItem
            }
            4 -> {
                val additionalInformation = GameDetailParser.parseObject(dataItems.flowContent, GameAdditionalInformation::class.java)
                val gameTabInformationItem = GameTabInformationItem()
                gameTabInformationItem.gameAdditionalInformation = additionalInformation
                gameTabInformationItem.gameAdditionalInformation?.gameId = gameId
                gameTabInformationItem
            }
            8 -> {
                val flowPkgInfo = GameDetailParser.parseObject(dataItems.flowContent, FlowPkgInfo::class.java)
                val gameTabPkgItem = GameTabPkgItem()
                gameTabPkgItem.pkgInfo = flowPkgInfo
                gameTabPkgItem.pkgInfo?.gameId = gameId
                gameTabPkgItem
            }
            else -> null
        }
    }

    // Copies the urls and manufacture of the latest information item onto the package items after it.
    private fun propagateInfoUrls(dataList: List<MsgItem>) {
        // These start as null, so package rows that come before any information row have their
        // urls and manufacture set to null.
        var privacyPolicyUrl: String? = null
        var privilegeUrl: String? = null
        var manufacture: String? = null
        for (item in dataList) {
            // The casts rely on itemType 4 rows being GameTabInformationItem and itemType 8 rows
            // being GameTabPkgItem.
            if (item.itemType == 4) {
                val informationItem = item as GameTabInformationItem
                privacyPolicyUrl = informationItem.gameAdditionalInformation?.privacyPolicyUrl
                privilegeUrl = informationItem.gameAdditionalInformation?.privilegeUrl
                manufacture = informationItem.gameAdditionalInformation?.manufacture
            } else if (item.itemType == 8) {
                val pkgItem = item as GameTabPkgItem
                pkgItem.pkgInfo?.privacyPolicyUrl = privacyPolicyUrl
                pkgItem.pkgInfo?.privilegeUrl = privilegeUrl
                pkgItem.pkgInfo?.manufacture = manufacture
            }
        }
    }

    /**
     * Maps the game detail DTO to GameInfo. It returns null only for a null DTO. When the nested
     * gameInfo is null, a GameInfo with default fields and a null gamePkg is still returned.
     */
    private fun toGameInfo(gameDetailInfoDTO: GameExtraInfoResponse.GameDetailDTO?): GameInfo? {
        if (gameDetailInfoDTO == null) return null

        val info = GameInfo()
        gameDetailInfoDTO.gameInfo?.let {
            info.gameId = it.gameId.toInt()
            info.gameIcon = it.iconUrl
            info.gameName = it.gameName
            info.manufacture = it.manufacture
            info.aliasName = it.aliasName
            // An empty alias falls back to the game name, so the alias is set whenever the name
            // is.
            if (TextUtils.isEmpty(info.aliasName)) {
                info.aliasName = info.gameName
            }
            info.shortName = it.shortName
            info.operationStatus = it.operationStatus.toInt()
            info.bannerUrl = it.bannerUrl
            info.shortDesc = it.shortDesc
            info.isDownloadAllowed = it.isDownloadAllowed
            info.isSpeedUpAllowed = it.isSpeedUpAllowed
            info.backgroundUrl = it.backgroundUrl
        }
        info.gamePkg = toGamePkg(gameDetailInfoDTO)
        info.areaList = gameDetailInfoDTO.areaList
        info.gameTagList = gameDetailInfoDTO.tagList
        info.reservationInfo = gameDetailInfoDTO.reservationInfo
        info.publishArea = gameDetailInfoDTO.publishArea
        info.slotId = gameDetailInfoDTO.slotid
        info.biuSpace = gameDetailInfoDTO.biuSpace
        info.biuSpace?.let {
            // VM data is looked up only when biuSpace.support is 1. isInstallVM needs both a
            // package and a VM app entry from SpaceApi for that package name.
            if (it.support == 1) {
                info.lastVMType = ServiceLocator.get(AcceleratorApi::class.java).getLastSelectVMType(info.gameId)
                info.isInstallVM = info.gamePkg != null && ServiceLocator.get(SpaceApi::class.java).getVMAppInfo(info.gamePkg.pkgName) != null
            }
        }
        if (info.gamePkg != null && info.biuSpace != null) {
            info.gamePkg.lastError = if (info.biuSpace.support == 1) 1 else 0
        }
        // The speed-up model list is filled only when the DTO has at least one model. Otherwise
        // gameSpeedupModelList and lastHostSpeedUpType keep their defaults.
        if (gameDetailInfoDTO.speedupModelList != null && gameDetailInfoDTO.speedupModelList.isNotEmpty()) {
            info.gameSpeedupModelList = arrayListOf()
            for (gameSpeedupModelDTO in gameDetailInfoDTO.speedupModelList) {
                val gameSpeedupModelInfo = GameSpeedupModelInfo()
                gameSpeedupModelInfo.speedupModelId = gameSpeedupModelDTO.speedupModelId
                gameSpeedupModelInfo.speedupModelName = gameSpeedupModelDTO.speedupModelName
                info.gameSpeedupModelList.add(gameSpeedupModelInfo)
            }
            // With exactly one model, the type is derived from that model's id. With two or more,
            // the accelerator's last stored choice for this game is used.
            if (info.gameSpeedupModelList.size == 1) {
                info.lastHostSpeedUpType = TypeConstants.swap(info.gameSpeedupModelList[0].speedupModelId)
            } else {
                info.lastHostSpeedUpType = ServiceLocator.get(AcceleratorApi::class.java).getLastSelectHostSpeedUpType(info.gameId)
            }
        }
        return info
    }

    private fun toGamePkg(gameDetailInfoDTO: GameExtraInfoResponse.GameDetailDTO): GamePkg? {
        // This check is what makes gamePkg null when the detail has no gameInfo, which
        // removeUninstalledTools then treats as not installed.
        if (gameDetailInfoDTO.gameInfo == null) return null
        // GameDownloadApi builds the package from pkgInfo first, and the fields below then
        // overwrite its values with those from gameInfo.
        val pkg = ServiceLocator.get(GameDownloadApi::class.java).toGamePkg(
            gameDetailInfoDTO.pkgInfo, null, gameDetailInfoDTO.gameInfo.gameId.toInt())
        gameDetailInfoDTO.gameInfo?.let {
            pkg.gameId = it.gameId.toInt()
            pkg.gameName = it.gameName
            pkg.iconUrl = it.iconUrl
            pkg.flags = it.gameRegion.toInt()
            pkg.extra = it.gameSearchFrom
            pkg.isDownloading = it.needGms
            pkg.isInstalled = it.needPlatformAccount
            pkg.isWifiOnly = it.hasInappPurchase
            pkg.retryTimes = it.platformId.toInt()
        }
        // The package name comes from pkgInfo.pkgBase and is null when either is missing.
        // removeUninstalledTools reads this name for its install check.
        pkg.apkPkg.pkgName = gameDetailInfoDTO.pkgInfo?.pkgBase?.pkgName
        return pkg
    }
}
