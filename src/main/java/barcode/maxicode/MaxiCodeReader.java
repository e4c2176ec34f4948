/*
 * Decodes a MaxiCode symbol through the ZXing Reader interface, treating the bounding box of every
 * dark pixel as the symbol's extent. decode gets the binarized bit matrix, scans it for that box,
 * then samples the box on a 30 x 33 grid, shifting odd rows by half a module, and hands the grid
 * to ZXing's MaxiCode Decoder. The decoded text, raw bytes and any error-correction level are
 * wrapped in a Result with no result points. The only state is the Decoder instance, reused on
 * every call.
 */
package barcode.maxicode;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

public final class MaxiCodeReader implements Reader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        BitMatrix matrix = image.getBlackMatrix();
        int left = matrix.getWidth();
        int top = matrix.getHeight();
        // left and top start past the image and right and bottom at -1, so an image with no set
        // bits leaves right < left and ends in NotFoundException.
        int right = -1;
        int bottom = -1;
        // Find the bounding box of all set bits, one 32-bit word at a time
        for (int y = 0; y < matrix.getHeight(); y++) {
            int word = 0;
            while (true) {
                int rowSize = matrix.getRowSize();
                if (word >= rowSize) {
                    break;
                }
                int bits = matrix.getRow(y, null).getBitArray()[word];
                if (bits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    int x = word << 5;
                    if (x < left) {
                        int bit;
                        // Shifting left by 31 - bit keeps only bits 0..bit, where bit i of a word
                        // is column word * 32 + i; for bits = 8 the loop stops at bit 3, and it
                        // ends because bits is non-zero.
                        for (bit = 0; bits << 31 - bit == 0; bit++) {}
                        int candidate = bit + x;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (x + 31 > right) {
                        int bit;
                        for (bit = 31; bits >>> bit == 0; bit--) {}
                        int candidate = x + bit;
                        if (candidate > right) {
                            right = candidate;
                        }
                    }
                }
                word++;
            }
        }
        int[] rectangle;
        if (right >= left && bottom >= top) {
            rectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            rectangle = null;
        }
        if (rectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int rectLeft = rectangle[0];
        int rectTop = rectangle[1];
        int width = rectangle[2];
        int height = rectangle[3];
        // Sample the 30x33 module grid; odd rows are shifted by half a module
        BitMatrix bits = new BitMatrix(30, 33);
        for (int row = 0; row < 33; row++) {
            // Samples the centre of the row's band: with height 66, row 0 reads rectTop + 1 and
            // row 1 reads rectTop + 3.
            int sampleY = (height / 2 + row * height) / 33 + rectTop;
            for (int column = 0; column < 30; column++) {
                int offsetX = width / 2 + column * width;
                // With width 60, row 0 column 0 samples x = 1 and row 1 column 0 samples x = 2;
                // row 1 column 29 computes 60, which the clamp pulls to 59 so the shifted column
                // stays in the box.
                if (matrix.get(Math.min(((row & 1) * width / 2 + offsetX) / 30, width - 1) + rectLeft, sampleY)) {
                    bits.set(column, row);
                }
            }
        }
        DecoderResult decoded = this.decoder.decode(bits, hints);
        Result result = new Result(decoded.getText(), decoded.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);
        String ecLevel = decoded.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
}
