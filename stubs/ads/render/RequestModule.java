// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RequestModule {
    public Object update;
    public Object state;
    public Object name;
    public RequestOptions options;

    public RequestOptions options() {
        return options;
    }
}
