// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package factories;

import ads.render.Wiring;

public class WideFactory extends Wiring {
    public WideFactory(Object source, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth, Object ninth, int kind) {
        super(kind, source, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }
}
