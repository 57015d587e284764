// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ArgsFactory extends Wiring {
    public ArgsFactory(Object source) {
        super(0, source);
    }
}
