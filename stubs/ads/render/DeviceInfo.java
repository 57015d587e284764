// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class DeviceInfo extends Wiring {
    public DeviceInfo(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
