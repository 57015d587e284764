// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ComplexFactory extends Wiring {
    public ComplexFactory(Object source, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int kind) {
        super(kind, source, second, third, fourth, fifth, sixth);
    }
}
