package render;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** An AES-GCM key proto; Tink's generated class does the parsing. */
public final class KeyProto {
    public final AesGcmKey proto;

    private KeyProto(AesGcmKey proto) {
        this.proto = proto;
    }

    public static KeyProto parseFrom(ByteString value, ExtensionRegistryLite registry) throws ParseException {
        try {
            return new KeyProto(AesGcmKey.parseFrom(value, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new ParseException(e);
        }
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public ByteString getKeyValue() {
        return proto.getKeyValue();
    }
}
