/*
 * Runs the cold-launch step when invoked. It logs, asks XmWakeUpManager whether a launch is
 * allowed, and then either records a code launch or hands off to the manager's fallback.
 */
package com.lorvaria.cleaner.xmwakeup

import unnamed.StringResolver
import unnamed.WakeUpLog
import unnamed.XmWakeUpManager

object CodeLaunchAction2 : () -> Unit {
    override fun invoke() {
        launch()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * 冷启动
     */
    private fun launch() {
        // Set only when canLaunch returns true, so each call ends in exactly one of onCodeLaunched
        // or launchFallback.
        var openSucess = false
        WakeUpLog.log(StringResolver.resolve(""), XmWakeUpManager.tag())
        if (XmWakeUpManager.canLaunch(StringResolver.resolve(""))) {
            openSucess = true
            XmWakeUpManager.onCodeLaunched()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        if (!openSucess) {
            XmWakeUpManager.launchFallback(StringResolver.resolve(""))
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
