package render;

import com.google.protobuf.ByteString;

/** Makes the immutable byte strings keys hold their bytes in. */
public final class ByteStrings {
    public static ByteString copyFrom(byte[] bytes) {
        return ByteString.copyFrom(bytes);
    }
}
