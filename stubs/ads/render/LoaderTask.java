// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class LoaderTask extends Wiring {
    public LoaderTask(Object source, Object second, Object third, int kind) {
        super(kind, source, second, third);
    }
}
