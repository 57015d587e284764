// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AppComponent {
    public LazyProvider appContext, cache, clock, config, contextBinding, environment, executor,
        flags, initializer, network, requestBinding, scheduler, storage, time;
    public CoreModule core;
}
