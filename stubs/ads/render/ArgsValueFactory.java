// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ArgsValueFactory extends Wiring {
    public ArgsValueFactory(Object source) {
        super(0, source);
    }
}
