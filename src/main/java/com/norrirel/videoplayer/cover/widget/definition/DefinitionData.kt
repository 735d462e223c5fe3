/*
 * Holds one selectable definition entry per video track and builds a display label for it.
 * transformDefinitionList maps each track to an entry that keeps the track's index and label, in
 * input order, with isCurrent left false. The label depends on the shorter side of the frame and
 * on the bitrate. Index -1 gives "自动", and a shorter side of 1440 or more gives "4K" or "2K" by
 * bitrate. Anything else joins a resolution tier and a bitrate tier. sameDefinition compares
 * tracks by bitrate and both dimensions, not by index.
 */
package com.norrirel.videoplayer.cover.widget.definition

import com.norrirel.videoplayer.api.TrackInfo
import com.r2.diablo.arch.library.base.log.L
import kotlin.math.min

/**
 *
 * @desc : 清晰度数据
 */
data class DefinitionData(var trackInfo: TrackInfo? = null,
                          var definitionName: String? = null,
                          var index: Int = 0, var isCurrent: Boolean = false) {
    companion object {

        fun transformDefinitionList(trackInfoList: List<TrackInfo>): MutableList<DefinitionData> {
            val resultList = mutableListOf<DefinitionData>()
            for (trackInfo in trackInfoList) {
                val definitionName = transformDefinitionName(trackInfo)
                val data = DefinitionData()
                data.index = trackInfo.index
                data.trackInfo = trackInfo
                data.definitionName = definitionName
                resultList.add(data)
                L.d("IeuPlayerDefinition transformDefinitionList $trackInfo")
            }
            return resultList
        }

        fun transformDefinitionName(trackInfo: TrackInfo): String {
            if (trackInfo.index == -1) {
                return "自动"
            }
            // The shorter side is used so portrait and landscape frames of the same size get the
            // same label. For example, 1280x720 at 2,000,000 bps gives 720, so the label is "720P"
            // plus "高清", that is "720P 高清".
            val size = min(trackInfo.videoWidth, trackInfo.videoHeight)
            val bitrate = trackInfo.videoBitrate
            var definitionName = ""
            when {
                size >= 1_440 -> {
                    //可能是2K/4K,看具体的bitrate码率判断
                    definitionName = if (bitrate >= 6_000_000) {
                        "4K"
                    } else {
                        "2K"
                    }
                }
                else -> {
                    definitionName = DefinitionData.getDefinitionDesc(trackInfo)
                    val bitrate = DefinitionData.getBitrate(trackInfo)
                    definitionName += " $bitrate"
                }
            }
            return definitionName
        }

        /**
         * Two nulls compare equal, since every safe call yields null on both sides. One null
         * against a track compares unequal.
         */
        fun sameDefinition(trackInfo1: TrackInfo?, trackInfo2: TrackInfo?): Boolean {
            return trackInfo1?.videoBitrate == trackInfo2?.videoBitrate &&
                    trackInfo1?.videoHeight == trackInfo2?.videoHeight
                    && trackInfo1?.videoWidth == trackInfo2?.videoWidth
        }

        /**
         * 获得视频清晰度描述
         */
        private fun getDefinitionDesc(trackInfo: TrackInfo): String {
            val size = min(trackInfo.videoWidth, trackInfo.videoHeight)
            // Each bound is exclusive: a shorter side of exactly 540 gives "540P", not "360P".
            return if (size < 540) {
                "360P"
            } else if (size < 720) {
                "540P"
            } else if (size < 1_080) {
                "720P"
            } else {
                "1080P"
            }
        }

        private fun getBitrate(trackInfo: TrackInfo): String {
            val bitrate = trackInfo.videoBitrate
            return when {
                bitrate < 900_000 -> {
                    "流畅"
                }
                bitrate < 1_500_000 -> {
                    "标清"
                }
                bitrate < 3_000_000 -> {
                    "高清"
                }
                else -> {
                    "超清"
                }
            }
        }

    }


}
