// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class DeviceStateFactory extends Wiring {
    public DeviceStateFactory(Object serviceRef, Object requestSource) {
        super(0, serviceRef, requestSource);
    }
}
