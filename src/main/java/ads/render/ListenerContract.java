package ads.render;

/** The interface a listener stub answers over binder. */
public interface ListenerContract {
}
