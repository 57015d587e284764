// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.Set;

public class TaskPool extends Wiring {
    public final Object uiConfig;
    public final Object moduleState;
    public final Set<Object> handlers;

    public TaskPool(Object uiConfig, Object moduleState, Set<Object> handlers) {
        super(0, uiConfig, moduleState, handlers);
        this.uiConfig = uiConfig;
        this.moduleState = moduleState;
        this.handlers = handlers;
    }

    public Set<Object> handlersFor(ServiceState state) {
        return handlers;
    }

    public static Object fromHandlerState(HandlerState state) {
        return state;
    }

    public static Object fromPolicyState(PolicyState state) {
        return state;
    }
}
