/*
 * A compound view that inflates its own layout and runs two 3000 ms animations on it: a count-up
 * of the freed-size text and a shift of the background gradient's colors. startSizeAnimation
 * stores the size and unit in the public mLottieSize and mLottieSizeUnit fields. It then drives
 * the text from zero up to that size, and when it ends it passes the stored pair to the registered
 * EnterCallback. Child views are reached through getCachedView, which keeps findViewById results.
 */
package com.lorvaria.cleaner.wxclean.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.animation.doOnEnd
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.view.GradientDrawableConstraintLayout
import java.text.DecimalFormat
import java.util.LinkedHashMap
import kotlin.random.Random
import unnamed.AnimatorHelper
import unnamed.ConvertUtils

class WxJunkCleanLottieView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    /**
     * Maps view IDs to views already found; only non-null lookups are stored, so an ID missing
     * from the layout is searched again on each call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Must parse as a Float, since every animation frame calls toFloat() on it.
     */
    var mLottieSize: String = ""
    var mLottieSizeUnit: String = ""

    /**
     * Notified once the size animation ends; while null, nothing is told.
     */
    private var enterCallback: EnterCallback? = null
    private var isCancelled = false

    fun startSizeAnimation(size: String, unit: String) {
        // "0.0" means nothing was measured, so a random size between 2000 and 5000 MB is shown instead
        if (size == "0.0") {
            // The Int product is taken first and then widened by the 1024L factor, so 5000 gives
            // 5,242,880,000 bytes without Int overflow.
            val smallSize = ConvertUtils.formatFileSize((2000..5000).random(Random) * 1024 * 1024L)
            mLottieSize = smallSize.first
            mLottieSizeUnit = smallSize.second
        } else {
            mLottieSize = size
            mLottieSizeUnit = unit
        }
        // Only animatedFraction feeds the text, so it counts up from 0 to the full size and slows
        // near the end; size "12.5" at fraction 0.5 shows "6.25".
        val animator = ValueAnimator.ofFloat(800F, 0F).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val floatValue = it.animatedValue as Float
                LogUtils.log("animatedValue-> $floatValue")
                // Always two decimals with at least one integer digit, so 0.5 shows as "0.50".
                val decimalFormat = DecimalFormat("#0.00")
                val f = mLottieSize.toFloat() * it.animatedFraction
                val str = decimalFormat.format(f)
                (getCachedView(R.id.group_tv_free_size) as TextView).text = str.toString()
                (getCachedView(R.id.group_tv_unit) as TextView).text = mLottieSizeUnit
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }
            duration = 3000L
            // Runs after the final frame, so the callback gets the same size and unit that are on
            // screen.
            doOnEnd { dispatchCallback() }
        }
        animator.start()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun startColorAnimation() {
        val darkColor =
            (getCachedView(R.id.layout_lottie_junk_clean) as GradientDrawableConstraintLayout).junkCleanDarkColor
        val lightColor =
            (getCachedView(R.id.layout_lottie_junk_clean) as GradientDrawableConstraintLayout).junkCleanLightColor
        val layout = getCachedView(R.id.layout_lottie_junk_clean) as GradientDrawableConstraintLayout
        // ObjectAnimator finds the layout's startColor and endColor setters by name, and steps
        // through each color sequence as ARGB values.
        val darkAnimator = ObjectAnimator
            .ofArgb(layout, "startColor", *darkColor)
        val lightAnimator = ObjectAnimator
            .ofArgb(layout, "endColor", *lightColor)
        AnimatorHelper.playAnimators(
            AnimatorHelper.createAnimatorSet(darkAnimator, lightAnimator),
            darkAnimator,
            lightAnimator,
            3000L
        )
        for (i in 0 until 10) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * The callback is skipped while isCancelled is true.
     */
    private fun dispatchCallback() {
        if (!isCancelled) {
            enterCallback?.onSizeReady(mLottieSize, mLottieSizeUnit)
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun setEnterCallback(callback: EnterCallback?) {
        enterCallback = callback
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * attachToRoot is true, so the inflated views become children of this layout and getCachedView
     * can find them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_wx_junk_clean_lottie_layout_new, this, true)
    }

    /**
     * Returns null for an ID not in the inflated layout; callers cast the result with "as", so
     * such an ID throws at the cast.
     */
    fun getCachedView(viewId: Int): View? {
        var view: View? = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return view
    }

    interface EnterCallback {
        fun onSizeReady(size: String, unit: String)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
