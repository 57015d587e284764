// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SessionTaskFactory extends Wiring {
    public SessionTaskFactory(Object source, int kind) {
        super(kind, source);
    }
}
