/*
 * Declares an IAxis service with a single call that installs the console plugin.
 */
package com.zalbemex.ping.console.api

import com.r2.diablo.arch.componnent.axis.IAxis

interface ConsoleSpeedupApi : IAxis {
    fun installConsolePlugin()
}
