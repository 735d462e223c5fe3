/*
 * Converts a search-result FeedGameDetail into the GameInfo and GamePkg models used by the
 * download code. mapToGameInfo copies the basic game fields, then builds the package through
 * toGamePkg(FeedGameDetail). That method delegates to toGamePkg(PkgInfoDTO, Int), which maps the
 * apk and data packages and compares them with the installed app through checkUpgrade. It then
 * attaches one AcLogInfo to four log events. A null DTO yields an object with default values,
 * except toGamePkg(FeedGameDetail), which returns null when gameInfo is missing.
 */
package com.zalbemex.ping.search.result

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgBaseDTO
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgDataDTO
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgInfoDTO
import com.zalbemex.ping.business.base.context.PingContext
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase
import com.zalbemex.ping.gamedownload.model.pojo.PkgData
import com.zalbemex.ping.gameinfo.model.pojo.GameAcLogDef
import com.zalbemex.ping.search.result.pojo.FeedGameDetail

class GameInfoMapper {

    companion object {

        /**
         * When gameInfo is null, its fields keep GameInfo defaults and gamePkg becomes null, yet
         * the area, tag, reservation and publish-area fields are still copied.
         */
        fun mapToGameInfo(gameDetailDto: FeedGameDetail): GameInfo {
            val gameInfo = GameInfo()
            gameDetailDto.gameInfo?.run {
                gameInfo.gameId = gameId
                gameInfo.gameIcon = iconUrl
                gameInfo.gameName = gameName
                gameInfo.manufacture = manufacture
                gameInfo.aliasName = aliasName
                // An empty alias falls back to the game name: aliasName "" with gameName "X" gives
                // "X".
                if (TextUtils.isEmpty(gameInfo.aliasName)) {
                    gameInfo.aliasName = gameInfo.gameName
                }
                gameInfo.shortName = shortName
                gameInfo.operationStatus = operationStatus.toInt()
                gameInfo.bannerUrl = bannerUrl
                gameInfo.shortDesc = shortDesc
                gameInfo.isDownloadAllowed = isDownloadAllowed
                gameInfo.isSpeedUpAllowed = isSpeedUpAllowed

                gameInfo.backgroundUrl = backgroundUrl
            }
            gameInfo.gamePkg = toGamePkg(gameDetailDto)
            gameInfo.areaList = gameDetailDto.areaList
            gameInfo.gameTagList = gameDetailDto.tagList
            gameInfo.reservationInfo = gameDetailDto.reservationInfo
            gameInfo.publishArea = gameDetailDto.publishArea

            return gameInfo
        }

        /**
         * A null DTO returns a PkgBase with default values rather than null.
         */
        fun toPkgBase(pkgBaseDTO: PkgBaseDTO?): PkgBase {
            val pkgBase = PkgBase()
            if (pkgBaseDTO != null) {
                pkgBase.pkgId = pkgBaseDTO.pkgId
                pkgBase.pkgName = pkgBaseDTO.pkgName
                pkgBase.versionCode = pkgBaseDTO.versionCode
                pkgBase.versionName = pkgBaseDTO.versionName
                // The DTO's single fileSize fills both bigFileSize and fileSize.
                pkgBase.bigFileSize = pkgBaseDTO.fileSize
                pkgBase.fileSize = pkgBaseDTO.fileSize
                pkgBase.bizPkgType = pkgBaseDTO.bizPkgType
                pkgBase.fileType = pkgBaseDTO.fileType
            }
            return pkgBase
        }

        fun toGamePkg(pkgInfo: PkgInfoDTO?, gameId: Int): GamePkg {
            val gamePkg = GamePkg()
            if (pkgInfo != null) {
                gamePkg.apkPkg = toPkgBase(pkgInfo.pkgBase)
                gamePkg.dataPkgList = toPkgDataList(pkgInfo.pkgDatas)
            }
            // This has to run before the log params are built, because the result param below
            // reads isUpgrade.
            checkUpgrade(gamePkg)
            gamePkg.acLogContext = GameAcLogDef.AC_LOG_CONTEXT

            val acLogInfo = AcLogInfo()
            acLogInfo.setCt("game")
            acLogInfo.setType("gameid")
            acLogInfo.setItem(gameId)
            acLogInfo.putParam("pkg_name", gamePkg.pkgName)
            acLogInfo.putParam("result", if (gamePkg.isUpgrade) "gx" else "xz")
            // Joins the game id and the current millisecond time, e.g. gameId 42 at time 1000
            // gives "42_1000".
            acLogInfo.putParam("trace_id", "${gameId}_${System.currentTimeMillis()}")

            // The same acLogInfo object is passed for all four event keys.
            gamePkg.addAcLogInfo("game_show", acLogInfo)
            gamePkg.addAcLogInfo("game_click", acLogInfo)
            gamePkg.addAcLogInfo("game_down", acLogInfo)
            gamePkg.addAcLogInfo("game_startdown", acLogInfo)
            return gamePkg
        }

        /**
         * The let block returns on every path it takes, so the elvis branch runs only when
         * gameInfo is null.
         */
        fun toGamePkg(gameDetailInfoDTO: FeedGameDetail): GamePkg? {
            gameDetailInfoDTO.gameInfo?.let {
                val gamePkg = toGamePkg(gameDetailInfoDTO.pkgInfo, it.gameId);
                gamePkg.gameId = it.gameId
                gamePkg.gameName = it.gameName
                gamePkg.iconUrl = it.iconUrl
                gamePkg.gameRegion = it.gameRegion
                gamePkg.gameSearchFrom = it.gameSearchFrom
                gamePkg.needGms = it.needGms
                gamePkg.needPlatformAccount = it.needPlatformAccount
                gamePkg.hasInappPurchase = it.hasInappPurchase
                gamePkg.platformId = it.platformId
                return gamePkg
            } ?: kotlin.run {
                return null
            }
        }

        /**
         * Never returns null: a null or empty input gives a new empty list, and otherwise the DTO
         * order is kept.
         */
        fun toPkgDataList(pkgDataDTOList: List<PkgDataDTO>?): ArrayList<PkgData> {
            val resultList = ArrayList<PkgData>()
            if (pkgDataDTOList == null || pkgDataDTOList.isEmpty()) {
                return resultList
            }
            for (pkgDataDTO in pkgDataDTOList) {
                resultList.add(toPkgData(pkgDataDTO))
            }
            return resultList
        }

        /**
         * A null element yields a default PkgData rather than being skipped.
         */
        fun toPkgData(pkgBaseDTO: PkgDataDTO?): PkgData {
            val pkgBase = PkgData()
            if (pkgBaseDTO != null) {
                pkgBase.pkgId = pkgBaseDTO.pkgId;
                pkgBase.extractPath = pkgBaseDTO.extractPath;
                pkgBase.bigFileSize = pkgBaseDTO.fileSize;
                pkgBase.fileSize = pkgBaseDTO.fileSize;
            }
            return pkgBase
        }

        /**
         * isUpgrade is written only when the package is installed; otherwise it keeps whatever
         * value it already had.
         */
        fun checkUpgrade(gamePkg: GamePkg?) {
            if (gamePkg == null) {
                return
            }

            val pkgName = gamePkg.pkgName
            val context = PingContext.get()
            val application = context.application
            val pm = application.packageManager
            var packageInfo: PackageInfo? = null
            try {
                // NameNotFoundException means the app is not installed; it is swallowed, so
                // packageInfo stays null.
                packageInfo = pm.getPackageInfo(pkgName, 0)
            } catch (e: PackageManager.NameNotFoundException) {

            }

            if (packageInfo != null) {
                // An installed versionCode of 10 against a package version of 12 gives true; an
                // equal or higher installed version gives false.
                gamePkg.isUpgrade = packageInfo.versionCode < gamePkg.versionCode
            }

        }
    }
}
