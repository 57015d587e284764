/*
 * An immutable holder for eight untyped parts. Every parameter is an Object, so the compiler
 * cannot catch two swapped arguments; callers must pass them in exactly the field order shown.
 */
package model;

/** The parts a client state is built from, as the session graph gathers them. */
public final class ClientParts {
    public final Object sessionData;
    public final Object storeData;
    public final Object pageLoader;
    public final Object itemProvider;
    public final Object hostInfo;
    public final Object session;
    public final Object renderer;
    public final Object metrics;

    public ClientParts(Object sessionData, Object storeData, Object pageLoader, Object itemProvider, Object hostInfo,
            Object session, Object renderer, Object metrics) {
        this.sessionData = sessionData;
        this.storeData = storeData;
        this.pageLoader = pageLoader;
        this.itemProvider = itemProvider;
        this.hostInfo = hostInfo;
        this.session = session;
        this.renderer = renderer;
        this.metrics = metrics;
    }
}
