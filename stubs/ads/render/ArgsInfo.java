// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ArgsInfo extends Wiring {
    public ArgsInfo(Object source) {
        super(0, source);
    }
}
