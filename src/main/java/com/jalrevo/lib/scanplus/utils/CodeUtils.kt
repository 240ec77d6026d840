package com.jalrevo.lib.scanplus.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.jalrevo.lib.scanplus.bean.CodeBean

/** QR codes with ZXing: drawing one with a logo in the middle, and reading the codes of a frame. */
object CodeUtils {

    /** A [width] x [height] QR code of [content] with [logo] drawn [logoWidth] x [logoHeight] in its middle. */
    @JvmStatic
    fun createFormLogo(content: String?, logo: Bitmap?, width: Int, height: Int, logoWidth: Int, logoHeight: Int): Bitmap {
        // Level H lets the code be read with about 30% of it covered, which is what leaves room
        // for the logo. The margin is one module.
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H, EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content ?: "", BarcodeFormat.QR_CODE, width, height, hints)
        // Pixels run row by row. At width 200, i = 450 is x = 50, y = 2.
        val pixels = IntArray(width * height) { i -> if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE }
        // A bitmap made from a pixel array is immutable, and Canvas needs a mutable copy.
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
        if (logo != null) {
            // The logo is centred. For a 400-pixel code with a 100-pixel logo, left = 150.
            val left = (width - logoWidth) / 2
            val top = (height - logoHeight) / 2
            Canvas(bitmap).drawBitmap(logo, null, Rect(left, top, left + logoWidth, top + logoHeight), null)
        }
        return bitmap
    }

    /** The codes ZXing reads in [frame]; empty when there is none. */
    @JvmStatic
    fun decode(frame: Bitmap): List<CodeBean> {
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))
        return try {
            // MultiFormatReader returns one result, so the list holds at most one code. TRY_HARDER
            // trades speed for accuracy.
            val result = MultiFormatReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true))
            listOf(CodeBean(result.text, result.barcodeFormat.name))
        } catch (e: NotFoundException) {
            emptyList()
        }
    }
}
