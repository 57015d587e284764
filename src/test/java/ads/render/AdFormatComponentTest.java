/*
 * Checks how AdFormatComponent wires its sources by reading the Wiring inputs of what it builds.
 * Each retained listener and set is its own SessionGraphTest marker, so identity and list checks
 * show exactly where each one lands.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import org.junit.Test;

public class AdFormatComponentTest {
    /**
     * Anything that isn't a Wiring fails with ClassCastException.
     */
    static Object firstInput(Object source) {
        return ((Wiring) source).inputs[0];
    }

    @Test
    public void wiresSharedSourcesAndKeepsListenerOrder() {
        RetainedComponent retained = new RetainedComponent();
        retained.adapterListener = SessionGraphTest.marker();
        retained.mediationListener = SessionGraphTest.marker();
        retained.analyticsListener = SessionGraphTest.marker();
        retained.debugListener = SessionGraphTest.marker();
        retained.adSets = SessionGraphTest.marker();
        retained.adExtraSets = SessionGraphTest.marker();
        retained.adDebugSets = SessionGraphTest.marker();
        // Fresh modules each time; only retained carries markers.
        AdFormatComponent component = new AdFormatComponent(new AppComponent(), retained, new RequestModule(), new FragmentModule());

        // Ad listeners: single sources first, expiryListenerPair among the sets.
        assertEquals(Arrays.asList(retained.adapterListener, retained.mediationListener, retained.analyticsListener, retained.debugListener,
                component.metadataAdPair, component.contextAdPair, component.requestScopePair, component.stateAdListener), SessionGraphTest.entries(component.adListenerSet));
        // Group order is fixed: the three retained sets first, then expiryListenerPair.
        assertEquals(Arrays.asList(retained.adSets, retained.adExtraSets, retained.adDebugSets, component.expiryListenerPair), SessionGraphTest.groups(component.adListenerSet));

        // One stateListener behind the open, load, request, click and ad wrappers.
        for (BinarySource wrapper : Arrays.asList(component.openStateListener, component.loadStateListener, component.requestStateListener,
                component.clickStateListener, component.stateAdListener)) {
            // assertSame demands the very same stateListener behind each wrapper, not an equal
            // one.
            assertSame(component.stateListener, firstInput(wrapper));
        }
        // The request and expiry aux listeners share one first input.
        assertSame(firstInput(component.requestAuxListener), firstInput(component.expiryAuxListener));
        // Two levels down, requestScopePair's chain reaches requestScope.
        assertSame(component.requestScope, firstInput(firstInput(component.requestScopePair)));

        // The deferred delegate closes the controller cycle through controllerWrapper.
        assertSame(component.controllerDelegate, component.controllerSource.inputs[8]);
        assertSame(component.controllerSource, firstInput(component.controllerWrapper));
        assertSame(component.controllerWrapper, ((Wiring) component.controllerDelegate.delegate).inputs[3]);

        assertSame(component.listenerHolder, firstInput(component.listenerPairSource));
    }
}
