// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ResourceRef extends Wiring {
    public ResourceRef(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
