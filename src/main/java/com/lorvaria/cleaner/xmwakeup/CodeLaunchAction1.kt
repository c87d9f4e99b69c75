/*
 * Logs a code-launch wake-up step, appending the given position to a resolved message under the
 * manager's tag.
 */
package com.lorvaria.cleaner.xmwakeup

import android.os.Build
import unnamed.StringResolver
import unnamed.WakeUpLog
import unnamed.XmWakeUpManager

/**
 * Logs the wake-up step together with the given index.
 */
object CodeLaunchAction1 : (Int) -> Unit {
    override fun invoke(position: Int) {
        WakeUpLog.log(StringResolver.resolve("") + position, XmWakeUpManager.tag())
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }
}
