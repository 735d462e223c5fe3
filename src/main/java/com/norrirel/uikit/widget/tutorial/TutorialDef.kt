/*
 * Holds integer ids for two tutorial kinds, playback speed and timeline, as companion constants.
 */
package com.norrirel.uikit.widget.tutorial

interface TutorialDef {

    companion object {
        /**
         * 倍速教程
         */
        const val SPEED_TUTORIAL = 2

        /**
         * 时间轴教程
         */
        const val INDEX_TUTORIAL = 1

    }
}
