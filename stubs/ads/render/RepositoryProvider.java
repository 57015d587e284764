// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RepositoryProvider extends Wiring {
    public RepositoryProvider(Object... inputs) {
        super(0, inputs);
    }
}
