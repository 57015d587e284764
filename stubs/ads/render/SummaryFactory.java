// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SummaryFactory extends Wiring {
    public SummaryFactory(Object signalProvider, Object displayProvider, Object hubProvider, Object eventProvider, Object itemSource, Object mediaProvider, Object summaryState, Object layoutProvider, Object overlayProvider, Object statusProvider, Object trackingProvider) {
        super(0, signalProvider, displayProvider, hubProvider, eventProvider, itemSource, mediaProvider, summaryState, layoutProvider, overlayProvider, statusProvider, trackingProvider);
    }
}
