// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class DefaultProviders {
    public static final LazyProvider screenHolderFactory = () -> new ScreenHolder(null, 0);
    public static final DefaultFactory defaultScheduler = new DefaultFactory(0);
}
