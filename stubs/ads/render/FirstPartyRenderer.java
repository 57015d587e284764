// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class FirstPartyRenderer extends Wiring {
    public FirstPartyRenderer(Object source, Object second) {
        super(0, source, second);
    }
}
