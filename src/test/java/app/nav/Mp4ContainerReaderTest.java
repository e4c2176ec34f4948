/*
 * Tests Mp4ContainerReader.sniff, which decides from the start of an input whether it is an MP4
 * whose fragmented state matches the one asked for. The inputs are built in memory from atoms,
 * each a 32-bit size, a four-letter type and a body. Each is wrapped in a DefaultExtractorInput
 * over a DataReader that serves a byte array, with the input length either known or unset.
 */
package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Mp4ContainerReaderTest {

    /** Hands out the bytes of an array, then end of input. */
    private static final class ByteArrayDataReader implements DataReader {
        private final byte[] data;
        private int position;

        ByteArrayDataReader(byte[] data) {
            this.data = data;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            // Once every byte has been handed out, reads report end of input rather than 0.
            if (position == data.length) {
                return C.RESULT_END_OF_INPUT;
            }
            // Reads may be short. A 10-byte array asked for 16 bytes gives 10, then end of input.
            int count = Math.min(length, data.length - position);
            System.arraycopy(data, position, buffer, offset, count);
            position += count;
            return count;
        }
    }

    private static ExtractorInput input(byte[] data, boolean lengthKnown) {
        // With lengthKnown false the length is C.LENGTH_UNSET, as for a stream of unknown size.
        return new DefaultExtractorInput(new ByteArrayDataReader(data), 0, lengthKnown ? data.length : C.LENGTH_UNSET);
    }

    /** An atom with a 32-bit size: size, four-letter type, body. */
    private static byte[] atom(String type, byte[] body) {
        // The size field counts the 8-byte header too, so an empty body gives size 8.
        return ByteBuffer.allocate(8 + body.length).putInt(8 + body.length)
                .put(type.getBytes(StandardCharsets.US_ASCII)).put(body).array();
    }

    /** A file-type body: major brand, minor version 0, compatible brands. */
    private static byte[] brands(String major, String... compatible) {
        // The body holds 4 bytes of major brand, 4 of minor version, then 4 per compatible brand,
        // so brands("mp42", "isom") is 12 bytes.
        ByteBuffer body = ByteBuffer.allocate(8 + 4 * compatible.length)
                .put(major.getBytes(StandardCharsets.US_ASCII)).putInt(0);
        for (String brand : compatible) {
            body.put(brand.getBytes(StandardCharsets.US_ASCII));
        }
        return body.array();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    private static boolean sniff(byte[] data, boolean fragmented, boolean acceptHeic) throws Exception {
        return Mp4ContainerReader.sniff(input(data, true), fragmented, acceptHeic);
    }

    @Test
    public void recognisesAnUnfragmentedMp4WithoutConsumingInput() throws Exception {
        // An ftyp with major brand mp42, then a moov holding only an mvhd and no mvex.
        byte[] mp4 = concat(atom("ftyp", brands("mp42", "isom")), atom("moov", atom("mvhd", new byte[100])));
        ExtractorInput input = input(mp4, true);

        assertTrue(Mp4ContainerReader.sniff(input, false, false));
        // Sniffing only peeks, so the read position is still 0 afterwards.
        assertEquals(0, input.getPosition());
        // The fragmented state found must equal the one asked for.
        assertFalse(sniff(mp4, true, false));
    }

    @Test
    public void anMvexInsideMoovMarksTheFileFragmented() throws Exception {
        // The only difference from the unfragmented case is the mvex inside moov.
        byte[] mp4 = concat(atom("ftyp", brands("isom")), atom("moov", atom("mvex", new byte[8])));

        assertTrue(sniff(mp4, true, false));
        assertFalse(sniff(mp4, false, false));
    }

    @Test
    public void brandRules() throws Exception {
        // Only the major and compatible brands count; the minor version "isom" at index 1 does not.
        byte[] minorOnly = concat(atom("ftyp",
                ByteBuffer.allocate(12).put("abcd".getBytes(StandardCharsets.US_ASCII))
                        .put("isom".getBytes(StandardCharsets.US_ASCII)).put("efgh".getBytes(StandardCharsets.US_ASCII)).array()),
                atom("moov", new byte[8]));
        // The brands here are abcd as major and efgh as compatible, and neither is accepted.
        assertFalse(sniff(minorOnly, false, false));
        // Any brand starting with "3gp" is accepted.
        assertTrue(sniff(concat(atom("ftyp", brands("abcd", "3gp9")), atom("moov", new byte[8])), false, false));
        // "heic" counts only when asked for.
        byte[] heic = concat(atom("ftyp", brands("heic")), atom("moov", new byte[8]));
        assertFalse(sniff(heic, false, false));
        assertTrue(sniff(heic, false, true));
    }

    @Test
    public void rejectsInputWithoutAnFtypInItsFirst4096Bytes() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R',
                0, 0, 0, 1, 0, 0, 0, 1, 8, 0, 0, 0, 0};
        // The input does not start with an ftyp atom, so it is rejected.
        assertFalse(sniff(png, false, false));
        // An 8-byte header plus 5000 bytes of body puts the ftyp at byte 5008, past the first 4096
        // bytes.
        byte[] lateFtyp = concat(atom("free", new byte[5000]), atom("ftyp", brands("isom")), atom("moov", new byte[8]));
        assertFalse(sniff(lateFtyp, false, false));
    }

    @Test
    public void a64BitAtomSizeIsReadWithoutThrowing() throws Exception {
        // ftyp with size field 1 and the 64-bit size 32 (16-byte header, 16-byte body), then an
        // mdat whose 64-bit size (2^33) runs far past the end of the input.
        byte[] mp4 = concat(
                ByteBuffer.allocate(16).putInt(1).put("ftyp".getBytes(StandardCharsets.US_ASCII)).putLong(32).array(),
                brands("mp42", "isom"),
                ByteBuffer.allocate(24).putInt(1).put("mdat".getBytes(StandardCharsets.US_ASCII)).putLong(1L << 33).array());

        // A header of 16 bytes with the 64-bit size 32 leaves a 16-byte body. The mdat's size, far
        // past the end of the input, must not make the sniff throw.
        assertTrue(sniff(mp4, false, false));
        // The same bytes with an unset input length.
        assertTrue(Mp4ContainerReader.sniff(input(mp4, false), false, false));
    }

    @Test
    public void anAtomSizeBelowItsHeaderRejectsTheInput() throws Exception {
        // A size of 4 is smaller than the 8-byte header it sits in.
        byte[] tooSmall = concat(ByteBuffer.allocate(8).putInt(4).put("ftyp".getBytes(StandardCharsets.US_ASCII)).array(),
                brands("isom"));
        assertFalse(sniff(tooSmall, false, false));
        // Size 0 runs to the end of input; with an unknown length it stays 0 and fails.
        byte[] toEnd = concat(ByteBuffer.allocate(8).putInt(0).put("ftyp".getBytes(StandardCharsets.US_ASCII)).array(),
                brands("isom"));
        assertFalse(Mp4ContainerReader.sniff(input(toEnd, false), false, false));
    }
}
