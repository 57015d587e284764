// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class FirstPartyComponents extends Wiring {
    public FirstPartyComponents(Object... inputs) {
        super(0, inputs);
    }
}
