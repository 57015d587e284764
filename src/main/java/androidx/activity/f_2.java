package androidx.activity;

import ads.render.ValueSource;
import ads.render.Wiring;

/** Shared helpers: string joins and the kind-numbered providers that the component graphs build. */
public final class f_2 {
    public static String o(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /** Names a serialized output prefix type (TINK, LEGACY, RAW, CRUNCHY, UNKNOWN_PREFIX). */
    public static String e(int prefixType) {
        com.google.crypto.tink.proto.OutputPrefixType type = com.google.crypto.tink.proto.OutputPrefixType.forNumber(prefixType);
        return type == null ? "UNRECOGNIZED" : type.name();
    }

    public static ValueSource t(Object source, int kind) {
        return new Wiring(kind, source);
    }

    public static ValueSource u(Object source, int kind) {
        return new Wiring(kind, source);
    }

    public static ValueSource v(Object source, Object second, int kind) {
        return new Wiring(kind, source, second);
    }

    public static ValueSource w(Object source, Object second, Object third, int kind) {
        return new Wiring(kind, source, second, third);
    }

    public static ValueSource x(Object source, Object second, int kind) {
        return new Wiring(kind, source, second);
    }
}
