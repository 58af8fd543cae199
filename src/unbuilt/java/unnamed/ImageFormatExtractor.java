/*
 * Recognises and reads AVIF or WebP images, chosen by the variant byte: 0 means AVIF and 1 means
 * WebP. sniff peeks at the file's opening bytes through a four-byte reader and compares two 32-bit
 * values with fixed signatures. init, read and seek all forward to a SingleTrackExtractor built
 * for the matching MIME type, so both variants share one reading path. release does nothing for
 * either variant.
 */
package unnamed;

import java.io.IOException;

public final class ImageFormatExtractor implements StreamExtractor {
  public final byte type;
  public final NalUnitReader buffer;
  public final SingleTrackExtractor delegate;

  public ImageFormatExtractor(byte variant) {
    this.type = variant;

    switch (variant) {
      default:
        // Four bytes hold one 32-bit signature; sniff reuses this buffer for each check.
        this.buffer = new NalUnitReader(4);
        this.delegate = new SingleTrackExtractor(-1, -1, "image/avif");
        break;
      case 1:
        this.buffer = new NalUnitReader(4);
        this.delegate = new SingleTrackExtractor(-1, -1, "image/webp");
        break;
    }
  }

  private void readChunkHeader() {
  }

  private void readSignature() {
  }

  @Override
  public boolean sniff(MediaInput input) throws IOException {
    byte t = this.type;
    NalUnitReader b = this.buffer;
    boolean out;

    switch (t) {
      case 0:
        {
          BufferedMediaInput stream = (BufferedMediaInput) input;
          int headerSize = 4;
          boolean v = false;
          // The first four bytes of an ISO media box are its size, so they are skipped; the box
          // type is peeked next and the brand after it.
          stream.skipPeek(headerSize, v);

          b.reset(headerSize);
          byte[] data = b.data;
          stream.peekBytes(data, 0, headerSize, v);

          long sig = b.readUInt32();
          // "ftyp" box
          long sig2 = 1718909296L;
          if (sig == sig2) {
            // Resetting before each peek makes readUInt32 start again at offset 0 of the new
            // bytes.
            b.reset(headerSize);
            byte[] data2 = b.data;
            stream.peekBytes(data2, 0, headerSize, v);

            long sig3 = b.readUInt32();
            // "avif" brand
            long sig4 = 1635150182L;
            if (sig3 == sig4) {
              out = true;
              break;
            }
          }

          // Any mismatch, including a correct box type followed by a wrong brand, rejects the
          // file.
          out = false;
          break;
        }
      default:
        {
          int headerSize = 4;
          b.reset(headerSize);

          byte[] data = b.data;
          BufferedMediaInput stream = (BufferedMediaInput) input;
          boolean v = false;
          stream.peekBytes(data, 0, headerSize, v);

          long sig = b.readUInt32();
          // "RIFF" header
          long sig2 = 1380533830L;
          if (sig == sig2) {
            // In a RIFF file the four bytes after the tag are the chunk size, skipped here, and
            // the next four are the form type.
            stream.skipPeek(headerSize, v);

            b.reset(headerSize);
            byte[] data2 = b.data;
            stream.peekBytes(data2, 0, headerSize, v);

            long next = b.readUInt32();
            // "WEBP" form type
            long sig3 = 1464156752L;
            if (next == sig3) {
              out = true;
              break;
            }
          }

          out = false;
          break;
        }
    }

    return out;
  }

  @Override
  public void release() {
    byte t = this.type;
    switch (t) {
      case 0:
        break;
      case 1:
        break;
    }
  }

  /**
   * Track setup comes entirely from the delegate and the MIME type it was given, whichever variant
   * this is.
   */
  @Override
  public void init(MediaOutput output) {
    byte t = this.type;
    SingleTrackExtractor d = this.delegate;

    switch (t) {
      case 1:
        d.init(output);
        break;

      default:
        d.init(output);
        break;
    }
  }

  @Override
  public int read(MediaInput input, SeekPosition seekPosition) throws IOException {
    byte t = this.type;
    SingleTrackExtractor d = this.delegate;

    return switch (t) {
      case 1 -> {
        int result = d.read(input, seekPosition);
        yield result;
      }
      default -> {
        int result0 = d.read(input, seekPosition);
        yield result0;
      }
    };
  }

  @Override
  public void seek(long timeUs, long position) {
    byte t = this.type;
    SingleTrackExtractor d = this.delegate;

    switch (t) {
      case 1:
        d.seek(timeUs, position);
        break;
      default:
        d.seek(timeUs, position);
        break;
    }
  }
}
