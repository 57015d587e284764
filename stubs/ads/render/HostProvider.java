// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class HostProvider extends Wiring {
    public HostProvider(Object source, int kind) {
        super(kind, source);
    }
}
