// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RequestFactory extends Wiring {
    public RequestFactory(Object source) {
        super(0, source);
    }

    public RequestFactory(Object source, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int kind) {
        super(kind, source, second, third, fourth, fifth, sixth, seventh);
    }
}
