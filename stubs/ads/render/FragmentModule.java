// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class FragmentModule {
    public Object viewport;
    public Object view;
    public Object layout;
    public Object clickHandler;

    public ListenerSet toListenerSet(ItemSet items) {
        return new ListenerSet(items);
    }
}
