// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class HostContext extends Wiring {
    public HostContext(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
