/*
 * Loads paged search results as Rx Observables and maps each response into a SearchResult, using
 * the topic search when sceneId is 2 and the combined search list otherwise. Paging state is kept
 * per sort type: resetAndLoad sets that sort's page back to 1 and size 20 and records the sort and
 * filter pair, refresh loads again with the recorded pair, and each non-null response moves that
 * sort's page forward by one. In combined results, game entries are converted from DTOs into
 * GameInfo objects whose GamePkg carries action-log info. Every post then gets stat fields built
 * from the current keyword, sort, filter and topic.
 */
package com.zalbemex.ping.search.widget.flowlist

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import app.types.TypeConstants
import com.zalbemex.ping.gameinfo.model.pojo.GameAcLogDef
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgBaseDTO
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgDataDTO
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgInfoDTO
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase
import com.zalbemex.ping.gamedownload.model.pojo.PkgData
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.search.api.pojo.SearchKeyWord
import com.zalbemex.ping.search.model.ping_feed.search.combine.ListResponse
import com.zalbemex.ping.search.model.remote.ping_feed.search.CombineServiceImpl
import com.zalbemex.ping.search.widget.flowlist.pojo.SearchResult
import com.zalbemex.ping.setting.api.SettingApi
import core.PingCore
import config.CustomConfigHelper
import rx.Observable
import service.ServiceLocator

class SearchFlowModel {
    var sceneId = 0
    var keyWord: SearchKeyWord? = null
        private set
    var topicId = 0L
    /**
     * Keyed by sortType, so each sort order keeps its own progress. For example, sort 2 can be on
     * page 3 while sort 3 is still on page 1.
     */
    private val pages = hashMapOf<Int, Page>()
    /**
     * Sent only with the combined list request; the topic request always passes false. It stays
     * true until disableInitialLoad is called.
     */
    private var initialLoad:Boolean = true

    fun updateKeyWord(keyword: SearchKeyWord) {
        keyWord = keyword
    }

    fun disableInitialLoad(){
        initialLoad = false
    }
    /**
     * The default 3 is not 2, so applyStatInfo tags posts with "rec" until another sort is chosen.
     * filterType can only be changed through resetAndLoad.
     */
    var sortType = 3
    var filterType = 1
        private set

    /**
     * Uses the sortType and filterType parameters rather than the fields, so the request and the
     * stat tags always match the pair passed in.
     */
    private fun loadData(sortType: Int, filterType: Int):Observable<SearchResult> {
        // The recommendation setting is read again on every load, so a change takes effect on the
        // next page.
        val conf =
            ServiceLocator.get(SettingApi::class.java)
                .getRecommendationManagementState()
        // 话题详情场景
        if(sceneId == 2){

            // The page number is read when the request is built but only incremented when a
            // response is mapped. Two loads started before either one completes therefore ask for
            // the same page.
            return MasoXObservableWrapper.observeWithStrategy(
                com.zalbemex.ping.search.model.remote.ping_feed.search.topic.detail.PageServiceImpl
                    .INSTANCE.search(
                        keyWord?.keyWord,
                        topicId,
                        sortType,
                        filterType,
                        false,
                        conf,
                        getPage(sortType).page,
                        getPage(sortType).size
                    ), MasoXObservableWrapper.Strategy.ALWAYS_NEW
            ).map { response ->
                val searchResult = SearchResult(

                    )
                // On a null response the result keeps its defaults and the page is not advanced,
                // so the next refresh asks for the same page again. Stat info is still applied.
                if (response != null) {

                    searchResult.postList = response.data.list

                    searchResult.hasNextPage = response.data.hasNextPage

                    getPage(sortType).page++

                }
                applyStatInfo(searchResult, sortType, filterType)
                searchResult


            }
        }else{
            return MasoXObservableWrapper.observeWithStrategy(
                CombineServiceImpl
                    .INSTANCE.list(
                        keyWord?.keyWord,
                        sortType,
                        filterType,
                        initialLoad,
                        conf,
                        getPage(sortType).page,
                        getPage(sortType).size
                    ), MasoXObservableWrapper.Strategy.ALWAYS_NEW
            ).map { response ->
                val searchResult = SearchResult()
                if (response != null) {
                    // Only the first game of the list is used, and only when the custom config is
                    // enabled.
                    if (response.data.gameList != null
                        && response.data.gameList.isNotEmpty() && CustomConfigHelper.isEnabled()
                    ) {
                        searchResult.gameInfo = toGameInfo(response.data.gameList[0])
                    }
                    // Only the first entry of the switch game list is used, and its speedup models
                    // are copied onto the converted info.
                    if (response.data.switchGameList?.isNotEmpty() == true) {
                        searchResult.nsGameInfo = toGameInfo(response.data.switchGameList[0])
                        searchResult.nsGameInfo?.let {
                            it.gameSpeedupModelList = response.data.switchGameList[0].speedupModelList
                            // 只有一种加速模式时，直接作为上一次的加速模式
                            if(it.gameSpeedupModelList.size == 1){
                                it.lastHostSpeedUpType = TypeConstants.swap(
                                    it.gameSpeedupModelList[0].speedupModelId
                                )
                            }
                        }
                    }
                    searchResult.gameTotal = response.data.gameTotal

                    searchResult.topicList = response.data.topicList
                    searchResult.topicTotal = response.data.topicTotal
                    searchResult.postList = response.data.list
                    searchResult.hasNextPage = response.data.hasNextPage
                    searchResult.showType = response.data.showType
                    // A missing showUrl becomes an empty string rather than null.
                    searchResult.showUrl = response.data?.showUrl ?: ""
                    getPage(sortType).page++

                }
                applyStatInfo(searchResult, sortType, filterType)

                searchResult
            }
        }
    }

