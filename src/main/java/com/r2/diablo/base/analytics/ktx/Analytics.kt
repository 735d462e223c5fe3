/*
 * Kotlin extension that exposes the shared DiablobaseAnalytics singleton as Diablobase.analytics.
 */
package com.r2.diablo.base.analytics.ktx

import com.r2.diablo.base.Diablobase
import com.r2.diablo.base.analytics.DiablobaseAnalytics

val Diablobase.analytics: DiablobaseAnalytics
    get() = DiablobaseAnalytics.getInstance()
