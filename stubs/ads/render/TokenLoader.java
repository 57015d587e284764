// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class TokenLoader extends Wiring {
    public TokenLoader(Object source, Object second) {
        super(0, source, second);
    }
}
