// Stand-in for an ad SDK wiring type: a provider the format graphs keep (the SDK is not rebuilt here).
package ads.render;

public interface ValueSource extends LazyProvider {
}
