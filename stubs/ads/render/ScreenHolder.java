// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScreenHolder extends Wiring {
    public ScreenHolder(Object source, int kind) {
        super(kind, source);
    }
}
