// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ContextListener extends Wiring {
    public ContextListener(Object context, Object clock, Object state, Object deviceState, int kind) {
        super(kind, context, clock, state, deviceState);
    }
}
