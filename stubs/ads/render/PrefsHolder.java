// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class PrefsHolder extends Wiring {
    public PrefsHolder(Object source) {
        super(0, source);
    }
}
