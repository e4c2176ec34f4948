package barcode.maxicode;

import java.util.Map;

import k9.c_2;
import k9.h_2;
import k9.j;
import k9.l_2;
import k9.n_2;

import q9.e_2;

import t1.m_2;

import t9.b_2;

/**
 * Locates the box around all set pixels and samples it as a fixed 30 by 33 grid, with no rotation
 * or perspective correction.
 */
public final class MaxiCodeReader implements j {
    public static final n_2[] NO_POINTS = new n_2[0];
    public final b_2 decoder = new b_2(1);

    @Override
    public final l_2 a(m_2 image) throws h_2 {
        return b(image, null);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final l_2 b(m_2 image, Map<c_2, ?> hints) throws h_2 {
        q9.b_2 matrix = image.p();
        int left = matrix.r;
        int top = matrix.s;
        // These start below any real column and row. If no bit is set, right stays less than left
        // and no box is built.
        int right = -1;
        int bottom = -1;
        // Find the bounding box of all set bits, one 32-bit word at a time
        for (int y = 0; y < matrix.s; y++) {
            int word = 0;
            while (true) {
                int rowSize = matrix.t;
                if (word >= rowSize) {
                    break;
                }
                int bits = matrix.u[rowSize * y + word];
                if (bits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    // This is the first pixel column of this word; word 2 starts at column 64.
                    int x = word << 5;
                    // A word starting at or right of the current left edge cannot lower it, so its
                    // scan is skipped.
                    if (x < left) {
                        int bit;
                        // This stops at the lowest set bit, which is the leftmost pixel. It always
                        // ends because bits is nonzero; for 0b1000 the pixel is x + 3.
                        for (bit = 0; bits << 31 - bit == 0; bit++) {}
                        int candidate = bit + x;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (x + 31 > right) {
                        int bit;
                        // The unsigned shift still finds bit 31 when it makes bits negative.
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
            // Both edges count: left 10 and right 19 give width 10.
            rectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            rectangle = null;
        }
        if (rectangle == null) {
            // Thrown when the image has no set pixel.
            throw h_2.t;
        }
        int rectLeft = rectangle[0];
        int rectTop = rectangle[1];
        int width = rectangle[2];
        int height = rectangle[3];
        // Sample the 30x33 module grid; odd rows are shifted by half a module
        q9.b_2 bits = new q9.b_2(30, 33);
        for (int row = 0; row < 33; row++) {
            // This aims at row centres: height 330 gives offsets 5, 15, 25.
            int sampleY = (height / 2 + row * height) / 33 + rectTop;
            for (int column = 0; column < 30; column++) {
                int offsetX = width / 2 + column * width;
                // With width 300, column 0 is sampled at offset 5 on even rows and 10 on odd rows.
                if (matrix.d(((row & 1) * width / 2 + offsetX) / 30 + rectLeft, sampleY)) {
                    bits.h(column, row);
                }
            }
        }
        e_2 decoded = this.decoder.d(bits, hints);
        l_2 result = new l_2((String) decoded.e, (byte[]) decoded.d, NO_POINTS, k9.a_2.MAXICODE);
        String ecLevel = (String) decoded.f;
        if (ecLevel != null) {
            result.b(k9.m_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
}
