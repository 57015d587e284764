/*
 * Builds a per-screen dependency graph from an AppGraph, an OverlayComponent, screen arguments, a
 * service holder and a time source, and hands out the objects that graph produces. The constructor
 * wraps factories into LazyProvider instances and groups them into ProviderList collections. It
 * then feeds those lists into further providers, so each step reads results of earlier ones.
 * createHost, the two state methods and the two getters read their parts through get() on
 * providers the constructor set up, so they can be called once construction returns.
 */
package ads.render;

import android.content.Context;

import androidx.activity.GraphSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and assigned in the constructor, so the graph is fixed once construction
 * ends and later calls only read it.
 */
public final class OverlayPresenter extends AbstractDelegate {
    public final AppGraph graph;
    public final OverlayComponent component;
    /**
     * Three registries are created per presenter: secondaryRegistry feeds compositeItem, and
     * auxiliaryRegistry feeds registryItem near the end of the constructor.
     */
    public final ListenerRegistry primaryRegistry;
    public final ScreenArgs screenArgs;
    public final ServiceHolder serviceHolder;
    public final timing.TimeSource timeSource;
    public final ListenerRegistry secondaryRegistry;
    public final ListenerRegistry auxiliaryRegistry;
    public final ArgsFactory argsFactory;
    public final LazyProvider baseProvider;
    public final LazyProvider argsProvider;
    public final LazyProvider coreProvider;
    public final ProviderList pageLoaderListeners;
    public final LazyProvider pageLoaderProvider;
    public final LazyProvider screenHolderProvider;
    public final LazyProvider presenterHolderItem;
    public final ArgsStateFactory argsStateFactory;
    public final ArgsValueFactory argsValueFactory;
    public final ServiceFactory serviceFactory;
    public final ServiceValueFactory serviceValueFactory;
    public final LazyProvider controllerProvider;
    public final PairFactory presenterControllerItem;
    public final LazyProvider primarySourceProvider;
    public final LazyProvider secondarySourceProvider;
    public final ProviderList nestedControllerListeners;
    public final PairFactory nestedControllerItem;
    public final PairFactory controllerItem;
    public final LazyProvider serviceValueProvider;
    public final ServiceListenerFactory controllerServiceItem;
    public final ProviderList controllerListeners;
    public final LazyProvider screenControllerProvider;
    public final LazyProvider screenKeyProvider;
    public final ServiceListenerFactory presenterKeyItem;
    public final ContextFactory contextFactory;
    public final ServiceStateFactory serviceStateFactory;
    public final LazyProvider stateSourceProvider;
    public final CompositeFactory presenterStateItem;
    public final ProviderList presenterListeners;
    public final LazyProvider listPresenterProvider;
    public final PairFactory sectionControllerItem;
    public final ProviderList sectionListeners;
    public final LazyProvider screenSectionProvider;
    public final PairFactory auxiliaryItem;
    public final ProviderList auxiliaryListeners;
    public final ProviderList delegateListeners;
    public final LazyProvider screenDelegateProvider;
    public final PairFactory itemControllerItem;
    public final ServiceListenerFactory itemServiceItem;
    public final FiveSourceFactory itemContextItem;
    public final ProviderList itemListeners;
    public final LazyProvider itemProviderSource;
    public final SingleSourceFactory adapterPresenterItem;
    public final ServiceListenerFactory adapterServiceItem;
    public final ProviderList adapterListeners;
    public final LazyProvider adapterSourceProvider;
    public final ProviderList sectionProviderListeners;
    public final LazyProvider sectionProviderSource;
    public final ServiceListenerFactory viewKeyItem;
    public final ProviderList viewListeners;
    public final LazyProvider viewFactoryProvider;
    public final PairFactory binderControllerItem;
    public final ServiceListenerFactory binderKeyItem;
    public final LazyProvider eventSourceProvider;
    public final ServiceListenerFactory binderEventItem;
    public final ProviderList binderListeners;
    public final ListenerGroupFactory binderGroupFactory;
    public final ProviderList binderExtraListeners;
    public final LazyProvider screenBinderProvider;
    public final ServiceListenerFactory auxiliaryKeyItem;
    public final ProviderList auxiliarySourceListeners;
    public final ServiceListenerFactory finalServiceItem;
    public final ProviderList finalListeners;
    public final LazyProvider aggregateProvider;
    public final ListenerSetFactory loaderItem;
    public final ServiceListenerFactory finalEventItem;
    public final ProviderList eventListeners;
    public final LazyProvider combinedProvider;

