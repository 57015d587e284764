// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class TargetingSource extends Wiring {
    public TargetingSource(Object viewHolder) {
        super(0, viewHolder);
    }
}
