package com.lorvaria.cleaner.xmwakeup

import unnamed.StringResolver
import unnamed.WakeUpLog
import unnamed.XmWakeUpManager

/**
 * Logs the wake-up step together with the given index.
 */
object HotLaunchAction1 : (Int) -> Unit {
    override fun invoke(position: Int) {
        WakeUpLog.log(StringResolver.resolve("") + position, XmWakeUpManager.tag())
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
