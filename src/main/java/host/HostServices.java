package host;

import ads.render.ListenerRegistry;

/** The services the host shares. */
public final class HostServices {
    public static final HostServices instance = new HostServices();
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
}
