// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class FirstPartyLoader extends Wiring {
    public FirstPartyLoader(Object source) {
        super(0, source);
    }
}
