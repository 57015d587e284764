// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ControllerWrapperSource extends Wiring {
    public ControllerWrapperSource(Object controllerSource) {
        super(0, controllerSource);
    }
}
