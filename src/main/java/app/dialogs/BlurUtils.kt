package app.dialogs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

object BlurUtils {
    private const val SCALE = 8
    private const val RADIUS = 2

    /** A small blurred copy of the activity's window, or null when the window has no size. */
    fun blurBackground(activity: Activity): Bitmap? {
        val decor = activity.window.decorView
        if (decor.width <= 0 || decor.height <= 0) return null
        val w = maxOf(1, decor.width / SCALE)
        val h = maxOf(1, decor.height / SCALE)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(w.toFloat() / decor.width, h.toFloat() / decor.height)
        decor.draw(canvas)

        // Box blur, once along the rows and once along the columns.
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        boxBlur(pixels, w, h, 1, w)
        boxBlur(pixels, h, w, w, 1)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** Averages each pixel with its RADIUS neighbours on each side along lines of len pixels. */
    private fun boxBlur(px: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(len)
        for (l in 0 until lines) {
            for (i in 0 until len) line[i] = px[l * lineStep + i * step]
            for (i in 0 until len) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = maxOf(0, i - RADIUS)
                val to = minOf(len - 1, i + RADIUS)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                px[l * lineStep + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
