// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ComponentBase extends Wiring {
    public ComponentBase() {
        super(0);
    }

    public ComponentBase(int kind) {
        super(kind);
    }
}
