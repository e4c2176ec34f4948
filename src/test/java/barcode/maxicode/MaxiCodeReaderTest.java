/*
 * Tests MaxiCodeReader on sample images from the test resources and on a blank image. Each image
 * is read with ImageIO, turned into grey levels by ImageLuminanceSource and binarised by ZXing's
 * HybridBinarizer. The decoded text is compared with a matching .txt resource read as ISO-8859-1.
 */
package barcode.maxicode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;

public class MaxiCodeReaderTest {

    /** Grey levels of an image; fully transparent pixels count as white. */
    private static final class ImageLuminanceSource extends LuminanceSource {
        private final byte[] pixels;

        ImageLuminanceSource(BufferedImage image) {
            super(image.getWidth(), image.getHeight());
            pixels = new byte[image.getWidth() * image.getHeight()];
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int argb = image.getRGB(x, y);
                    // The weights 306, 601 and 117 add to 1024, so >> 10 divides by 1024, and
                    // 0x200 (512) rounds. White gives (1024 * 255 + 512) >> 10 = 255.
                    int grey = (argb >>> 24) == 0 ? 255
                            : (306 * ((argb >> 16) & 0xFF) + 601 * ((argb >> 8) & 0xFF) + 117 * (argb & 0xFF) + 0x200) >> 10;
                    // Row-major order: pixel (x, y) sits at y * width + x.
                    pixels[y * image.getWidth() + x] = (byte) grey;
                }
            }
        }

        @Override
        public byte[] getRow(int y, byte[] row) {
            // The caller's row buffer is reused when it is large enough; otherwise a new one of
            // image width is made.
            if (row == null || row.length < getWidth()) {
                row = new byte[getWidth()];
            }
            System.arraycopy(pixels, y * getWidth(), row, 0, getWidth());
            return row;
        }

        @Override
        public byte[] getMatrix() {
            // Returns the internal array itself: width * height bytes, row by row.
            return pixels;
        }
    }

    private static BinaryBitmap bitmap(BufferedImage image) {
        return new BinaryBitmap(new HybridBinarizer(new ImageLuminanceSource(image)));
    }

    private static BinaryBitmap sample(String name) throws Exception {
        try (InputStream in = MaxiCodeReaderTest.class.getResourceAsStream("/maxicode/" + name + ".png")) {
            return bitmap(ImageIO.read(in));
        }
    }

    private static String text(String name) throws Exception {
        try (InputStream in = MaxiCodeReaderTest.class.getResourceAsStream("/maxicode/" + name + ".txt")) {
            // ISO-8859-1 maps each byte to one char, so the expected text matches the decoded
            // string char for byte.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void decodesAMode2SampleToItsText() throws Exception {
        Result result = new MaxiCodeReader().decode(sample("MODE2"));

        assertEquals(text("MODE2"), result.getText());
        assertEquals(BarcodeFormat.MAXICODE, result.getBarcodeFormat());
        // ZXing's MaxiCode decoder reports the symbol's mode as its error-correction level.
        assertEquals("2", result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
    }

    @Test
    public void decodeWithHintsReadsALargerSymbolWithDamagedModules() throws Exception {
        // 740 x 720 pixels: the grid is sampled at a different scale and the Reed-Solomon step
        // must correct the damaged modules.
        Result result = new MaxiCodeReader().decode(sample("with-errors"),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));

        assertEquals(text("with-errors"), result.getText());
        assertEquals(BarcodeFormat.MAXICODE, result.getBarcodeFormat());
    }

    @Test
    public void anImageWithoutDarkPixelsIsNotFound() {
        // Every pixel is set white, so the binarised image has no dark modules and decode finds no
        // symbol.
        BufferedImage white = new BufferedImage(100, 100, BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 100; x++) {
                white.setRGB(x, y, 0xFFFFFFFF);
            }
        }

        assertThrows(NotFoundException.class, () -> new MaxiCodeReader().decode(bitmap(white)));
    }
}
