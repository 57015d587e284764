/*
 * Builds one AdsComponent from fresh modules and checks its graph through each node's Wiring
 * inputs. Map order is read from keySet, so these lists match only if the maps keep insertion
 * order. Shared objects are checked by identity. The accessors are checked for caching and for
 * reading live state.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class AdsComponentTest {
    /**
     * Any node that isn't a Wiring fails with ClassCastException.
     */
    static Object[] inputs(Object wiring) {
        return ((Wiring) wiring).inputs;
    }

    // The wiring a cached provider resolves.
    static Object[] wrapped(Object provider) {
        // Unwraps one level, so wrapped(p)[3] is the fourth input behind provider p.
        return inputs(inputs(provider)[0]);
    }

    static List keys(Object map) {
        // The map is the wiring's first input; its keys come back in iteration order.
        return Arrays.asList(((Map) inputs(map)[0]).keySet().toArray());
    }

    @Test
    public void buildsMapsListsAndSharedInstancesInOrder() {
        AppGraph graph = new AppGraph();
        ExecutorHolder executors = new ExecutorHolder();
        RequestOptions options = new RequestOptions();
        // ComponentModule is passed three times as three separate instances.
        AdsComponent component = new AdsComponent(graph, new ComponentModule(), new SignalsModule(), new ComponentModule(),
                new ComponentModule(), new ClockBinding(), executors, new LoaderModule(), options, new AdEventListener());

        assertSame(component, component.self);
        // Each key list is exact, so adding, removing or reordering an entry fails here.
        assertEquals(Arrays.asList(ProviderKey.SIGNALS, ProviderKey.RENDERER), keys(component.rendererMap));
        assertEquals(Arrays.asList("setAppMeasurementNPA", "setInspectorServerData"), keys(component.factoryMap));
        assertEquals(Arrays.asList("setCookie", "setRenderInBrowser", "contentUrlOptedOutSetting",
                "contentVerticalOptedOutSetting", "setAppMeasurementConsentConfig", "setInspectorGesture", "setTestMode"),
                keys(component.settingMap));
        assertEquals(Arrays.asList("RtbRendererAppOpenInterstitial", "FirstPartyRendererAppOpenInterstitial",
                "RecursiveRendererAppOpenInterstitial", "ThirdPartyRendererAppOpenInterstitial"),
                keys(component.rendererFactories));
        assertEquals(Arrays.asList("Network"), keys(component.networkMap));

        // The two setting maps go to the command router, which the ad loader takes fourth.
        assertEquals(Arrays.asList(component.factoryMap, component.settingMap), Arrays.asList(component.commandRouter.inputs));
        assertSame(component.commandRouter, wrapped(component.adLoaderProvider)[3]);

        // Collections: rendererQueue then sessionDelay.
        assertEquals(Arrays.asList(component.rendererQueue, component.sessionDelay), component.factoryList.inputs[1]);
        List tasks = (List) component.taskSet.inputs[0];
        // 35 tasks with storeFactory first; the count changes whenever a task is added or removed.
        assertEquals(35, tasks.size());
        assertSame(component.storeFactory, tasks.get(0));
        // The second input holds just scheduledFactory.
        assertEquals(Arrays.asList(component.scheduledFactory), component.taskSet.inputs[1]);

        // One ConfigRef and one StaticFactory are shared across the graph.
        assertSame(component.sharedStore, wrapped(component.hostProvider)[2]);
        assertSame(component.sharedStore, inputs(component.signalFactory)[3]);
        assertSame(common.CommonModule.sharedFactory, wrapped(component.hostProvider)[4]);
        // adapterRegistry's second input is the same object as responseHandler's first.
        assertSame(inputs(component.adapterRegistry)[1], inputs(component.responseHandler)[0]);
        // The options passed to the constructor come back as the very instance.
        assertSame(options, component.requestOptionsInstance.get());
        assertNull(component.emptyInstance.get());

        AdLoader loader = component.adLoader();
        // A second call returns the same loader, so adLoader caches.
        assertSame(loader, component.adLoader());
        assertSame(component.rendererSelector, inputs(loader)[4]);

        // executor() reads the holder at call time; clock() passes a null clock through.
        BackgroundExecutor executor = new BackgroundExecutor();
        executors.executor = executor;
        assertSame(executor, component.executor());
        assertNull(component.clock());
        // The request's first two inputs are the graph and this component.
        RequestComponent request = component.newRequest(new RequestParams(), new RequestConfig(), null);
        assertSame(graph, request.inputs[0]);
        assertSame(component, request.inputs[1]);
    }
}
