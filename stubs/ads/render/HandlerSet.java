// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class HandlerSet extends Wiring {
    public HandlerSet(Object source) {
        super(0, source);
    }
}
