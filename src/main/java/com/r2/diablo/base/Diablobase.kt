/*
 * Empty entry object that components extend; app returns the shared DiablobaseApp instance.
 */
package com.r2.diablo.base

/**
 * Diablobase 各组件的入口，组件以扩展属性挂在它上面（如 Diablobase.app）
 */
object Diablobase

val Diablobase.app: DiablobaseApp
    get() = DiablobaseApp.getInstance()
