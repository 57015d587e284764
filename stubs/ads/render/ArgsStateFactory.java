// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ArgsStateFactory extends Wiring {
    public ArgsStateFactory(Object source) {
        super(0, source);
    }
}
