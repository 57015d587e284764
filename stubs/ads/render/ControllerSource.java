// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ControllerSource extends Wiring {
    public ControllerSource(Object controllerParts, Object context, Object viewportSource, Object viewSource, Object listenerSource, Object layoutSource, Object timer, Object reporter, Object controllerDelegate, Object executor) {
        super(0, controllerParts, context, viewportSource, viewSource, listenerSource, layoutSource, timer, reporter, controllerDelegate, executor);
    }
}
