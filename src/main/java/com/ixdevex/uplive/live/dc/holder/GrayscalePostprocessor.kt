/*
 * Turns a bitmap grey in place as a Fresco postprocessor. It copies every pixel into an array and
 * replaces each colour with a weighted mix of its red, green and blue channels, keeping the alpha.
 * It then writes the array back into the same bitmap.
 */
package com.ixdevex.uplive.live.dc.holder

import android.graphics.Bitmap
import com.facebook.imagepipeline.request.BasePostprocessor

class GrayscalePostprocessor : BasePostprocessor() {

    override fun process(bitmap: Bitmap) {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        var alpha: Int
        var red: Int
        var green: Int
        var blue: Int
        var index: Int
        for (i in 0 until height) {
            for (j in 0 until width) {
                // The pixel array is row-major, so row i and column j sit at width * i + j.
                index = width * i + j
                // keeps the pixel's own alpha
                alpha = (pixels[index] and 0xFF000000.toInt()) shr 24 shl 24
                red = (pixels[index] and 0x00FF0000) shr 16
                green = (pixels[index] and 0x0000FF00) shr 8
                blue = pixels[index] and 0x000000FF

                // The weights sum to 1, so the grey level stays within 0..255. For example, red
                // 200, green 100 and blue 50 give 60 + 59 + 5.5 = 124.5, truncated to 124.
                red = (red * 0.3 + green * 0.59 + blue * 0.11).toInt()
                green = red
                blue = green
                pixels[index] = alpha or (red shl 16) or (green shl 8) or blue
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }

    override fun getName(): String {
        return "redMeshPostprocessor"
    }
}
