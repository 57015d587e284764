// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class DataSpec extends Wiring {
    public DataSpec(Object dataSource, int kind) {
        super(kind, dataSource);
    }
}
