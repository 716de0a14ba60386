// Stand-in for CameraX's analyzer (x.B_2) and image frames (x.h0_2): a frame is the luminance plane of a QR code drawn with zxing, or blank.
@file:JvmName("Frames")

package x

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.nio.ByteBuffer

/** Receives each camera frame; it must close the frame when done. */
interface B_2 {
    fun a(image: h0_2)
}

/** One plane of a frame; [c] gives its bytes. */
class Plane(private val buffer: ByteBuffer) {
    fun c(): ByteBuffer = buffer
}

/** The image behind a frame; [c] gives its planes (plane 0 is luminance, one byte a pixel, rows packed). */
class ImageFrame(private val planes: Array<Plane>) {
    fun c(): Array<Plane> = planes
}

/** A frame of [f] x [W] pixels. */
class h0_2(@JvmField val b: ImageFrame, @JvmField val f: Int, @JvmField val W: Int) : AutoCloseable {
    @Volatile
    @JvmField
    var closed = false

    override fun close() {
        closed = true
    }

    companion object {
        /** A white frame, with a QR code of [text] (error correction M) unless it is null or empty. */
        @JvmStatic
        fun of(text: String?, width: Int = 320, height: Int = 240): h0_2 {
            val luminance = ByteArray(width * height) { -1 }
            if (!text.isNullOrEmpty()) {
                val hints = mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M)
                val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
                for (y in 0 until height) for (x in 0 until width) if (code[x, y]) luminance[y * width + x] = 0
            }
            return h0_2(ImageFrame(arrayOf(Plane(ByteBuffer.wrap(luminance)))), width, height)
        }
    }
}
