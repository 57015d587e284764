// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ControllerImpl extends Wiring implements Controller {
    public ControllerImpl(Object controllerConfig, Object context, Object viewport, Object view, Object layout, Object clickHandler, Object tracker, Object reporter, Object controllerWrapper, Object executor) {
        super(0, controllerConfig, context, viewport, view, layout, clickHandler, tracker, reporter, controllerWrapper, executor);
    }
}
