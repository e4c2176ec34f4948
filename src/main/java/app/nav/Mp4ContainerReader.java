/*
 * Decides whether an ExoPlayer input starts like a box-structured MP4-style container by peeking
 * at its leading atoms, and serves as a ReaderFactory whose create defers to ServiceLocator. sniff
 * walks atom headers inside a search window, extends the window into one container type, and looks
 * for a compatible brand and for fragmentation atoms. The brand table and several attribute-id
 * arrays are built once in the static initializer alongside the shared INSTANCE.
 */
package app.nav;

import com.live.livetvfree.R;

import com.google.android.exoplayer2.extractor.ExtractorInput;


import java.io.IOException;


import com.google.android.exoplayer2.util.ParsableByteArray;

public final class Mp4ContainerReader implements ReaderFactory {
    public static final int[] argumentAttrs;
    /**
     * Brand codes that sniff accepts besides its two special cases; sniff scans this array
     * linearly.
     */
    public static final int[] boxTypes;
    public static final int[] deepLinkAttrs;
    public static final int[] fragmentAttrs;
    public static final Mp4ContainerReader INSTANCE;
    public static final int[] legacyAttrs;
    public static final int[] navAttrs;
    public static final int[] navGraphAttrs;
    public static final int[] navHostAttrs;
    public static final int[] startDestinationAttrs;
    public static String valueC = "";
    public static String fallbackKey = "";
    public static String fallbackIv = "";
    public static String decryptorKey = "";
    public static String decryptorIv = "";
    public static String channelKeyPrefix = "";
    public static String channelIvPrefix = "";
    public static String aesKey = "";
    public static String aesIv = "";
    public static Callback listener;

    static {
        Mp4ContainerReader mp4ContainerReader = new Mp4ContainerReader();
        INSTANCE = mp4ContainerReader;
        boxTypes = new int[]{1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};
        // Each attribute array holds fixed numeric ids followed by app R.attr ids, in a fixed
        // order, built once when the class loads.
        int[] navValues = new int[11];
        navValues[0] = 16842960;
        navValues[1] = R.attr.destination;
        navValues[2] = R.attr.enterAnim;
        navValues[3] = R.attr.exitAnim;
        navValues[4] = R.attr.launchSingleTop;
        navValues[5] = R.attr.popEnterAnim;
        navValues[6] = R.attr.popExitAnim;
        navValues[7] = R.attr.popUpTo;
        navValues[8] = R.attr.popUpToInclusive;
        navValues[9] = R.attr.popUpToSaveState;
        navValues[10] = R.attr.restoreState;
        navAttrs = navValues;
        int[] argumentValues = new int[4];
        argumentValues[0] = 16842755;
        argumentValues[1] = 16843245;
        argumentValues[2] = R.attr.argType;
        argumentValues[3] = R.attr.nullable;
        argumentAttrs = argumentValues;
        int[] deepLinkValues = new int[4];
        deepLinkValues[0] = 16844014;
        deepLinkValues[1] = R.attr.action;
        deepLinkValues[2] = R.attr.mimeType;
        deepLinkValues[3] = R.attr.uri;
        deepLinkAttrs = deepLinkValues;
        startDestinationAttrs = new int[]{R.attr.startDestination};
        int[] navGraphValues = new int[3];
        navGraphValues[0] = 16842753;
        navGraphValues[1] = 16842960;
        navGraphValues[2] = R.attr.route;
        navGraphAttrs = navGraphValues;
        legacyAttrs = new int[]{16842755};
        fragmentAttrs = new int[]{16842755};
        navHostAttrs = new int[]{R.attr.defaultNavHost};
    }

