/*
 * Builds SessionGraphs from a ServiceGraph seeded with marker providers and checks each session's
 * list order and value sharing. Markers are set on the service graph before newSession so the
 * session lists capture them, and the helpers read entries and groups from inputs[0] and inputs[1]
 * of the list Wirings. A second session confirms that per-session objects are not shared between
 * sessions.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SessionGraphTest {
    /**
     * Each call makes a new Wiring tagged -1, so markers are told apart only by identity.
     */
    static LazyProvider marker() {
        return new Wiring(-1);
    }

    static List entries(Wiring list) {
        return (List) list.inputs[0];
    }

    static List groups(Wiring list) {
        return (List) list.inputs[1];
    }

    /**
     * Resolves a provider and treats the result as a Wiring to read its inputs.
     */
    static Wiring resolved(Object provider) {
        return (Wiring) ((LazyProvider) provider).get();
    }

    @Test
    public void wiresOneValueStorePerSessionAndKeepsEachListInOrder() {
        ServiceGraph services = ServiceGraphTest.newGraph(new AppGraph(), new CoreContext(), null);
        services.loaderGroup = marker();
        services.loaderSecondGroup = marker();
        services.hubEntry = marker();
        services.hubSecondEntry = marker();
        services.hubGroup = marker();
        services.hubSecondGroup = marker();
        SessionGraph session = services.newSession(new SessionConfig(), new ClientHolder());
        SessionGraph other = services.newSession(new SessionConfig(), new ClientHolder());

        assertEquals(Arrays.asList(services.loaderGroup, services.loaderSecondGroup), groups(session.loaderSet).subList(0, 2));
        // The third loader group is a Wiring of kind 5.
        assertEquals(5, ((Wiring) groups(session.loaderSet).get(2)).kind);
        assertSame(session.intentRouter, entries(session.loaderSet).get(1));
        assertEquals(Arrays.asList(services.hubEntry, services.hubSecondEntry), entries(session.hubSet).subList(0, 2));
        // Entries 4 to 6 of the hub set are the session's own auxAdapter, hubClientAdapter and
        // hubRequest.
        assertEquals(Arrays.asList(session.auxAdapter, session.hubClientAdapter, session.hubRequest), entries(session.hubSet).subList(4, 7));
        assertEquals(Arrays.asList(services.hubGroup, services.hubSecondGroup), groups(session.hubSet).subList(0, 2));

        // One ValueStore per session, the same instance in the providers built on it.
        assertNotSame(session.valueStore, other.valueStore);
        assertSame(session.valueStore, resolved(session.valueWrapper).inputs[0]);
        assertSame(session.valueStore, resolved(session.hubTaskProvider).inputs[1]);

        ContentFactory content = (ContentFactory) session.contentManager();
        // contentManager returns the same ContentFactory on each call.
        assertSame(content, session.contentManager());
        // The signal binder that eventTask takes is the one ContentFactory gets directly.
        assertSame(content.inputs[9], resolved(content.inputs[8]).inputs[2]);
        assertSame(session.displayProvider, content.inputs[16]);
    }
}
