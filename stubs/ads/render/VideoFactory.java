// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class VideoFactory extends Wiring {
    public VideoFactory(Object source, Object second) {
        super(0, source, second);
    }
}
