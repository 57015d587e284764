/*
 * Holds the eight parts of a model.ClientParts, each cast to its concrete type, and reacts to
 * lifecycle calls: release removes the page loader's callback, and onPause stops the item provider
 * and posts an IndexedTask with tag 13 to the metrics hub.
 */
package ads.render;

import java.util.Objects;

public abstract class ClientState {
    public final SessionData config;
    public final StoreData store;
    public final PageLoader loader;
    public final ItemProvider item;
    public final HostInfo host;
    public final Session session;
    public final Renderer renderer;
    public final Metrics metrics;

    /**
     * A part of the wrong type fails here with ClassCastException.
     */
    public ClientState(model.ClientParts parts) {
        this.config = (SessionData) parts.sessionData;
        this.store = (StoreData) parts.storeData;
        this.loader = (PageLoader) parts.pageLoader;
        this.item = (ItemProvider) parts.itemProvider;
        this.host = (HostInfo) parts.hostInfo;
        this.session = (Session) parts.session;
        this.renderer = (Renderer) parts.renderer;
        this.metrics = (Metrics) parts.metrics;
    }

    public void release() {
        this.loader.setCallback(null);
    }

    public void onPause() {
        this.item.stop();
        hub.Hub metricsHub = this.metrics;
        Objects.requireNonNull(metricsHub);
        metricsHub.post(new IndexedTask(this, 13));
    }
}
