/*
 * Checks the dependency wiring built by ComponentGraph, ComponentGraph2 and AppComponent2 by
 * reading the inputs arrays of the Wiring, ProviderList and ProviderMap objects they create. The
 * assertions pin the key order of each provider map, the order of list items and collection
 * groups, and which single instance is passed to several consumers. assertSame is used throughout
 * because the point is sharing one object, not building equal ones.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ComponentGraphsTest {
    private static Object[] inputs(Object wiring) {
        return ((Wiring) wiring).inputs;
    }

    /**
     * In a ProviderList, inputs[0] holds the single items and inputs[1] the collection groups.
     */
    private static List<?> items(ProviderList list) {
        return (List<?>) list.inputs[0];
    }

    private static List<?> collections(ProviderList list) {
        return (List<?>) list.inputs[1];
    }

    /**
     * Copies the map's key set into a list so that assertions check iteration order, not just
     * membership.
     */
    private static List<?> keys(ProviderMap map) {
        return new ArrayList<>(((Map<?, ?>) map.inputs[0]).keySet());
    }

    /**
     * Built from fresh collaborators with zero or null arguments; the tests read only how the
     * graph wires them.
     */
    private static ComponentGraph componentGraph() {
        return new ComponentGraph(new AppGraph(), new RuntimeSource(0), new HostContext(0), new ListenerRegistry(),
                new HostProvider(null, 0), new ListenerRegistry(), new ListenerRegistry(), new ConfigSource(),
                new Store(0), new ThirdPartySource(0), new RendererSource(0), new ContextSource(0));
    }

    @Test
    public void componentGraphKeysItsMapsInOrderAndSharesWhatItSays() {
        ComponentGraph graph = componentGraph();
        assertEquals(Arrays.asList("setCookie", "setRenderInBrowser", "contentUrlOptedOutSetting",
                "contentVerticalOptedOutSetting", "setAppMeasurementConsentConfig", "setInspectorGesture",
                "setTestMode"), keys(graph.commandRegistry));
        assertEquals(Arrays.asList("setAppMeasurementNPA", "setInspectorServerData"), keys(graph.nativeHandlers));
        assertEquals(Arrays.asList(SignalKind.SIGNALS, SignalKind.RENDERER), keys(graph.rendererMap));
        assertEquals(Arrays.asList("ThirdPartyRenderer", "RtbRendererNative"), keys(graph.thirdPartyRenderers));
        assertEquals(Arrays.asList("FirstPartyRenderer"), keys(graph.firstPartyRenderers));
        // graphSource hands over this very graph, and firstPartySet wraps it with firstPartyRenderer.
        assertSame(graph, graph.graphFactory.get());
        assertSame(graph.graphFactory, inputs(graph.firstPartySet)[0]);
        assertSame(graph.firstPartyRenderer, inputs(graph.firstPartySet)[2]);
        assertSame(graph.listenerGroup, inputs(graph.eventPipeline)[1]);
        assertSame(graph.listenerGroup, inputs(graph.adPipeline)[0]);
        assertSame(graph.mediaEngine, inputs(graph.mediaPipeline)[1]);
        assertSame(graph.mediaEngine, inputs(graph.serverPipeline)[1]);
        // The loader provider resolves to a Wiring whose fourth input is mediaProvider.
        assertSame(graph.mediaProvider, inputs(graph.rendererLoaderProvider.get())[3]);
        List<?> renderers = items(graph.rendererListeners);
        // The first four renderer listeners are direct providers; the fifth is a wrapper whose
        // first input is sessionRendererProvider.
        assertEquals(Arrays.asList(graph.dynamicLoader, graph.clickProvider, graph.impressionProvider,
                graph.layoutProvider), renderers.subList(0, 4));
        assertSame(graph.sessionRendererProvider, inputs(renderers.get(4))[0]);
        // The listener list has 37 items, inspectorLoader at index 30, and clockProviderAlt as its
        // only collection group.
        assertEquals(37, items(graph.listenerList).size());
        assertSame(graph.inspectorLoader, items(graph.listenerList).get(30));
        assertEquals(Arrays.asList(graph.clockProviderAlt), collections(graph.listenerList));
    }

    @Test
    public void componentGraph2SharesOneCacheLayerAndKeepsSetOrder() {
        AppSettings settings = new AppSettings();
        // Four distinctly tagged Wirings, so each settings entry can be located by identity in the
        // graph's lists.
        settings.sessionEntries = new Wiring(0);
        settings.sessionExtraEntries = new Wiring(1);
        settings.aggregateEntry = new Wiring(2);
        settings.aggregateExtraEntry = new Wiring(3);
        ComponentGraph2 graph = new ComponentGraph2(new AppGraph(), settings, new AppEnvironment(null, null, "app", null),
                new TaskPool(null, null, Collections.emptySet()));
        // The same cacheLayer turns up at a different input position in each of the three resolved
        // providers.
        assertSame(graph.cacheLayer, inputs(graph.sessionProvider.get())[1]);
        assertSame(graph.cacheLayer, inputs(graph.tokenProvider.get())[0]);
        assertSame(graph.cacheLayer, inputs(graph.remoteCall.get())[2]);
        assertSame(graph.taskQueueB, inputs(graph.retryPolicy)[0]);
        assertSame(graph.retryPolicy, items(graph.providerList).get(1));
        // The two session entries are the first collection groups of providerList; in the
        // aggregate, the two aggregate entries come first and deferredB, remoteStore and
        // aggregator sit at indexes 4 to 6.
        assertEquals(Arrays.asList(settings.sessionEntries, settings.sessionExtraEntries),
                collections(graph.providerList).subList(0, 2));
        List<?> aggregate = items(graph.aggregatedSource);
        assertEquals(Arrays.asList(settings.aggregateEntry, settings.aggregateExtraEntry), aggregate.subList(0, 2));
        assertEquals(Arrays.asList(graph.deferredB, graph.remoteStore, graph.aggregator), aggregate.subList(4, 7));
        // statusBinding is the one object handed to both queueLoader and aggregateProvider.
        Object[] aggregateInputs = inputs(graph.aggregateProvider.get());
        // Input 8 resolves to a Wiring whose third input is input 9 itself, and input 9 resolves
        // to one whose first input is taskQueueD.
        assertSame(aggregateInputs[9], inputs(((LazyProvider) aggregateInputs[8]).get())[2]);
        assertSame(graph.taskQueueD, inputs(((LazyProvider) aggregateInputs[9]).get())[0]);
    }

    @Test
    public void appComponent2SharesItsRepositoryAndBindsTheLifecycleDelegateLast() {
        ComponentGraph base = componentGraph();
        // Tagged so the collection groups of firstList can be matched by identity.
        base.cacheWrapper = new Wiring(0);
        base.adSlotLoader = new Wiring(1);
        AppComponent2 component = new AppComponent2(base.parent, base, new ComponentModule(), new ParserModule(0),
                new AdapterModule(0));
        assertSame(component.store, inputs(component.firstProvider.get())[1]);
        Object dispatcher = ((LazyProvider) items(component.firstList).get(0)).get();
        assertSame(component.firstProvider, inputs(dispatcher)[0]);
        assertEquals(Arrays.asList(base.cacheWrapper, base.adSlotLoader), collections(component.firstList));
        List<ProviderAdapter> adapters = Arrays.asList(component.repoAdapter, component.viewAdapter,
                component.sessionAdapter, component.pagingAdapter, component.twelfthAdapter);
        // Parallel to adapters: repoAdapter has kind 11, viewAdapter 10, sessionAdapter 13,
        // pagingAdapter 14 and twelfthAdapter 12, and all of them take repositoryProvider first.
        int[] kinds = {11, 10, 13, 14, 12};
        for (int i = 0; i < kinds.length; i++) {
            assertSame(component.repositoryProvider, adapters.get(i).inputs[0]);
            assertEquals(kinds[i], adapters.get(i).kind);
        }
        Object[] repository = inputs(component.repositoryProvider.get());
        // The repository takes ioExecutorOne at index 7 and ioExecutorZero at index 8.
        assertSame(component.ioExecutorOne, repository[7]);
        assertSame(component.ioExecutorZero, repository[8]);
        // lifecycleHolder resolves to a Wiring whose first input is mainPresenter.
        assertSame(component.mainPresenter, inputs(component.lifecycleHolder.get())[0]);
    }
}
