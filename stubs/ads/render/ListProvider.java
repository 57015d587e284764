// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ListProvider extends Wiring {
    public ListProvider(Object source) {
        super(0, source);
    }
}
