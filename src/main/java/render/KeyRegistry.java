package render;

/** Holds the shared access token key parsing reads first. */
public final class KeyRegistry {
    public static final RegistryHolder HOLDER = new RegistryHolder();
}
