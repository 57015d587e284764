// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ListenerGroupFactory extends Wiring {
    public ListenerGroupFactory(Object source) {
        super(0, source);
    }
}
