/*
 * Builds a ServiceGraph and checks the key order of its four provider maps, the signal collector
 * it shares, the sessions it creates, and the accessors that read back what it was given. newGraph
 * is reused by SessionGraphTest to build the parent graph for sessions.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;

public class ServiceGraphTest {
    /**
     * settings goes in as the fourth HostBridge argument and is what getHostSettings returns; the
     * last two suppliers return fixed strings.
     */
    static ServiceGraph newGraph(AppGraph app, CoreContext core, Object settings) {
        return new ServiceGraph(app, new ListenerRegistry(), new ConfigSource(), new ListenerRegistry(), new ListenerRegistry(),
                new HostBridge(null, null, null, settings, null, null, null), core, new ExecutorSource(), () -> "clock", () -> "session");
    }

    /**
     * A provider-map Wiring keeps its map as inputs[0].
     */
    static Map map(Wiring providerMap) {
        return (Map) providerMap.inputs[0];
    }

    @Test
    public void buildsItsMapsInOrderAndHandsItselfToEachSession() {
        AppGraph app = new AppGraph();
        CoreContext core = new CoreContext();
        HostSettings settings = new HostSettings() { };
        ServiceGraph graph = newGraph(app, core, settings);

        assertEquals(Arrays.asList(ProviderKind.SIGNALS, ProviderKind.RENDERER), new ArrayList<>(map(graph.providerMap).keySet()));
        assertEquals(Arrays.asList("setAppMeasurementNPA", "setInspectorServerData"), new ArrayList<>(map(graph.handlerMap).keySet()));
        assertEquals(Arrays.asList("setCookie", "setRenderInBrowser", "contentUrlOptedOutSetting", "contentVerticalOptedOutSetting",
                "setAppMeasurementConsentConfig", "setInspectorGesture", "setTestMode"), new ArrayList<>(map(graph.commandMap).keySet()));
        assertEquals(Arrays.asList("ThirdPartyRenderer", "RtbRendererRewarded", "FirstPartyRenderer", "RecursiveRenderer"),
                new ArrayList<>(map(graph.rendererMap).keySet()));
        // The map stores the graph's own rtbRewardedRenderer instance, not a copy.
        assertSame(graph.rtbRewardedRenderer, map(graph.rendererMap).get("RtbRendererRewarded"));
        // One signal collector, shared by the router and the response factory.
        assertSame(graph.signalCollector, graph.signalRouter.inputs[1]);
        assertSame(graph.signalCollector, graph.responseFactory.inputs[0]);

        // Each newSession call builds a new SessionGraph, and every session points back at the
        // same app and service graph.
        SessionGraph first = graph.newSession(new SessionConfig(), new ClientHolder());
        SessionGraph second = graph.newSession(new SessionConfig(), new ClientHolder());
        assertNotSame(first, second);
        assertSame(app, first.appGraph);
        assertSame(graph, first.serviceGraph);
        assertSame(graph, second.serviceGraph);

        Preferences before = new Preferences() { };
        Preferences after = new Preferences() { };
        // getPreferences reads core.config on every call, so a later change shows up and a null
        // config throws NullPointerException.
        core.config = before;
        assertSame(before, graph.getPreferences());
        core.config = after;
        assertSame(after, graph.getPreferences());
        core.config = null;
        assertThrows(NullPointerException.class, graph::getPreferences);
        assertSame(settings, graph.getHostSettings());
        // Repeated calls return one ad service instance.
        assertSame(graph.getAdService(), graph.getAdService());
    }
}
