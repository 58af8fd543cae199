/*
 * Parses an AVC decoder configuration record into decoder settings. These are the parameter-set
 * NAL units with a start code prepended, the size of the NAL length field, and picture properties
 * taken from the first SPS. The static parse method reads the record in order through the
 * NalUnitReader, whose position advances with each read. It copies each parameter set, then passes
 * the first one to SpsParser and builds the codec string from its profile, constraint flags and
 * level. When there is no SPS, the picture fields fall back to fixed defaults.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcDecoderConfig {

    /**
     * Start-code-prefixed parameter sets, with the SPS units first and then the PPS units, each
     * group in record order.
     */
    public final ArrayList nalUnits;
    /**
     * Size in bytes of each NAL length prefix: 1, 2 or 4, because 3 is rejected.
     */
    public final int nalLengthSize;
    public final int width;
    public final int height;
    public final int lumaBitDepth;
    public final int chromaBitDepth;
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    /**
     * Set to 16 when the record has no SPS.
     */
    public final int maxReorderFrames;
    public final float pixelAspectRatio;
    /**
     * Null when the record has no SPS.
     */
    public final String codecs;

    public AvcDecoderConfig(ArrayList nalUnits, int nalLengthSize, int width, int height, int lumaBitDepth, int chromaBitDepth, int colorSpace, int colorRange, int colorTransfer, int maxReorderFrames, float pixelAspectRatio, String codecs) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
        this.width = width;
        this.height = height;
        this.lumaBitDepth = lumaBitDepth;
        this.chromaBitDepth = chromaBitDepth;
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.maxReorderFrames = maxReorderFrames;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    public static AvcDecoderConfig parse(NalUnitReader nalUnitReader) throws ConfigParseException {
        String strFormat;
        try {
            // The first four bytes of the record are passed over unread; profile and level are
            // taken from the SPS instead.
            nalUnitReader.skip(4);
            // Only the low two bits hold the size minus one; for example, 0xFF & 3 = 3, which
            // gives a size of 4.
            int lengthSize = (nalUnitReader.readUnsignedByte() & 3) + 1;
            // This IllegalStateException is not wrapped, because only
            // ArrayIndexOutOfBoundsException is converted below.
            if (lengthSize == 3) {
                throw new IllegalStateException();
            }
            ArrayList arrayList = new ArrayList();
            // The SPS count sits in the low five bits, so a record holds at most 31 SPS units; the
            // PPS count below uses a whole byte.
            int spsCount = nalUnitReader.readUnsignedByte() & 31;
            for (int i = 0; i < spsCount; i++) {
                int length = nalUnitReader.readUnsignedShort();
                // The unit's start is saved before skip moves the reader past it, so the copy
                // below reads the unit's own bytes.
                int offset = nalUnitReader.position;
                nalUnitReader.skip(length);
                byte[] data = nalUnitReader.data;
                byte[] startCode = NalUtil.startCode;
                // Prefix each NAL unit with the start code
                byte[] nalUnit = new byte[length + 4];
                // A 10-byte unit becomes a 14-byte array: the four start-code bytes, then the
                // unit.
                System.arraycopy(NalUtil.startCode, 0, nalUnit, 0, 4);
                System.arraycopy(data, offset, nalUnit, 4, length);
                arrayList.add(nalUnit);
            }
            int ppsCount = nalUnitReader.readUnsignedByte();
            for (int i3 = 0; i3 < ppsCount; i3++) {
                int length2 = nalUnitReader.readUnsignedShort();
                int offset2 = nalUnitReader.position;
                nalUnitReader.skip(length2);
                byte[] data2 = nalUnitReader.data;
                byte[] startCode2 = NalUtil.startCode;
                byte[] nalUnit2 = new byte[length2 + 4];
                System.arraycopy(NalUtil.startCode, 0, nalUnit2, 0, 4);
                System.arraycopy(data2, offset2, nalUnit2, 4, length2);
                arrayList.add(nalUnit2);
            }
            int spsWidth;
            int spsHeight;
            int lumaDepth;
            int chromaDepth;
            int space;
            int range;
            int transfer;
            int reorderFrames;
            float aspectRatio;
            if (spsCount > 0) {
                // Entry 0 is always an SPS here, because every SPS unit is appended before any PPS
                // unit.
                SpsInfo spsInfo = SpsParser.parse(5, ((byte[]) arrayList.get(0)).length, (byte[]) arrayList.get(0));
                spsWidth = spsInfo.width;
                spsHeight = spsInfo.height;
                // The parser reports bit depths minus 8, so a stored 0 means 8-bit.
                lumaDepth = spsInfo.lumaBitDepthMinus8 + 8;
                chromaDepth = spsInfo.chromaBitDepthMinus8 + 8;
                space = spsInfo.colorSpace;
                range = spsInfo.colorRange;
                transfer = spsInfo.colorTransfer;
                reorderFrames = spsInfo.maxReorderFrames;
                aspectRatio = spsInfo.pixelAspectRatio;
                int profileIdc = spsInfo.profileIdc;
                int constraintFlags = spsInfo.constraintFlags;
                int levelIdc = spsInfo.levelIdc;
                byte[] bArr = NalUtil.startCode;
                Object[] objArr = {Integer.valueOf(profileIdc), Integer.valueOf(constraintFlags), Integer.valueOf(levelIdc)};
                // Each value is printed as two uppercase hex digits; for example, profile 100,
                // flags 0 and level 40 give avc1.640028.
                strFormat = String.format("avc1.%02X%02X%02X", objArr);
            } else {
                spsWidth = -1;
                spsHeight = -1;
                strFormat = null;
                lumaDepth = -1;
                chromaDepth = -1;
                space = -1;
                range = -1;
                transfer = -1;
                reorderFrames = 16;
                aspectRatio = 1.0f;
            }
            return new AvcDecoderConfig(arrayList, lengthSize, spsWidth, spsHeight, lumaDepth, chromaDepth, space, range, transfer, reorderFrames, aspectRatio, strFormat);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ConfigParseException.of(e, "Error parsing AVC config");
        }
    }
}
