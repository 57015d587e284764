// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ContextFactory extends Wiring {
    public ContextFactory(Object source, Object second) {
        super(0, source, second);
    }
}
