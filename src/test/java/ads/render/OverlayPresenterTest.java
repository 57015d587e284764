/*
 * Builds an OverlayPresenter over an OverlayComponent whose public provider fields have all been
 * given distinct Wirings, then checks the presenter's wiring by reading inputs arrays. The
 * assertions pin the order of component and local entries in its listener lists, the int kinds
 * given to repeated wrappers, and which provider instances are shared between entries.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class OverlayPresenterTest {
    static Object[] inputs(Object wiring) {
        return ((Wiring) wiring).inputs;
    }

    @Test
    public void buildsListsInOrderAndSharesProviders() throws Exception {
        OverlayComponent component = new OverlayComponent();
        // Every public LazyProvider field gets its own Wiring tagged with the field name, so each
        // can be told apart by identity in the presenter's lists.
        for (Field field : OverlayComponent.class.getFields()) {
            if (field.getType() == LazyProvider.class) {
                field.set(component, new Wiring(0, field.getName()));
            }
        }
        ScreenArgs args = new ScreenArgs();
        OverlayPresenter presenter = new OverlayPresenter(new AppGraph(), component, args, new ServiceHolder(),
                new timing.TimeSource());

        // A set of the three registries has size 3 only if no two are the same object.
        assertEquals(3, new HashSet(Arrays.asList(presenter.primaryRegistry, presenter.secondaryRegistry,
                presenter.auxiliaryRegistry)).size());
        // One item (baseItem) and three groups: two component groups, then coreItem.
        assertEquals(1, ((List) presenter.pageLoaderListeners.inputs[0]).size());
        List loaderGroups = (List) presenter.pageLoaderListeners.inputs[1];
        assertEquals(Arrays.asList(component.firstLoaderGroup, component.secondLoaderGroup), loaderGroups.subList(0, 2));
        // The third loader group wraps coreProvider as its first input.
        assertSame(presenter.coreProvider, inputs(loaderGroups.get(2))[0]);

        // Component entries come first, then the local ones.
        assertEquals(Arrays.asList(component.firstControllerSource, component.secondControllerSource),
                ((List) presenter.controllerListeners.inputs[0]).subList(0, 2));
        assertEquals(Arrays.asList(component.firstItemSource, component.secondItemSource, component.thirdItemSource,
                component.fourthItemSource), ((List) presenter.itemListeners.inputs[0]).subList(0, 4));

        // controllerProvider is wrapped five times with the shared dispatch handle and distinct ints.
        HashSet kinds = new HashSet();
        for (PairFactory item : Arrays.asList(presenter.presenterControllerItem, presenter.controllerItem,
                presenter.sectionControllerItem, presenter.itemControllerItem, presenter.binderControllerItem)) {
            assertSame(presenter.controllerProvider, item.inputs[0]);
            assertSame(shared.SharedHandles.dispatchHandle, item.inputs[1]);
            kinds.add(item.kind);
        }
        // Five distinct kinds across the five wrappers means no int is reused.
        assertEquals(5, kinds.size());
        // serviceValueProvider backs three entries with 4, 5 and 6; eventSourceProvider two.
        assertSame(presenter.serviceValueProvider, presenter.controllerServiceItem.inputs[1]);
        assertSame(presenter.serviceValueProvider, presenter.itemServiceItem.inputs[1]);
        assertSame(presenter.serviceValueProvider, presenter.adapterServiceItem.inputs[1]);
        assertEquals(Arrays.asList(4, 5, 6), Arrays.asList(presenter.controllerServiceItem.kind,
                presenter.itemServiceItem.kind, presenter.adapterServiceItem.kind));
        assertSame(presenter.eventSourceProvider, presenter.binderEventItem.inputs[1]);
        assertSame(presenter.eventSourceProvider, presenter.finalEventItem.inputs[1]);

        // The argument-list assignments reuse argsStateFactory and argsFactory.
        Object[] primary = inputs(inputs(presenter.primarySourceProvider)[0]);
        assertSame(presenter.argsStateFactory, primary[3]);
        assertSame(presenter.argsFactory, primary[4]);
        // One screen holder provider is shared, and it resolves one holder.
        assertSame(presenter.screenHolderProvider, inputs(presenter.presenterHolderItem)[0]);
        // Two calls return the same holder, so the provider hands out one instance.
        assertSame(presenter.screenHolderProvider.get(), presenter.screenHolderProvider.get());
        // secondaryRegistry feeds compositeItem; auxiliaryRegistry feeds registryItem.
        Object[] aggregate = inputs(inputs(presenter.aggregateProvider)[0]);
        // Aggregate inputs 8 and 9 each wrap a Wiring whose first input is the registry, two
        // levels down.
        assertSame(presenter.secondaryRegistry, inputs(inputs(aggregate[8])[0])[0]);
        assertSame(presenter.auxiliaryRegistry, inputs(inputs(aggregate[9])[0])[0]);
    }
}
