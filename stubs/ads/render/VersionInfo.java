// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class VersionInfo extends Wiring {
    public VersionInfo(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
