// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class CommandRouter extends Wiring {
    public CommandRouter(Object handlerMap, Object commandMap) {
        super(0, handlerMap, commandMap);
    }
}
