// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ListenerGroup extends Wiring {
    public ListenerGroup(Object source) {
        super(0, source);
    }
}
