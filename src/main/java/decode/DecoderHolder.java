package decode;

import scan.ScanDecoder;

/**
 * Stand-in for the code scanner's decoder wrapper: holds the decoder of an initialised scanner.
 */
public final class DecoderHolder {
    public final ScanDecoder decoder;

    public DecoderHolder(ScanDecoder decoder) {
        this.decoder = decoder;
    }
}
