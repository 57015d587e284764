// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServiceBProvider extends Wiring {
    public ServiceBProvider(Object source, Object second, Object third, Object fourth, int kind) {
        super(kind, source, second, third, fourth);
    }

    public ServiceBProvider(Object source, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        super(kind, source, second, third, fourth, fifth, sixth, seventh);
    }
}