    fun resetAndLoad(sortType: Int, filterType: Int): Observable<SearchResult> {
        // These values match the defaults that getPage creates, so a new sort and a reset sort
        // both start from the first page of 20.
        getPage(sortType).page = 1
        getPage(sortType).size = 20
        this.sortType = sortType
        this.filterType = filterType
        return loadData(sortType, filterType)
    }

    /**
     * Creates the Page lazily on first use and stores it, so later calls for the same sortType
     * share and change one object.
     */
    private fun getPage(sortType: Int): Page {
        var page = pages[sortType]
        if (page == null) {
            page = Page()
            page.page = 1
            page.size = 20
            pages[sortType] = page
        }
        return page
    }

    /**
     * Loads the next page with the last recorded pair. Before any resetAndLoad call, that pair is
     * the defaults 3 and 1.
     */
    fun refresh(): Observable<SearchResult> {
        return loadData(sortType, filterType)
    }


    /**
     * A null pkgInfo still yields a GamePkg with log info attached. markUpdatable runs before the
     * log params are built, because "result" reads isAutoInstall.
     */
    private fun toGamePkg(pkgInfo: PkgInfoDTO?, gameId: Int): GamePkg {
        val gamePkg = GamePkg()
        if (pkgInfo != null) {
            gamePkg.apkPkg = toPkgBase(pkgInfo.pkgBase)
            gamePkg.dataPkgList = toPkgDataList(pkgInfo.pkgDatas)
        }
        markUpdatable(gamePkg)
        gamePkg.acLogContext = GameAcLogDef.AC_LOG_CONTEXT
        // One AcLogInfo instance is registered under four events. trace_id joins the gameId and
        // the current time, for example gameId 42 at time 1000 gives "42_1000".
        val info1 = AcLogInfo()
        info1.ct = "game"
        info1.type = "gameid"
        info1.setItem(gameId.toLong())
        info1.putParam("pkg_name", gamePkg.pkgName)
        // Reports "gx" when markUpdatable has set isAutoInstall, and "xz" otherwise.
        info1.putParam("result", if (gamePkg.isAutoInstall) "gx" else "xz")
        info1.putParam("trace_id", "${gameId}_${System.currentTimeMillis()}")
        gamePkg.addAcLogInfo("game_show", info1)
        gamePkg.addAcLogInfo("game_click", info1)
        gamePkg.addAcLogInfo("game_down", info1)
        gamePkg.addAcLogInfo("game_startdown", info1)
        return gamePkg
    }

    /**
     * Returns null for a null DTO. Without nested gameInfo, the result only has the list fields
     * set and its gamePkg is null.
     */
    private fun toGameInfo(gameDetailInfoDTO: ListResponse.GameDetailV2DTO?):GameInfo?{
        if (gameDetailInfoDTO == null) {
            return null
        }
        val gameInfo = GameInfo()
        gameDetailInfoDTO.gameInfo?.let {
            gameInfo.gameId = it.gameId
            gameInfo.gameIcon = it.iconUrl
            gameInfo.gameName = it.gameName
            gameInfo.manufacture = it.manufacture
            gameInfo.aliasName = it.aliasName
            // An empty alias falls back to the game name.
            if (TextUtils.isEmpty(gameInfo.aliasName)) {
                gameInfo.aliasName = gameInfo.gameName
            }
            gameInfo.shortName = it.shortName
            gameInfo.operationStatus = it.operationStatus.toInt()
            gameInfo.bannerUrl = it.bannerUrl
            gameInfo.shortDesc = it.shortDesc
            gameInfo.isDownloadAllowed = it.isDownloadAllowed
            gameInfo.isSpeedUpAllowed = it.isSpeedUpAllowed
            gameInfo.backgroundUrl = it.backgroundUrl
        }
        gameInfo.gamePkg = toGamePkgFromDetail(gameDetailDTO = gameDetailInfoDTO)
        gameInfo.areaList = gameDetailInfoDTO.areaList
        gameInfo.gameTagList = gameDetailInfoDTO.tagList
        gameInfo.reservationInfo = gameDetailInfoDTO.reservationInfo
        gameInfo.publishArea = gameDetailInfoDTO.publishArea
        gameInfo.feedTrace = gameDetailInfoDTO.feedTrace
        return gameInfo
    }

