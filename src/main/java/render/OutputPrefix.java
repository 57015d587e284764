package render;

/** The prefix a key puts before its output: the variant of the AES-GCM parameters. */
public enum OutputPrefix {
    TINK,
    CRUNCHY,
    NO_PREFIX
}
