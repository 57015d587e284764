/*
 * Static helpers: a three-part string join, a lookup of an output prefix type's name, and
 * overloads that wrap one to three sources, together with a kind, into a Wiring.
 */
package androidx.activity;

import ads.render.ValueSource;
import ads.render.Wiring;

/** Shared helpers: string joins and the kind-numbered providers that the component graphs build. */
public final class GraphSupport {
    public static String concat(String prefix, String middle, String suffix) {
        // Null parts join as the text null, as Java string concatenation always does.
        return prefix + middle + suffix;
    }

    /** Names a serialized output prefix type (TINK, LEGACY, RAW, CRUNCHY, UNKNOWN_PREFIX). */
    public static String prefixTypeName(int prefixType) {
        com.google.crypto.tink.proto.OutputPrefixType type = com.google.crypto.tink.proto.OutputPrefixType.forNumber(prefixType);
        // forNumber returns null for a number it does not know, which shows up here as
        // UNRECOGNIZED instead of an exception.
        return type == null ? "UNRECOGNIZED" : type.name();
    }

    public static ValueSource provider(Object source, int kind) {
        return new Wiring(kind, source);
    }

    public static ValueSource provider(Object source, Object second, int kind) {
        return new Wiring(kind, source, second);
    }

    public static ValueSource provider(Object source, Object second, Object third, int kind) {
        return new Wiring(kind, source, second, third);
    }
}
