// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ConnectionFactory extends Wiring {
    public ConnectionFactory(Object source) {
        super(0, source);
    }
}
