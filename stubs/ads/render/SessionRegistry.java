// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SessionRegistry extends Wiring {
    public SessionRegistry(Object source, int kind) {
        super(kind, source);
    }
}
