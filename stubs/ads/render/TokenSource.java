// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class TokenSource extends Wiring {
    public TokenSource(Object source) {
        super(0, source);
    }
}
