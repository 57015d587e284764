// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class StateSource extends Wiring {
    public StateSource(Object source) {
        super(0, source);
    }
}
