// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SevenSourceFactory extends Wiring {
    public SevenSourceFactory(Object source, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, int kind) {
        super(kind, source, second, third, fourth, fifth, sixth, seventh);
    }
}