    /**
     * Statements run in dependency order: each factory takes providers or factories built on
     * earlier lines. Moving a step above the lines it reads would leave its inputs unassigned.
     */
    public OverlayPresenter(AppGraph graph, OverlayComponent component, ScreenArgs screenArgs, ServiceHolder serviceHolder,
            timing.TimeSource timeSource) {
        super(2);
        this.graph = graph;
        this.component = component;
        this.primaryRegistry = new ListenerRegistry();
        this.screenArgs = screenArgs;
        this.serviceHolder = serviceHolder;
        this.timeSource = timeSource;
        this.secondaryRegistry = new ListenerRegistry();
        auxiliaryRegistry = new ListenerRegistry();
        // argsFactory wraps screenArgs and is passed into many factories below, among them the
        // base, args, detail, controller, source, nested, auxiliary and registry factories.
        this.argsFactory = new ArgsFactory(screenArgs);
        LazyProvider contextSource = component.contextProvider;
        ServiceBinding primaryBinding = graph.primaryBinding;
        // baseProvider combines the component context, argsFactory and the graph's primary
        // binding. It is read twice, through SingleSourceFactory with 1 for the page loader list
        // and with 2 for the item list.
        baseProvider = ProviderFactory.create(new TripleFactory(contextSource, this.argsFactory, primaryBinding, 17));
        LazyProvider baseItem = ProviderFactory.create(new SingleSourceFactory(baseProvider, 1));
        LazyProvider nodeSource = graph.nodeProvider;
        LazyProvider nodeItem = ProviderFactory.create(new UnaryFactory(nodeSource, 11));
        argsProvider = ProviderFactory.create(new UnaryFactory(this.argsFactory, 12));
        Environment environment = graph.environment;
        WorkerHandle workerHandle = defaults.DefaultHandles.workerHandle;
        // workerItem uses the default worker handle, whereas serviceValueProvider and
        // stateSourceProvider later use support.Common.sharedWorker instead.
        LazyProvider workerItem = ProviderFactory.create(new TripleFactory(environment, argsProvider, workerHandle, 4));
        ContextHolder contextHolder = graph.contextHolder;
        LazyProvider contextItem = ProviderFactory.create(new PairFactory(contextHolder, workerItem, 5));
        DispatchHandle defaultDispatch = defaults.DefaultHandles.dispatchHandle;
        LazyProvider dispatchItem = ProviderFactory.create(new TripleFactory(workerItem, nodeItem, defaultDispatch, 2));
        LazyProvider loopSource = graph.loopProvider;
        LazyProvider notifierSource = graph.notifierProvider;
        // coreProvider merges the node, context, loop, dispatch and notifier inputs.
        // GraphSupport.provider reuses it three times with the shared dispatch and argsProvider,
        // with ints 5, 3 and 6, for the page loader, controller and auxiliary source lists.
        // AggregateFactory also takes it directly.
        this.coreProvider = ProviderFactory.create(
                new QuintFactory(nodeItem, contextItem, loopSource, dispatchItem, notifierSource, 0));
        // This shared dispatch handle is passed to every PairFactory and GraphSupport.provider call
        // below. It is a different handle from defaultDispatch, which was used for dispatchItem.
        DispatchHandle dispatch = shared.SharedHandles.dispatchHandle;
        LazyProvider coreItem = GraphSupport.provider(this.coreProvider, dispatch, argsProvider, 5);
        // The page loader list holds baseItem as its one item and has three groups: the
        // component's two loader groups followed by coreItem. Each capacity matches its count, and
        // the order within each list is the order ProviderList receives.
        List loaderItems = new ArrayList<>(1);
        List loaderGroups = new ArrayList<>(3);
        loaderGroups.add(component.firstLoaderGroup);
        loaderGroups.add(component.secondLoaderGroup);
        loaderItems.add(baseItem);
        loaderGroups.add(coreItem);
        pageLoaderListeners = new ProviderList(loaderItems, loaderGroups);
        // pageLoaderProvider is read by getPageLoader, by createHost and, through loaderSource, by
        // the event list built at the end.
        pageLoaderProvider = GraphSupport.provider(pageLoaderListeners, 19);
        // One screen holder provider is shared. Each GraphSupport.provider call below takes it
        // together with the loop provider and a different int.
        this.screenHolderProvider = ProviderFactory.create(ads.render.DefaultProviders.screenHolderFactory);
        // This is the first of seven holder items built from screenHolderProvider and the loop
        // provider; the others go to the controller, nested, section, delegate, adapter and binder
        // lists.
        presenterHolderItem = GraphSupport.provider(this.screenHolderProvider, graph.loopProvider, 16);
        this.argsStateFactory = new ArgsStateFactory(screenArgs);
        argsValueFactory = new ArgsValueFactory(screenArgs);
        LazyProvider keySource = graph.keyProvider;
        LazyProvider layoutSource = graph.layoutProvider;
        LazyProvider componentCore = component.coreProvider;
        // detailItem joins the graph key and layout providers with argsFactory, argsValueFactory
        // and the component core; ControllerFactory is its only reader.
        LazyProvider detailItem = ProviderFactory.create(
                new QuintFactory(keySource, layoutSource, this.argsFactory, argsValueFactory, componentCore, 13));
        serviceFactory = new ServiceFactory(serviceHolder, 1);
        serviceValueFactory = new ServiceValueFactory(serviceHolder);
        ContextHolder controllerContext = graph.contextHolder;
        LazyProvider controllerLoop = graph.loopProvider;
        LazyProvider jobSource = graph.jobProvider;
        LazyProvider detailSource = component.detailProvider;
        LazyProvider inputSource = graph.inputProvider;
        LazyProvider componentInput = component.inputProvider;
        LazyProvider controllerCore = component.coreProvider;
        SettingsSource settingsSource = component.settingsSource;
        // controllerProvider takes thirteen inputs. It is wrapped with the shared dispatch in five
        // PairFactory items, with ints 11, 13, 10, 14 and 12, which go into the presenter,
        // controller, section, item and binder lists.
        controllerProvider = ProviderFactory.create(new ControllerFactory(controllerContext, controllerLoop, jobSource,
                this.argsStateFactory, this.argsFactory, detailSource, detailItem,
                serviceFactory, serviceValueFactory, inputSource, componentInput, controllerCore, settingsSource));
        presenterControllerItem = new PairFactory(controllerProvider, dispatch, 11);
        // primarySourceProvider and secondarySourceProvider are always used as a pair.
        // GraphSupport.provider joins them with the shared dispatch four times, with ints 15, 14,
        // 13 and 12, for the controller, section, view and binder lists.
        primarySourceProvider = ProviderFactory.create(new SixSourceFactory(graph.contextHolder, graph.eventProvider,
                graph.stateHolderProvider, this.argsStateFactory, this.argsFactory, graph.keyProvider, 2));
        secondarySourceProvider = ProviderFactory.create(new SevenSourceFactory(graph.contextHolder, graph.eventProvider,
                this.argsStateFactory, this.argsFactory, graph.keyProvider, graph.settingsProvider, component.keyProvider, 5));
        LazyProvider controllerSourceItem = GraphSupport.provider(primarySourceProvider, dispatch, secondarySourceProvider, 15);
        LazyProvider controllerHolderItem = GraphSupport.provider(this.screenHolderProvider, this.graph.loopProvider, 18);
        LazyProvider nestedHolderItem = GraphSupport.provider(this.screenHolderProvider, this.graph.loopProvider, 21);
        // The nested list has one holder item and the component's nested group. It is wrapped with
        // argsFactory, then with the shared dispatch, and ends up as one item of the controller
        // list.
        List nestedItems = new ArrayList<>(1);
        List nestedGroups = new ArrayList<>(1);
        nestedGroups.add(this.component.nestedControllerGroup);
        nestedItems.add(nestedHolderItem);
        nestedControllerListeners = new ProviderList(nestedItems, nestedGroups);
        LazyProvider nestedSource = ProviderFactory.create(
                new PairFactory(nestedControllerListeners, this.argsFactory, 23));
        nestedControllerItem = new PairFactory(nestedSource, dispatch, 6);
        controllerItem = new PairFactory(controllerProvider, dispatch, 13);
        LazyProvider controllerCoreItem = GraphSupport.provider(this.coreProvider, dispatch, argsProvider, 3);
        AppGraph appGraph = this.graph;
        ContextHolder serviceContext = appGraph.contextHolder;
        Environment serviceEnvironment = appGraph.environment;
        WorkerHandle sharedWorker = support.Common.sharedWorker;
        // serviceValueProvider backs three ServiceListenerFactory items, with ints 4, 5 and 6,
        // which go into the controller, item and adapter lists.
        serviceValueProvider = ProviderFactory.create(new QuintFactory(serviceContext, serviceValueFactory,
                this.argsFactory, serviceEnvironment, sharedWorker, 1));
        controllerServiceItem = new ServiceListenerFactory(serviceHolder, serviceValueProvider, 4);
        // The controller list has seven items: two component sources, then the source, holder,
        // nested, controller and service items. It also has three groups: two component groups,
        // then controllerCoreItem.
        List controllerItems = new ArrayList<>(7);
        List controllerGroups = new ArrayList<>(3);
        controllerItems.add(this.component.firstControllerSource);
        controllerItems.add(this.component.secondControllerSource);
        controllerGroups.add(this.component.firstControllerGroup);
        controllerGroups.add(this.component.secondControllerGroup);
        controllerItems.add(controllerSourceItem);
        controllerItems.add(controllerHolderItem);
        controllerItems.add(nestedControllerItem);
        controllerItems.add(controllerItem);
        controllerGroups.add(controllerCoreItem);
        controllerItems.add(controllerServiceItem);
        controllerListeners = new ProviderList(controllerItems, controllerGroups);
        // screenControllerProvider is read by screenKeyProvider, by both state methods and by
        // getScreenController.
        screenControllerProvider = GraphSupport.provider(controllerListeners, 18);
        LazyProvider keyJobSource = this.graph.jobProvider;
        // screenKeyProvider reads the finished controller list, so it must come after it. Four
        // ServiceListenerFactory items read it, with ints 8, 3, 0 and 9, for the presenter, view,
        // binder and auxiliary source lists. createHost also uses its key to look up the service
        // config set.
        screenKeyProvider = ProviderFactory.create(
                new QuadFactory(screenControllerProvider, this.argsFactory, keyJobSource, dispatch, 5));
        presenterKeyItem = new ServiceListenerFactory(serviceHolder, screenKeyProvider, 8);
        AppGraph stateGraph = this.graph;
        ContextHolder stateContext = stateGraph.contextHolder;
        ConfigSource configSource = this.component.configSource;
        // contextFactory and serviceStateFactory feed stateSourceProvider. That provider feeds
        // presenterStateItem and also the state entry that createHost adds to the session set.
        contextFactory = new ContextFactory(stateContext, configSource);
        serviceStateFactory = new ServiceStateFactory(serviceHolder);
        ContextHolder stateSourceContext = stateGraph.contextHolder;
        LazyProvider bridgeSource = stateGraph.bridgeProvider;
        stateSourceProvider = ProviderFactory.create(new QuintFactory(contextFactory, stateSourceContext, bridgeSource,
                serviceStateFactory, sharedWorker, 2));
        presenterStateItem = new CompositeFactory(serviceHolder, stateSourceProvider, dispatch, 2);
        // The presenter list has four items (component source, holder, controller, state) and
        // three groups (two component groups, then presenterKeyItem). Here a
        // ServiceListenerFactory sits among the groups, while the controller list keeps its
        // service item among the items.
        List presenterItems = new ArrayList<>(4);
        List presenterGroups = new ArrayList<>(3);
        presenterItems.add(this.component.presenterSource);
        presenterGroups.add(this.component.firstPresenterGroup);
        presenterGroups.add(this.component.secondPresenterGroup);
        presenterItems.add(presenterHolderItem);
        presenterItems.add(presenterControllerItem);
        presenterGroups.add(presenterKeyItem);
        presenterItems.add(presenterStateItem);
        presenterListeners = new ProviderList(presenterItems, presenterGroups);
        // listPresenterProvider is read by the adapter list through presenterSource, by
        // AggregateFactory and by both state methods.
        listPresenterProvider = GraphSupport.provider(presenterListeners, 20);
        LazyProvider sectionSourceItem = GraphSupport.provider(primarySourceProvider, dispatch, secondarySourceProvider, 14);
        LazyProvider sectionHolderItem = GraphSupport.provider(this.screenHolderProvider, this.graph.loopProvider, 15);
        sectionControllerItem = new PairFactory(controllerProvider, dispatch, 10);
        // The section list has five items (two component sources, then the source, holder and
        // controller items) and the component's two section groups. Its provider feeds
        // AggregateFactory and both state methods.
        List sectionItems = new ArrayList<>(5);
        List sectionGroups = new ArrayList<>(2);
        sectionItems.add(this.component.firstSectionSource);
        sectionItems.add(this.component.secondSectionSource);
        sectionGroups.add(this.component.firstSectionGroup);
        sectionGroups.add(this.component.secondSectionGroup);
        sectionItems.add(sectionSourceItem);
        sectionItems.add(sectionHolderItem);
        sectionItems.add(sectionControllerItem);
        sectionListeners = new ProviderList(sectionItems, sectionGroups);
        screenSectionProvider = GraphSupport.provider(sectionListeners, 17);
        // Pairs argsFactory with the layout provider and wraps the result with the shared
        // dispatch. It becomes the one item beside the component's auxiliary group.
        LazyProvider auxiliaryLayout = this.graph.layoutProvider;
        LazyProvider auxiliarySource = ProviderFactory.create(new PairFactory(this.argsFactory, auxiliaryLayout, 24));
        auxiliaryItem = new PairFactory(auxiliarySource, dispatch, 9);
        List auxiliaryItems = new ArrayList<>(1);
        List auxiliaryGroups = new ArrayList<>(1);
        auxiliaryGroups.add(this.component.auxiliaryGroup);
        auxiliaryItems.add(auxiliaryItem);
        auxiliaryListeners = new ProviderList(auxiliaryItems, auxiliaryGroups);
        ProviderFactory.create(new ListenerSetFactory(auxiliaryListeners, 1));
        LazyProvider delegateHolderItem = GraphSupport.provider(this.screenHolderProvider, this.graph.loopProvider, 22);
        // The delegate list holds one holder item and the component's delegate group.
        // screenDelegateProvider is read by AggregateFactory and by both state methods.
        List delegateItems = new ArrayList<>(1);
        List delegateGroups = new ArrayList<>(1);
        delegateGroups.add(this.component.delegateGroup);
        delegateItems.add(delegateHolderItem);
        delegateListeners = new ProviderList(delegateItems, delegateGroups);
        // The delegate list goes through ListenerSetFactory with 0 rather than through
        // GraphSupport.provider.
        screenDelegateProvider = ProviderFactory.create(new ListenerSetFactory(delegateListeners, 0));
        // Reads baseProvider a second time, with 2 where the page loader's baseItem used 1.
        LazyProvider itemBaseItem = ProviderFactory.create(new SingleSourceFactory(baseProvider, 2));
        itemControllerItem = new PairFactory(controllerProvider, dispatch, 14);
        this.itemServiceItem = new ServiceListenerFactory(serviceHolder, serviceValueProvider, 5);
        OverlayComponent itemComponent = this.component;
        LazyProvider itemContext = itemComponent.contextProvider;
        Environment itemEnvironment = this.graph.environment;
        ConfigSource itemConfig = itemComponent.configSource;
        // itemContextItem goes into the item list as a bare factory, without a
        // ProviderFactory.create wrapper.
        itemContextItem = new FiveSourceFactory(serviceHolder, itemContext, itemEnvironment, this.argsFactory,
                itemConfig, 2);
        // The item list has eight entries (four component sources, then the base, controller,
        // service and context items) and three component groups. itemProviderSource is read by
        // createHost and by both state methods.
        List itemEntries = new ArrayList<>(8);
        List itemGroups = new ArrayList<>(3);
        itemEntries.add(this.component.firstItemSource);
        itemEntries.add(this.component.secondItemSource);
        itemEntries.add(this.component.thirdItemSource);
        itemGroups.add(this.component.firstItemGroup);
        itemGroups.add(this.component.secondItemGroup);
        itemGroups.add(this.component.thirdItemGroup);
        itemEntries.add(this.component.fourthItemSource);
        itemEntries.add(itemBaseItem);
        itemEntries.add(itemControllerItem);
        itemEntries.add(this.itemServiceItem);
        itemEntries.add(itemContextItem);
        itemListeners = new ProviderList(itemEntries, itemGroups);
        itemProviderSource = GraphSupport.provider(itemListeners, 21);
        // presenterSource wraps listPresenterProvider, so the presenter list must be complete
        // before the adapter list is built.
        LazyProvider presenterSource = ProviderFactory.create(new UnaryFactory(listPresenterProvider, 15));
        adapterPresenterItem = new SingleSourceFactory(presenterSource, 0);
        LazyProvider adapterHolderItem = GraphSupport.provider(this.screenHolderProvider, this.graph.loopProvider, 20);
        adapterServiceItem = new ServiceListenerFactory(serviceHolder, serviceValueProvider, 6);
        // The adapter list has three items (presenter, holder, service) and one group.
        // adapterSourceProvider feeds AggregateFactory, combinedProvider and both state methods.
        List adapterItems = new ArrayList<>(3);
        List adapterGroups = new ArrayList<>(1);
        adapterGroups.add(this.component.adapterGroup);
        adapterItems.add(adapterPresenterItem);
        adapterItems.add(adapterHolderItem);
        adapterItems.add(adapterServiceItem);
        this.adapterListeners = new ProviderList(adapterItems, adapterGroups);
        adapterSourceProvider = GraphSupport.provider(this.adapterListeners, 24);
        // This list has no items, only the component's section provider group, and
        // Collections.emptyList returns an immutable list. sectionProviderSource is read by both
        // state methods.
        List sectionProviderItems = Collections.emptyList();
        List sectionProviderGroups = new ArrayList<>(1);
        sectionProviderGroups.add(this.component.sectionProviderGroup);
        this.sectionProviderListeners = new ProviderList(sectionProviderItems, sectionProviderGroups);
        this.sectionProviderSource = ProviderFactory.create(new ListenerSetFactory(this.sectionProviderListeners, 3));
        // The view list holds the source item as its one item and viewKeyItem as its one group.
        // viewFactoryProvider is read by both state methods.
        LazyProvider viewSourceItem = GraphSupport.provider(primarySourceProvider, dispatch, secondarySourceProvider, 13);
        this.viewKeyItem = new ServiceListenerFactory(serviceHolder, screenKeyProvider, 3);
        List viewItems = new ArrayList<>(1);
        List viewGroups = new ArrayList<>(1);
        viewItems.add(viewSourceItem);
        viewGroups.add(this.viewKeyItem);
        viewListeners = new ProviderList(viewItems, viewGroups);
        viewFactoryProvider = GraphSupport.provider(viewListeners, 26);
        LazyProvider binderHolderItem = GraphSupport.provider(this.screenHolderProvider, this.graph.loopProvider, 17);
        this.binderControllerItem = new PairFactory(controllerProvider, dispatch, 12);
        binderKeyItem = new ServiceListenerFactory(serviceHolder, screenKeyProvider, 0);
        ContextHolder eventContext = this.graph.contextHolder;
        LazyProvider eventCore = this.component.coreProvider;
        // eventSourceProvider joins the context holder with the component core. It feeds
        // binderEventItem with 1, finalEventItem with 2, and the event entry that createHost adds
        // to the session set.
        eventSourceProvider = ProviderFactory.create(new BinaryFactory(eventContext, eventCore, 24));
        binderEventItem = new ServiceListenerFactory(serviceHolder, eventSourceProvider, 1);
        // The binder list has three items (holder, controller, event) and two groups (the
        // component's binder group, then binderKeyItem). ListenerGroupFactory wraps it, and
        // QuadFactory joins that with a second list holding only binderSourceItem, plus the shared
        // dispatch and the job provider.
        List binderItems = new ArrayList<>(3);
        List binderGroups = new ArrayList<>(2);
        binderGroups.add(this.component.binderGroup);
        binderItems.add(binderHolderItem);
        binderItems.add(this.binderControllerItem);
        binderGroups.add(binderKeyItem);
        binderItems.add(binderEventItem);
        binderListeners = new ProviderList(binderItems, binderGroups);
        binderGroupFactory = new ListenerGroupFactory(binderListeners);
        LazyProvider binderSourceItem = GraphSupport.provider(primarySourceProvider, dispatch, secondarySourceProvider, 12);
        List binderExtraItems = new ArrayList<>(1);
        List binderExtraGroups = Collections.emptyList();
        binderExtraItems.add(binderSourceItem);
        binderExtraListeners = new ProviderList(binderExtraItems, binderExtraGroups);
        LazyProvider binderJobSource = this.graph.jobProvider;
        // screenBinderProvider is read by createHost and by both state methods.
        screenBinderProvider = ProviderFactory.create(
                new QuadFactory(binderGroupFactory, binderExtraListeners, dispatch, binderJobSource, 6));
        // The auxiliary source list has no items and three groups: the component's group, a
        // coreProvider item with 6, and auxiliaryKeyItem. It is then wrapped with the component
        // context and argsFactory.
        LazyProvider auxiliaryCoreItem = GraphSupport.provider(this.coreProvider, dispatch, argsProvider, 6);
        auxiliaryKeyItem = new ServiceListenerFactory(serviceHolder, screenKeyProvider, 9);
        List auxiliarySourceItems = Collections.emptyList();
        List auxiliarySourceGroups = new ArrayList<>(3);
        auxiliarySourceGroups.add(this.component.auxiliarySourceGroup);
        auxiliarySourceGroups.add(auxiliaryCoreItem);
        auxiliarySourceGroups.add(auxiliaryKeyItem);
        auxiliarySourceListeners = new ProviderList(auxiliarySourceItems, auxiliarySourceGroups);
        LazyProvider auxiliaryContext = this.component.contextProvider;
        LazyProvider auxiliarySourceItem = ProviderFactory.create(
                new TripleFactory(auxiliaryContext, auxiliarySourceListeners, this.argsFactory, 18));
        LazyProvider registryContext = this.component.contextProvider;
        AppGraph registryGraph = this.graph;
        Environment registryEnvironment = registryGraph.environment;
        ServiceBinding secondaryBinding = registryGraph.secondaryBinding;
        // registryItem goes into compositeItem and, separately, into aggregateProvider.
        LazyProvider registryItem = ProviderFactory.create(new FiveSourceFactory(auxiliaryRegistry,
                registryContext, registryEnvironment, this.argsFactory, secondaryBinding, 1));
        LazyProvider compositeContext = this.component.contextProvider;
        // compositeItem joins secondaryRegistry, the component context and registryItem, so
        // registryItem has to be built first.
        LazyProvider compositeItem = ProviderFactory.create(
                new CompositeFactory(this.secondaryRegistry, compositeContext, registryItem, 1));
        LazyProvider finalLoop = this.graph.loopProvider;
        // finalServiceItem takes the loop provider directly. The final list holds it as its one
        // item beside the component's final group.
        finalServiceItem = new ServiceListenerFactory(serviceHolder, finalLoop, 10);
        List finalItems = new ArrayList<>(1);
        List finalGroups = new ArrayList<>(1);
        finalGroups.add(this.component.finalGroup);
        finalItems.add(finalServiceItem);
        finalListeners = new ProviderList(finalItems, finalGroups);
        LazyProvider finalSource = GraphSupport.provider(finalListeners, 25);
        OverlayComponent aggregateComponent = this.component;
        LazyProvider aggregateSource = aggregateComponent.aggregateSource;
        LazyProvider liveSource = aggregateComponent.liveSourceProvider;
        AppGraph aggregateGraph = this.graph;
        LazyProvider aggregateLoop = aggregateGraph.loopProvider;
        LazyProvider aggregateInput = aggregateGraph.inputProvider;
        LazyProvider aggregateKey = aggregateGraph.keyProvider;
        LazyProvider aggregateLayout = aggregateGraph.layoutProvider;
        LazyProvider aggregateStateHolder = aggregateGraph.stateHolderProvider;
        LazyProvider aggregateSettings = aggregateGraph.settingsProvider;
        // AggregateFactory gathers seventeen inputs: the section, presenter, adapter and delegate
        // providers, coreProvider, the auxiliary source, composite and registry items, the final
        // list's provider, component sources and several graph providers. It takes no trailing
        // int, and it must come after everything it reads.
        aggregateProvider = ProviderFactory.create(new AggregateFactory(screenSectionProvider, listPresenterProvider,
                aggregateSource, adapterSourceProvider, liveSource, aggregateLoop, auxiliarySourceItem, this.coreProvider,
                compositeItem, registryItem, aggregateInput, finalSource, aggregateKey, aggregateLayout,
                aggregateStateHolder, aggregateSettings, screenDelegateProvider));
        // The event list's one group is ListenerSetFactory with 4 around pageLoaderProvider,
        // passed through GraphSupport.provider with 6. Its one item is finalEventItem.
        LazyProvider loaderSource = GraphSupport.provider(pageLoaderProvider, 6);
        loaderItem = new ListenerSetFactory(loaderSource, 4);
        finalEventItem = new ServiceListenerFactory(serviceHolder, eventSourceProvider, 2);
        List eventItems = new ArrayList<>(1);
        List eventGroups = new ArrayList<>(1);
        eventGroups.add(loaderItem);
        eventItems.add(finalEventItem);
        eventListeners = new ProviderList(eventItems, eventGroups);
        // combinedProvider takes the adapter source and the GraphSupport.provider result for the
        // event list, with int 25.
        combinedProvider = GraphSupport.provider(adapterSourceProvider, GraphSupport.provider(eventListeners, 29), 25);
    }

