/*
 * Immutable KeyData that ParameterParser takes as input.
 */
package render;

import com.google.protobuf.ByteString;

/** A key serialized as a type URL, the key proto's bytes, an output prefix type and an id requirement. */
public final class SerializedKey implements KeyData {
    public final String typeUrl;
    public final ByteString value;
    /**
     * PrefixTypes.ordinal maps it to a parser case; values outside 1 to 4 give 0.
     */
    public final int outputPrefixType;
    /**
     * Boxed, so it may be null, as in KeyBuilder and Delegate.
     */
    public final Integer idRequirement;

    public SerializedKey(String typeUrl, ByteString value, int outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
