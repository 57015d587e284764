// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class MediaLoader extends Wiring {
    public MediaLoader(Object source) {
        super(0, source);
    }
}
