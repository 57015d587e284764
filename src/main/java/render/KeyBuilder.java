/*
 * Mutable and unchecked: callers set the fields directly before build.
 */
package render;

import com.google.protobuf.ByteString;

/** Collects an AES-GCM key's parameters, bytes and id requirement, then builds the key. */
public final class KeyBuilder {
    public AesGcmParams parameters;
    public ByteString keyBytes;
    public Integer idRequirement;

    /**
     * The argument is ignored; all fields start null.
     */
    public KeyBuilder(Object unused) {
    }

    /**
     * Unset fields pass into the Delegate as null.
     */
    public Delegate build() {
        return new Delegate(parameters, keyBytes, idRequirement);
    }
}
