/*
 * Passes a valid prefix type through and collapses every other value.
 */
package prefix;

/**
 * Maps a serialized output prefix type (TINK 1, LEGACY 2, RAW 3, CRUNCHY 4) to its case in the
 * parser's switch; any other type maps to 0.
 */
public final class PrefixTypes {
    public static int ordinal(int prefixType) {
        // For example, 3 returns 3, while 0 or 5 return 0.
        return prefixType >= 1 && prefixType <= 4 ? prefixType : 0;
    }
}
