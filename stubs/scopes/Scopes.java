// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package scopes;

import ads.render.ScopeKey;

public final class Scopes {
    public static final ScopeKey PRIMARY = new ScopeKey();
}
