// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScreenFactory extends Wiring {
    public ScreenFactory(Object source, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, int kind) {
        super(kind, source, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth);
    }
}
