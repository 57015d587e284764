// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class HostBridge extends Wiring {
    public final Object settings;

    public HostBridge(Object adapter, Object transform, Object registry, Object settings, Object creator, Object clocks, Object events) {
        super(0, adapter, transform, registry, settings, creator, clocks, events);
        this.settings = settings;
    }
}