    /**
     * Uses only peek calls, so the input's read position is left to the caller; returns true only
     * when a compatible brand was found and whether fragmentation atoms were seen equals the
     * fragmented argument.
     */
    public static boolean sniff(ExtractorInput byteSource, boolean fragmented, boolean acceptHeic) throws IOException {
        long length = byteSource.getLength();
        // Search window is 4096 bytes, or the whole input when its length is known and shorter.
        // Example: length 1000 gives 1000; length -1 (unknown) or 10000 gives 4096.
        int searchLimit = (int) (length != -1 && length <= 4096 ? length : 4096);
        ParsableByteArray byteReader = new ParsableByteArray(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;
        while (bytesSearched < searchLimit) {
            // Each pass peeks an 8-byte header, an unsigned 32-bit size then a 32-bit type;
            // peekFully returning false at end of input ends the scan.
            byteReader.reset(8);
            if (!byteSource.peekFully(byteReader.getData(), 0, 8, true)) {
                break;
            }
            long atomSize = byteReader.readUnsignedInt();
            int atomType = byteReader.readInt();
            int headerSize = 16;
            // Size 1 means a 64-bit size follows in the next 8 bytes, giving a 16-byte header.
            if (atomSize == 1) {
                byteSource.peekFully(byteReader.getData(), 8, 8);
                byteReader.setLimit(16);
                atomSize = byteReader.readLong();
            } else {
                // Size 0 means the atom runs to the end of input; the peek position is already 8
                // bytes past the atom start, hence the + 8. With an unknown length the size stays
                // 0 and the check below rejects the input.
                if (atomSize == 0) {
                    long endLength = byteSource.getLength();
                    if (endLength != -1) {
                        atomSize = (endLength - byteSource.getPeekPosition()) + 8;
                    }
                }
                headerSize = 8;
            }
            // A size smaller than its own header cannot be valid, so the input is rejected.
            if (atomSize < headerSize) {
                return false;
            }
            bytesSearched += headerSize;
            // This container type raises the limit by its size and does not skip its payload, so
            // the next pass reads its first child; the limit is then capped at a known length.
            if (atomType == 1836019574) {
                searchLimit += (int) atomSize;
                if (length != -1 && searchLimit > length) {
                    searchLimit = (int) length;
                }
                continue;
            }
            // Either of these types marks the input fragmented and ends the scan at once.
            if (atomType == 1836019558 || atomType == 1836475768) {
                isFragmented = true;
                break;
            }
            // Stops before an atom that would reach past the window. Example: limit 4096, 8 bytes
            // searched, size 5000 gives 8 + 5000 - 8 = 5000, which is at least 4096.
            if ((bytesSearched + atomSize) - headerSize >= searchLimit) {
                break;
            }
            int atomDataSize = (int) (atomSize - headerSize);
            bytesSearched += atomDataSize;
            // The brand atom's payload needs at least 8 bytes for its first two entries. Example:
            // a 16-byte payload holds four 4-byte entries; indexes 0, 2 and 3 are tested and index
            // 1 is skipped.
            if (atomType == 1718909296) {
                if (atomDataSize < 8) {
                    return false;
                }
                byteReader.reset(atomDataSize);
                byteSource.peekFully(byteReader.getData(), 0, atomDataSize);
                int brandCount = atomDataSize / 4;
                for (int brandIndex = 0; brandIndex < brandCount; brandIndex++) {
                    if (brandIndex == 1) {
                        // The second entry is the minor version, not a brand.
                        byteReader.skipBytes(4);
                    } else {
                        int brand = byteReader.readInt();
                        boolean compatible;
                        // A brand matches when its top 24 bits equal the fixed value, when it is
                        // the one code accepted only with acceptHeic, or when it is listed in
                        // boxTypes; the first match ends the loop.
                        if (brand >>> 8 != 3368816 && (brand != 1751476579 || !acceptHeic)) {
                            compatible = false;
                            int[] brands = boxTypes;
                            for (int index = 0; index < brands.length; index++) {
                                if (brands[index] == brand) {
                                    compatible = true;
                                    break;
                                }
                            }
                        } else {
                            compatible = true;
                        }
                        if (compatible) {
                            foundGoodFileType = true;
                            break;
                        }
                    }
                }
                // A brand atom with no compatible entry rejects the input immediately, whatever
                // fragmentation would have shown.
                if (!foundGoodFileType) {
                    return false;
                }
            } else if (atomDataSize != 0) {
                byteSource.advancePeekPosition(atomDataSize);
            }
        }
        // Example: a compatible brand plus a fragmentation atom, with fragmented false, returns
        // false.
        return foundGoodFileType && fragmented == isFragmented;
    }

    @Override
    public Object create() {
        return ServiceLocator.INSTANCE.getComponent().resolve();
    }
}