    /**
     * Assembles one ScreenModel. It gathers the screen params, context, attach service, current
     * time value, a settings wrapper, the service session, a session entry set and the binder. The
     * config data, screen data, policy, session and config set are each passed to
     * support.Common.checkNotNull as they are read.
     */
    public final ScreenModel createHost() {
        ConfigData configData = (ConfigData) this.screenArgs.configData;
        support.Common.checkNotNull(configData);
        ScreenData screenData = (ScreenData) this.screenArgs.screenData;
        support.Common.checkNotNull(screenData);
        PageLoader pageLoader = (PageLoader) pageLoaderProvider.get();
        ItemProvider itemProvider = (ItemProvider) itemProviderSource.get();
        ScreenInfo screenInfo = (ScreenInfo) component.base.screenInfo;
        // payload and, further down, sessionConfig re-read screenArgs fields that were already
        // read above, and each read is checked on its own.
        ScreenData payload = (ScreenData) this.screenArgs.screenData;
        support.Common.checkNotNull(payload);
        String label = (String) this.screenArgs.label;
        AppInfo appInfo = (AppInfo) component.appInfoProvider.get();
        ArgsInfo argsInfo = this.screenArgs.createInfo();
        String name = (String) component.nameProvider.get();
        ConfigState configState = new ConfigState(payload, label, appInfo, argsInfo, name);
        ScreenHolder screenHolder = (ScreenHolder) screenHolderProvider.get();
        // The event set holds the component's base entries plus one entry that pairs the policy
        // subject with ScreenSource.defaultPolicy.
        ReadOnlySetBuilder eventBuilder = new ReadOnlySetBuilder(2);
        eventBuilder.addAll(component.base.entries);
        PolicySubject policySubject = (PolicySubject) component.policySubjectProvider.get();
        ScreenPolicy policy = ScreenSource.defaultPolicy;
        support.Common.checkNotNull(policy);
        eventBuilder.add(new ScreenPolicyEntry(policySubject, policy));
        ReadOnlySet events = eventBuilder.build();
        ScreenCache screenCache = new ScreenCache(events);
        client.ScreenParams params = new client.ScreenParams(configData, screenData, pageLoader, itemProvider,
                screenInfo, configState, screenHolder, screenCache);
        Context context = (Context) component.contextProvider.get();
        AdAttachService attachService = (AdAttachService) this.serviceHolder.attachService;
        // The time source is read once per call, and that value is stored in the returned model.
        int time = this.timeSource.value();
        ScreenStateHolder stateHolder = (ScreenStateHolder) graph.stateHolderProvider.get();
        ConfigData sessionConfig = (ConfigData) this.screenArgs.configData;
        support.Common.checkNotNull(sessionConfig);
        ScreenSettings settings = (ScreenSettings) graph.settingsProvider.get();
        ScreenWrapper wrapper = new ScreenWrapper(stateHolder, sessionConfig, settings, 7);
        ServiceSession session = (ServiceSession) this.serviceHolder.session;
        support.Common.checkNotNull(session);
        // The session set starts with the service config for the key from screenKeyProvider, then
        // adds one wrapped state source and one wrapped event source.
        ReadOnlySetBuilder sessionBuilder = new ReadOnlySetBuilder(3);
        Set configSet = this.serviceHolder.getConfig((ScreenKey) screenKeyProvider.get());
        support.Common.checkNotNull(configSet);
        sessionBuilder.addAll(configSet);
        sessionBuilder.add(ServiceHolder.wrapState((StateSource) stateSourceProvider.get()));
        sessionBuilder.add(ServiceHolder.wrapEvent((EventSource) eventSourceProvider.get()));
        ReadOnlySet sessionEntries = sessionBuilder.build();
        ScreenSession screenSession = new ScreenSession(sessionEntries);
        ScreenBinder binder = (ScreenBinder) screenBinderProvider.get();
        return new ScreenModel(params, context, attachService, time, wrapper, session, screenSession, binder);
    }

