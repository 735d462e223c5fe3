/*
 * Contract for binding the launch framework to an Application with optional Options.
 */
package com.norrirel.superlaunch.bootstrap

import android.app.Application

/**
 * 启动框架代理
 *
 */
interface IAppDelegate {
    fun bindApp(application: Application, options: Options?)
}
