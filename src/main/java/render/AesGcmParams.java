/*
 * An immutable set of AES-GCM sizes and variant, read by Delegate and KeyBuilder. The constructor
 * checks nothing, so any sizes pass, e.g. 16, 12, 16 for a 128-bit key, a 96-bit IV and a 128-bit
 * tag.
 */
package render;

import com.google.crypto.tink.aead.AesGcmParameters;

/** AES-GCM parameters: key, IV and tag sizes in bytes and the output prefix variant. */
public final class AesGcmParams {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final int tagSizeBytes;
    public final AesGcmParameters.Variant variant;

    public AesGcmParams(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, AesGcmParameters.Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
