// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class HostReader extends Wiring {
    public HostReader(Object source) {
        super(0, source);
    }
}
