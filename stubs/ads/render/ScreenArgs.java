// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScreenArgs {
    public Object configData;
    public Object screenData;
    public Object label;

    public ArgsInfo createInfo() {
        return new ArgsInfo(this);
    }
}
