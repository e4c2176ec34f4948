/*
 * Writes a GIF drawable's raw bytes to a file as a Glide resource encoder, and groups static
 * helpers for clearing app data, joining and XORing byte arrays, hex conversion and platform
 * detection. The encoder stores the drawable's source buffer unchanged. The helpers share no
 * state. xorBytesEqualLength checks lengths and then delegates to xorBytesWithOffsets.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.tv.TvContentRating
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException

class CommonUtils : ResourceEncoder<GifDrawable> {

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        // SOURCE tells Glide this encoder writes the original data rather than a transformed
        // resource.
        return EncodeStrategy.SOURCE
    }

    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable = data.get()

        return try {
            // asReadOnlyBuffer gives a separate view with its own position, so writing the file
            // neither moves the drawable's buffer position nor lets it be modified.
            ByteBufferUtil.toFile(drawable.buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    companion object {
        @JvmField
        val EMPTY_CONTENT_RATINGS: Array<TvContentRating> = arrayOf()

        @JvmField
        val INSTANCE = CommonUtils()

        @JvmStatic
        fun clearAppData(context: Context) {
            try {
                // clearing app data
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                // On failure, thrown or reported as false, the user is told to clear data by hand
                // and sent to this app's settings page.
                check(am.clearApplicationUserData())
            } catch (e: Exception) {
                Toast.makeText(
                    context,
                    "Failed to clear app's Data, please do it manually",
                    Toast.LENGTH_LONG,
                ).show()

                try {
                    // The package: URI selects this app's details screen.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.parse("package:" + context.packageName)
                    intent.data = uri
                    context.startActivity(intent)
                } catch (e2: Exception) {
                    // Fallback when the details screen cannot be opened; an exception from this
                    // start is not caught and reaches the caller.
                    context.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
                }
            }
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg chunks: ByteArray): ByteArray {
            var totalLen = 0
            for (chunk in chunks) {
                // Written as a subtraction so the check itself cannot overflow, e.g. totalLen =
                // Int.MAX_VALUE - 10 with a 20-byte chunk throws before adding. With no chunks the
                // result is an empty array.
                if (totalLen > Int.MAX_VALUE - chunk.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                totalLen += chunk.size
            }
            val res = ByteArray(totalLen)
            var pos = 0
            for (chunk in chunks) {
                // Chunks are copied in argument order, and pos ends equal to totalLen.
                System.arraycopy(chunk, 0, res, pos, chunk.size)
                pos += chunk.size
            }
            return res
        }

        /** Converts a hex representation of a byte string into a byte array */
        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            require(hex.length % 2 == 0) { "Expected a string of even length" }
            val bytes = ByteArray(hex.length / 2)
            for (i in bytes.indices) {
                // Character.digit accepts upper and lower case, e.g. "7f" gives 7*16+15 = 127, and
                // "FF" gives 255, stored as byte -1. An empty string yields an empty array.
                val high = Character.digit(hex[2 * i], 16)
                val low = Character.digit(hex[2 * i + 1], 16)
                require(!(high == -1 || low == -1)) { "input is not hexadecimal" }
                bytes[i] = (16 * high + low).toByte()
            }
            return bytes
        }

        /** Converts a byte array into its hex representation */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val hexdigits = "0123456789abcdef"
            // Capacity is exact: two characters per byte.
            val result = StringBuilder(bytes.size * 2)
            for (byteValue in bytes) {
                // convert signed bytes to integer between 0 and 255
                val value = byteValue.toInt() and 0xff

                // print as hex digit.
                result.append(hexdigits[value / 16])
                // Byte -1 becomes value 255, and 255/16 = 15 and 255%16 = 15 give "ff". Output is
                // always lowercase.
                result.append(hexdigits[value % 16])
            }
            return result.toString()
        }

        /**
         * Checks if the the system is Android.
         */
        @JvmStatic
        val isAndroid: Boolean
            get() =
                "The Android Project" == System.getProperty("java.vendor")

        /** XORs two bytebuffers starting at their current position. */
        @JvmStatic
        fun xorBuffers(res: ByteBuffer, x: ByteBuffer, y: ByteBuffer, len: Int) {
            // All three buffers are checked before anything is read or written, so bad arguments
            // leave every position untouched. A len of 0 is accepted and does nothing.
            if (len < 0 || x.remaining() < len || y.remaining() < len || res.remaining() < len) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.",
                )
            }
            for (j in 0 until len) {
                // Relative get and put advance the positions of x, y and res by len each.
                val xor = x.get().toInt() xor y.get().toInt()
                res.put(xor.toByte())
            }
        }

        /** XORs two arrays of bytes with offsets and count. */
        @JvmStatic
        fun xorBytesWithOffsets(x: ByteArray, xOffset: Int, y: ByteArray, yOffset: Int, count: Int): ByteArray {
            // Written as size minus count so the bound check cannot overflow, e.g. x of size 8,
            // count 4, xOffset 5 gives 8-4 = 4 < 5 and throws.
            if (count < 0 || (x.size - count < xOffset) || (y.size - count < yOffset)) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.",
                )
            }
            val res = ByteArray(count)
            for (i in 0 until count) {
                val xor = x[i + xOffset].toInt() xor y[i + yOffset].toInt()
                res[i] = xor.toByte()
            }
            return res
        }

        /** XORs two arrays of the same length. */
        @JvmStatic
        fun xorBytesEqualLength(x: ByteArray, y: ByteArray): ByteArray {
            require(x.size == y.size) {
                "The lengths of x and y should match." }

            // Equal lengths are already checked, so the full-length XOR from offset 0 stays in
            // bounds. Empty arrays give an empty result.
            return xorBytesWithOffsets(x, 0, y, 0, x.size)
        }
    }
}
