// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class DeviceHandle extends Wiring {
    public DeviceHandle(Object source) {
        super(0, source);
    }
}
