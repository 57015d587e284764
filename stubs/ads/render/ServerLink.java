// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServerLink extends Wiring {
    public ServerLink(Object source) {
        super(0, source);
    }
}
