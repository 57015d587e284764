// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class CoreModule {
    public Object clock;
    public DeviceState deviceState;
}
