package app.util

import android.content.Context
import android.content.res.Resources
import android.text.TextPaint
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Screen utility object.
 * Provides screen measurement and DP/PX conversion utilities using Kotlin Object.
 */
object ScreenUtils {

    /**
     * Convert dp to px
     */
    fun dipToPx(dip: Float): Float {
        // Uses system metrics, which ignore any per-context display overrides.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dip,
            displayMetrics
        )
    }

    /**
     * Convert dp to px using context
     */
    fun dpToPxWithContext(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to nearest, e.g. 10dp at density 2.625 gives 26.25 + 0.5, which
        // becomes 26.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Scale a font size with the shorter screen side
     * @param originalSize Minimum font size
     * @return The larger of the scaled size and originalSize
     */
    fun adjustFontSize(originalSize: Float): Float {
        // Uses the shorter side so the result is the same in portrait and landscape.
        val screenWidth = displayMetrics.widthPixels
        // Get screen height
        val screenHeight = displayMetrics.heightPixels

        // If screen width >= screen height, use screen height as screen width
        val actualScreenWidth = if (screenWidth >= screenHeight) screenHeight else screenWidth

        // Get zoom ratio, baseline value is 320
        val rate = 10f * actualScreenWidth / 320

        // Logs on every call, so avoid calling in tight loops.
        LogUtils2.d3("adjustFontSize rate=$rate")

        // For example, a 1080px short side gives 10 * 1080 / 320 = 33.75, returned unless
        // originalSize is larger.
        return if (rate < originalSize) originalSize else rate
    }

    /**
     * Get screen display metrics
     */
    val displayMetrics: DisplayMetrics
        get() = Resources.getSystem().displayMetrics

    /**
     * Get screen width in pixels
     */
    fun getScreenWidth(): Int {
        return displayMetrics.widthPixels
    }

    /**
     * Get screen height in pixels
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * Measure text width
     */
    fun measureTextWidth(text: String?, textSize: Float): Float {
        // Null or empty text measures as zero without creating a paint.
        if (TextUtils.isEmpty(text)) {
            return 0f
        }
        val paint = TextPaint()
        paint.textSize = textSize
        return paint.measureText(text)
    }
}