    /**
     * Reads ten providers in the fixed order that the PrimaryScreenState constructor expects; the
     * live source comes from the component rather than from this graph.
     */
    public final PrimaryScreenState createPrimaryState() {
        return new PrimaryScreenState((ScreenSection) screenSectionProvider.get(),
                (ScreenDelegate) screenDelegateProvider.get(), (ScreenController) screenControllerProvider.get(),
                (ListPresenter) listPresenterProvider.get(), (ItemProvider) itemProviderSource.get(),
                (LiveSource) component.liveSourceProvider.get(), (ScreenAdapterSource) adapterSourceProvider.get(),
                (SectionProvider) sectionProviderSource.get(), (ViewFactory) viewFactoryProvider.get(),
                (ScreenBinder) screenBinderProvider.get());
    }

    /**
     * Reads the same ten providers in the same order as createPrimaryState. The order here must
     * match the SecondaryScreenState constructor.
     */
    public final SecondaryScreenState createSecondaryState() {
        return new SecondaryScreenState((ScreenSection) screenSectionProvider.get(),
                (ScreenDelegate) screenDelegateProvider.get(), (ScreenController) screenControllerProvider.get(),
                (ListPresenter) listPresenterProvider.get(), (ItemProvider) itemProviderSource.get(),
                (LiveSource) component.liveSourceProvider.get(), (ScreenAdapterSource) adapterSourceProvider.get(),
                (SectionProvider) sectionProviderSource.get(), (ViewFactory) viewFactoryProvider.get(),
                (ScreenBinder) screenBinderProvider.get());
    }

    /**
     * Reads the provider built from the controller list.
     */
    public final ScreenController getScreenController() {
        return (ScreenController) screenControllerProvider.get();
    }

    /**
     * Reads the provider built from the page loader list.
     */
    public final PageLoader getPageLoader() {
        return (PageLoader) pageLoaderProvider.get();
    }
}
