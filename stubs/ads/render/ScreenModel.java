// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScreenModel extends Wiring {
    public ScreenModel(Object params, Object context, Object attachService, int value, Object wrapper, Object session,
            Object screenSession, Object binder) {
        super(0, params, context, attachService, value, wrapper, session, screenSession, binder);
    }
}
