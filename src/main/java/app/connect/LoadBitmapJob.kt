/*
 * Encodes uid as a 512 by 512 QR code with medium error correction. It then copies the module
 * matrix into an ARGB bitmap, one pixel per matrix cell.
 */
package app.connect

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** Draws the QR code of uid, black on white, as a square bitmap. */
class LoadBitmapJob(private val uid: String) {
    fun run(): Bitmap {
        val size = 512
        val hints = mapOf(EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M)
        val matrix = QRCodeWriter().encode(uid, BarcodeFormat.QR_CODE, size, size, hints)
        // Pixels are stored row by row: index i is column i % 512 and row i / 512. For example,
        // index 513 reads cell (1, 1).
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
