package com.zalbemex.ping.search.widget.search

import androidx.annotation.IntDef
import com.zalbemex.ping.search.api.pojo.SearchKeyWord

/**
 * The scenes a search entrance can stand in (SearchKeyWord.SCENE_*).
 */
@IntDef(
    SearchKeyWord.SCENE_HOME,
    SearchKeyWord.SCENE_TOPIC_TAB,
    SearchKeyWord.SCENE_SPEED_TAB,
    SearchKeyWord.SCENE_GAME_TAB,
    SearchKeyWord.SCENE_TOPIC_DETAILS
)
@Retention(AnnotationRetention.SOURCE)
annotation class SceneType
