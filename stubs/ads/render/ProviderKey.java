// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ProviderKey extends Wiring {
    public static final String SIGNALS = "signals";
    public static final String RENDERER = "renderer";

    public ProviderKey(Object source, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(kind, source, second, third, fourth, fifth);
    }
}
