// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class GraphHolder extends Wiring {
    public GraphHolder(Object source) {
        super(0, source);
    }
}