    private fun toGamePkgFromDetail(gameDetailDTO: ListResponse.GameDetailV2DTO): GamePkg? {
        // Returns null before building any package when the nested game info is missing.
        val gameInfoDTO: ListResponse.GameInfoV2DTO = gameDetailDTO.gameInfo ?: return null
        val gamePkg = toGamePkg(gameDetailDTO.pkgInfo, gameInfoDTO.gameId)
        gamePkg.gameId = gameInfoDTO.gameId
        gamePkg.gameName = gameInfoDTO.gameName
        gamePkg.iconUrl = gameInfoDTO.iconUrl
        gamePkg.flags = gameInfoDTO.gameRegion
        gamePkg.extra = gameInfoDTO.gameSearchFrom
        gamePkg.isDownloading = gameInfoDTO.needGms
        gamePkg.isInstalled = gameInfoDTO.needPlatformAccount
        gamePkg.isWifiOnly = gameInfoDTO.hasInappPurchase
        gamePkg.retryTimes = gameInfoDTO.platformId
        return gamePkg
    }

    /**
     * 把PkgDataDTO转换为PkgData
     *
     * @return PkgData
     */
    private fun toPkgData(dto: PkgDataDTO?): PkgData {
        val pkgData = PkgData()
        if (dto != null) {
            pkgData.dataId = dto.pkgId
            pkgData.md5 = dto.extractPath
            pkgData.size = dto.fileSize
            pkgData.offset = dto.fileSize
        }
        return pkgData
    }

    /**
     * 把PkgDataDTO列表转换为PkgData列表
     *
     * @return ArrayList<PkgData>
     */

    private fun toPkgDataList(dtoList: List<PkgDataDTO?>?): ArrayList<PkgData> {
        val gamePkgList = arrayListOf<PkgData>()
        // Never returns null: a null or empty input gives an empty list, and null elements become
        // empty PkgData objects.
        if (dtoList.isNullOrEmpty()) return gamePkgList
        for (gamePkgDTO in dtoList) {
            gamePkgList.add(toPkgData(gamePkgDTO))
        }

        return gamePkgList
    }

    /**
     * 把PkgBaseDTO转换为PkgBase
     *
     * @return PkgBase
     */
    private fun toPkgBase(dto: PkgBaseDTO?): PkgBase {
        val pkgBase = PkgBase()
        if (dto != null) {
            pkgBase.gameId = dto.pkgId
            pkgBase.pkgName = dto.pkgName
            pkgBase.status = dto.versionCode
            pkgBase.savePath = dto.versionName
            pkgBase.size = dto.fileSize
            pkgBase.dataSize = dto.fileSize
            pkgBase.pkgType = dto.bizPkgType
            pkgBase.pkgLevel = dto.fileType
        }
        return pkgBase
    }

    /**
     * 判断这个安装包是否是应该自动安装的
     */
     private fun markUpdatable(pkg: GamePkg?) {
        if (pkg == null) {
            return
        }
        // If the package is not installed, the lookup throws, pi stays null and isAutoInstall
        // keeps its current value.
        val packageName = pkg.pkgName
        val pm = PingCore.getInstance().application.packageManager
        var pi: PackageInfo? = null
        try {
            pi = pm.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // do nothing
        }
        if (pi != null) {
            // Compares the installed versionCode with pkg.status. For example, installed 5 and
            // status 7 gives true, while equal values give false.
            pkg.isAutoInstall = pi.versionCode < pkg.status
        }
    }

    /**
     * 给数据埋点
     */
    private fun applyStatInfo(searchResult: SearchResult, sortType: Int, filterType: Int){
        // Only sortType 2 is tagged "new". For filterType, 1 is "all", 2 is "video" and any other
        // value is "rec". A missing keyword or keyword type is stored as an empty string.
        searchResult.postList.forEach{
            it.statInfo.put("spmc", when(sortType){
                2 -> "new"
                else ->"rec"
            })

            it.statInfo.put("a3", when(filterType){
                1 ->  "all"
                2 -> "video"
                else -> "rec"
            })

            it.statInfo.put("keyword", keyWord?.keyWord ?: "")
            it.statInfo.put("keyword_type", keyWord?.keyWordType?:"")
            // The a2 tag is added only for a positive topicId, so the default of 0 leaves it out.
            if(topicId > 0)
                it.statInfo.put("a2", topicId.toString())

        }
    }

    companion object
}
