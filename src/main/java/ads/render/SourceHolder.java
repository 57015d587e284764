/*
 * A mutable holder whose public fields are set directly before build reads them. build passes the
 * three sizes and the variant unchanged to AesGcmParams, so an unset size arrives as 0 and an
 * unset variant as null.
 */
package ads.render;

import com.google.crypto.tink.aead.AesGcmParameters;

import render.AesGcmParams;

/**
 * Holds a source's value; as the AES-GCM parameters builder it also takes the sizes and variant
 * that build() turns into parameters.
 */
public final class SourceHolder {
    public Object value;
    public int keySizeBytes;
    public int ivSizeBytes;
    public int tagSizeBytes;
    public AesGcmParameters.Variant variant;

    // Callers pass null for both.
    public SourceHolder(Object paramsBuilder, Object keyFormat) {
    }

    public AesGcmParams build() {
        return new AesGcmParams(keySizeBytes, ivSizeBytes, tagSizeBytes, variant);
    }
}
