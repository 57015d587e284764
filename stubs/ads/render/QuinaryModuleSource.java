// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class QuinaryModuleSource extends Wiring {
    public QuinaryModuleSource(Object source, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(kind, source, second, third, fourth, fifth);
    }
}
