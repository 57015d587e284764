/*
 * An immutable AES-GCM key built by KeyBuilder.build and held by DelegateWrapper; every field is
 * public final, and idRequirement may be null.
 */
package render;

import com.google.protobuf.ByteString;

import ads.render.AbstractDelegate;

/** An AES-GCM key: its parameters, key bytes and id requirement. */
public final class Delegate extends AbstractDelegate {
    public final AesGcmParams parameters;
    public final ByteString keyBytes;
    public final Integer idRequirement;

    public Delegate(AesGcmParams parameters, ByteString keyBytes, Integer idRequirement) {
        super(0);
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
