/*
 * Provides a companion initDiabloFlipper(context) entry point whose body is empty.
 */
package com.gallafen.mall.app

import android.content.Context

class DiabloFlipper {
    companion object {
        fun initDiabloFlipper(context: Context) {
        }
    }

}
