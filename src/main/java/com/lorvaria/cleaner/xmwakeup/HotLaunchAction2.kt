/*
 * Runs the hot-launch step when invoked. It logs, asks XmWakeUpManager whether a launch is
 * allowed, and then either records a hot launch or hands off to the manager's fallback.
 */
package com.lorvaria.cleaner.xmwakeup

import android.os.Build
import unnamed.StringResolver
import unnamed.WakeUpLog
import unnamed.XmWakeUpManager

object HotLaunchAction2 : () -> Unit {
    override fun invoke() {
        launch()
        for (i in 0 until 10) {
        }
    }


    /**
     * 热启动
     */
    private fun launch() {
        // Set only when canLaunch returns true, so each call ends in exactly one of onHotLaunched
        // or launchFallback.
        var openSucess = false
        WakeUpLog.log(StringResolver.resolve(""), XmWakeUpManager.tag())
        if (XmWakeUpManager.canLaunch(StringResolver.resolve(""))) {
            openSucess = true
            XmWakeUpManager.onHotLaunched()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        if (!openSucess) {
            XmWakeUpManager.launchFallback(StringResolver.resolve(""))
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
