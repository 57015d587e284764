// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SourceAdapter extends Wiring {
    public SourceAdapter(Object networkBinding) {
        super(0, networkBinding);
    }
}
