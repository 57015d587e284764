/*
 * Wires one session's object graph: from an AppGraph, a ServiceGraph, a SessionConfig and a
 * ClientHolder, the constructor builds providers in dependency order, so each one exists before
 * anything that takes it. Most providers are gathered into ProviderList pairs of entries and
 * groups, then exposed through GraphSupport.provider or a FactoryProvider. Several are shared by
 * many sets, and ContentFactory and SummaryFactory take them last. newClientController and the
 * four accessors call get() on these providers to hand out a controller, hub, loader, status
 * reporter or content manager.
 */
package ads.render;

import android.content.Context;

import androidx.activity.GraphSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class SessionGraph extends AbstractDelegate {
    /**
     * Kept after construction because newClientController reaches back into both graphs for refs,
     * modules and providers.
     */
    public final AppGraph appGraph;
    public final ServiceGraph serviceGraph;
    /**
     * Each graph gets its own registries; adapterRegistry feeds intentRouter, eventRegistry feeds
     * eventTask and bindingRegistry feeds signalBinding.
     */
    public final ListenerRegistry primaryRegistry;
    public final ListenerRegistry adapterRegistry;
    public final SessionConfig sessionConfig;
    public final ClientHolder clientHolder;
    public final ListenerRegistry eventRegistry;
    public final ListenerRegistry bindingRegistry;
    public final ValueStore valueStore;
    public final LazyProvider contextValueProvider;
    public final LazyProvider valueWrapper;
    /**
     * Shared by four GraphSupport.provider calls with sharedScope and valueWrapper, tagged 5
     * (loader), 3 (hub), 7 (overlay) and 6 (filter), and passed whole to ContentFactory.
     */
    public final LazyProvider combinedProvider;
    /**
     * Wraps clientHolder and reaches clientWrapper, clientComponentProvider and
     * requestSourceProvider.
     */
    public final ClientRef clientRef;
    public final ClientWrapper clientWrapper;
    public final IntentRouter intentRouter;
    public final ProviderList loaderSet;
    public final LazyProvider loaderProvider;
    public final LazyProvider rendererProvider;
    public final LazyProvider rendererBinding;
    public final PrefsHolder prefsHolder;
    public final NetworkHolder networkHolder;
    public final ScreenHolder screenHolder;
    /**
     * Shared through five ProviderAdapter instances with sharedScope, one per set: event 11, hub
     * 13, signal 10, item 14, render 12.
     */
    public final LazyProvider clientComponentProvider;
    public final ProviderAdapter eventClientAdapter;
    /**
     * Paired with auxServiceProvider and sharedScope in four GraphSupport.provider calls tagged 15
     * (hub), 14 (signal), 13 (tracking) and 12 (extra).
     */
    public final LazyProvider primaryServiceProvider;
    public final LazyProvider auxServiceProvider;
    public final ProviderList auxSet;
    public final ProviderAdapter auxAdapter;
    public final ProviderAdapter hubClientAdapter;
    /**
     * Backs hubRequest, itemRequest and overlayRequest, tagged 4, 5 and 6.
     */
    public final LazyProvider requestSourceProvider;
    public final RequestHolder hubRequest;
    public final ProviderList hubSet;
    public final LazyProvider hubProvider;
    /**
     * Backs eventRequest, trackingRequest, renderRequest and filterRequest, and
     * newClientController turns its result into the hub listeners.
     */
    public final LazyProvider hubTaskProvider;
    public final RequestHolder eventRequest;
    public final ServiceBinding serviceBinding;
    public final ClientBinding clientBinding;
    public final LazyProvider eventSourceProvider;
    public final LoaderTask eventLoader;
    public final ProviderList eventSet;
    public final LazyProvider eventProvider;
    public final ProviderAdapter signalClientAdapter;
    public final ProviderList signalSet;
    public final LazyProvider signalProvider;
    public final ProviderAdapter settingsAdapter;
    public final ProviderList settingsSet;
    public final ProviderList displaySet;
    public final LazyProvider displayProvider;
    public final ProviderAdapter itemClientAdapter;
    public final RequestHolder itemRequest;
    public final SignalBinder itemSignalBinder;
    public final ProviderList itemSet;
    public final LazyProvider itemSource;
    public final LazyProvider eventRouterProvider;
    public final DispatcherHolder eventRouterDispatcher;
    public final RequestHolder overlayRequest;
    public final ProviderList overlaySet;
    public final LazyProvider overlayProvider;
    public final ProviderList layoutSet;
    public final LazyProvider layoutProvider;
    public final RequestHolder trackingRequest;
    public final ProviderList trackingSet;
    public final LazyProvider trackingProvider;
    public final ProviderAdapter renderClientAdapter;
    public final RequestHolder renderRequest;
    public final LazyProvider renderSourceProvider;
    public final RequestHolder renderSourceRequest;
    public final ProviderList renderSet;
    public final ConfigHolder configHolder;
    public final ProviderList extraSet;
    public final LazyProvider mediaProvider;
    public final FactoryProvider loaderWrapperFactory;
    public final RequestHolder stackRequest;
    public final ProviderList stackSet;
    public final LazyProvider stackProvider;
    public final RequestHolder routingRequest;
    public final ProviderList statusSet;
    public final LazyProvider statusProvider;
    public final RequestHolder filterRequest;
    public final ProviderList filterSet;
    public final RequestHolder scheduleRequest;
    public final ProviderList scheduleSet;
    public final LazyProvider contentManagerProvider;
    public final LazyProvider summaryProvider;

    // Wires the providers of one session from the app and service graphs.
    public SessionGraph(AppGraph appGraph, ServiceGraph serviceGraph, SessionConfig sessionConfig, ClientHolder clientHolder) {
        // Passes kind 2; no AbstractDelegate operation is overridden here, so calling one throws,
        // and toString uses Object's form since kind is not 5.
        super(2);
        this.appGraph = appGraph;
        this.serviceGraph = serviceGraph;
        this.primaryRegistry = new ListenerRegistry();
        this.adapterRegistry = new ListenerRegistry();
        this.sessionConfig = sessionConfig;
        this.clientHolder = clientHolder;
        this.eventRegistry = new ListenerRegistry();
        bindingRegistry = new ListenerRegistry();
        // One ValueStore per session. The same instance goes to over a dozen providers below.
        this.valueStore = new ValueStore(sessionConfig);
        LazyProvider appContext = serviceGraph.appContextProvider;
        ContextRef mainContext = appGraph.mainContextRef;
        // ProviderPair tag 17 joins the app context, the value store and the main context; the
        // DispatcherHolder instances tagged 1 and 2 build on it.
        contextValueProvider = ProviderFactory.scoped(new ProviderPair(appContext, this.valueStore, mainContext, 17));
        LazyProvider valueDispatcher = ProviderFactory.scoped(new DispatcherHolder(contextValueProvider, 1));
        LazyProvider pages = appGraph.pageProvider;
        // pageWrapper reaches combinedProvider twice: directly and through scopedPair, which pairs
        // it with contextPair under the primary scope.
        LazyProvider pageWrapper = ProviderFactory.scoped(new ProviderWrapper(pages, 11));
        valueWrapper = ProviderFactory.scoped(new ProviderWrapper(this.valueStore, 12));
        ContextProvider contextSource = appGraph.contextProvider;
        FactoryProvider factory = serviceGraph.factoryProvider;
        // contextPair, tag 4, pairs the context source with valueWrapper and the service graph's
        // factory, and feeds both serviceAdapter and scopedPair.
        LazyProvider contextPair = ProviderFactory.scoped(new ProviderPair(contextSource, valueWrapper, factory, 4));
        ServiceRef service = appGraph.serviceRef;
        LazyProvider serviceAdapter = ProviderFactory.scoped(new ProviderAdapter(service, contextPair, 5));
        ScopeKey primaryScope = scopes.Scopes.PRIMARY;
        LazyProvider scopedPair = ProviderFactory.scoped(new ProviderPair(contextPair, pageWrapper, primaryScope, 2));
        LazyProvider scheduler = appGraph.schedulerProvider;
        LazyProvider state = appGraph.stateProvider;
        combinedProvider = ProviderFactory.scoped(new ProviderSet(pageWrapper, serviceAdapter, scheduler, scopedPair, state, 0));
        ScopeKey sharedScope = shared.Common.SHARED_SCOPE;
        // loaderBinding is the loader set's only group built here; the other two come from
        // serviceGraph.
        LazyProvider loaderBinding = GraphSupport.provider(combinedProvider, sharedScope, valueWrapper, 5);
        this.clientRef = new ClientRef(clientHolder);
        clientWrapper = new ClientWrapper(this.clientRef);
        // Needs adapterRegistry and clientWrapper, so clientRef and clientWrapper must be built
        // just before.
        intentRouter = new IntentRouter(this.adapterRegistry, clientWrapper, 3);
        // Each ArrayList capacity here and in the later sets equals the number of adds: two
        // entries (valueDispatcher, intentRouter) and three groups (two serviceGraph groups, then
        // loaderBinding). A larger count still works, since ArrayList grows.
        List loaderEntries = new ArrayList<>(2);
        List loaderGroups = new ArrayList<>(3);
        loaderGroups.add(serviceGraph.loaderGroup);
        loaderGroups.add(serviceGraph.loaderSecondGroup);
        loaderEntries.add(valueDispatcher);
        loaderGroups.add(loaderBinding);
        loaderEntries.add(intentRouter);
        loaderSet = new ProviderList(loaderEntries, loaderGroups);
        // loaderProvider, tag 19, is read by pageLoader(), newClientController and loaderView.
        loaderProvider = GraphSupport.provider(loaderSet, 19);
        // Seven GraphSupport.provider calls pair rendererProvider with the scheduler, each with
        // its own tag: event 16, hub 18, aux 21, signal 15, display 22, overlay 20, render 17.
        rendererProvider = ProviderFactory.scoped(bindings.Bindings.RENDERER);
        rendererBinding = GraphSupport.provider(rendererProvider, appGraph.schedulerProvider, 16);
        // prefsHolder and networkHolder each read sessionConfig; prefsHolder is later shared by
        // the client component, primary service and aux service providers.
        prefsHolder = new PrefsHolder(sessionConfig);
        networkHolder = new NetworkHolder(sessionConfig);
        LazyProvider storage = appGraph.storageProvider;
        LazyProvider settings = appGraph.settingsProvider;
        LazyProvider environment = serviceGraph.environmentProvider;
        // Takes the value store and networkHolder, so networkHolder must be created first.
        LazyProvider storageSet = ProviderFactory.scoped(new ProviderSet(storage, settings, this.valueStore, networkHolder, environment, 13));
        // screenHolder, tag 1, takes the client holder directly rather than clientRef.
        screenHolder = new ScreenHolder(clientHolder, 1);
        ServiceRef clientService = appGraph.serviceRef;
        LazyProvider clientScheduler = appGraph.schedulerProvider;
        LazyProvider cache = appGraph.cacheProvider;
        LazyProvider clientPrefs = serviceGraph.prefsProvider;
        LazyProvider clock = appGraph.clockProvider;
        LazyProvider clientOptions = serviceGraph.optionsProvider;
        LazyProvider clientEnvironment = serviceGraph.environmentProvider;
        ConfigBinder configBinder = serviceGraph.configBinder;
        // Thirteen inputs, two of them storageSet and screenHolder, which is why both are built
        // above.
        clientComponentProvider = ProviderFactory.scoped(new ClientComponentFactory(clientService, clientScheduler, cache, prefsHolder, this.valueStore, clientPrefs, storageSet, screenHolder, this.clientRef, clock, clientOptions, clientEnvironment, configBinder));
        // eventClientAdapter is made here, well before the event set it joins.
        eventClientAdapter = new ProviderAdapter(clientComponentProvider, sharedScope, 11);
        primaryServiceProvider = ProviderFactory.scoped(new ServiceProvider(this.appGraph.serviceRef, this.appGraph.configProvider, this.appGraph.metricsProvider, prefsHolder, this.valueStore, this.appGraph.storageProvider, 2));
        AppGraph auxGraph = this.appGraph;
        ServiceRef auxService = auxGraph.serviceRef;
        LazyProvider auxConfig = auxGraph.configProvider;
        LazyProvider auxStorage = auxGraph.storageProvider;
        LazyProvider executor = auxGraph.executorProvider;
        LazyProvider auxSource = this.serviceGraph.sourceProvider;
        auxServiceProvider = ProviderFactory.scoped(new AuxServiceProvider(auxService, auxConfig, prefsHolder, this.valueStore, auxStorage, executor, auxSource, 5));
        LazyProvider hubServiceBinding = GraphSupport.provider(primaryServiceProvider, sharedScope, auxServiceProvider, 15);
        LazyProvider hubRenderBinding = GraphSupport.provider(rendererProvider, this.appGraph.schedulerProvider, 18);
        LazyProvider auxRenderBinding = GraphSupport.provider(rendererProvider, this.appGraph.schedulerProvider, 21);
        List auxEntries = new ArrayList<>(1);
        List auxGroups = new ArrayList<>(1);
        auxGroups.add(this.serviceGraph.auxGroup);
        auxEntries.add(auxRenderBinding);
        // One entry and one group; auxProvider wraps the set with the value store (tag 23) and
        // auxAdapter (tag 6) carries it into the hub set.
        auxSet = new ProviderList(auxEntries, auxGroups);
        LazyProvider auxProvider = ProviderFactory.scoped(new ProviderAdapter(auxSet, this.valueStore, 23));
        auxAdapter = new ProviderAdapter(auxProvider, sharedScope, 6);
        hubClientAdapter = new ProviderAdapter(clientComponentProvider, sharedScope, 13);
        // hubBinding, tag 3, is the hub set's only group made here.
        LazyProvider hubBinding = GraphSupport.provider(combinedProvider, sharedScope, valueWrapper, 3);
        AppGraph requestGraph = this.appGraph;
        ServiceRef requestService = requestGraph.serviceRef;
        ContextProvider requestContext = requestGraph.contextProvider;
        FactoryProvider requestFactory = this.serviceGraph.listenerFactory;
        requestSourceProvider = ProviderFactory.scoped(new ProviderSet(requestService, this.clientRef, this.valueStore, requestContext, requestFactory, 1));
        // The eleven RequestHolder instances built in this constructor each take clientHolder, a
        // backing provider and a distinct tag from 0 to 10, so a tag identifies one holder.
        hubRequest = new RequestHolder(clientHolder, requestSourceProvider, 4);
        List hubEntries = new ArrayList<>(7);
        List hubGroups = new ArrayList<>(3);
        hubEntries.add(this.serviceGraph.hubEntry);
        hubEntries.add(this.serviceGraph.hubSecondEntry);
        hubGroups.add(this.serviceGraph.hubGroup);
        hubGroups.add(this.serviceGraph.hubSecondGroup);
        hubEntries.add(hubServiceBinding);
        hubEntries.add(hubRenderBinding);
        hubEntries.add(auxAdapter);
        hubEntries.add(hubClientAdapter);
        hubGroups.add(hubBinding);
        hubEntries.add(hubRequest);
        // Seven entries (two from serviceGraph, then the service and render bindings, auxAdapter,
        // hubClientAdapter and hubRequest) and three groups.
        hubSet = new ProviderList(hubEntries, hubGroups);
        hubProvider = GraphSupport.provider(hubSet, 18);
        LazyProvider hubCache = this.appGraph.cacheProvider;
        // Takes hubProvider, so the whole hub set must exist first; mediaProvider below is another
        // TaskProvider, tag 6, with arguments in a different order.
        hubTaskProvider = ProviderFactory.scoped(new TaskProvider(hubProvider, this.valueStore, hubCache, sharedScope, 5));
        // Depends on hubTaskProvider, which fixes the hub chain before the event chain.
        eventRequest = new RequestHolder(clientHolder, hubTaskProvider, 8);
        AppGraph eventGraph = this.appGraph;
        ServiceRef eventService = eventGraph.serviceRef;
        ServiceGraph eventServiceGraph = this.serviceGraph;
        ConfigRef eventConfig = eventServiceGraph.configRef;
        serviceBinding = new ServiceBinding(eventService, eventConfig);
        clientBinding = new ClientBinding(clientHolder);
        ServiceRef eventSourceService = eventGraph.serviceRef;
        LazyProvider worker = eventGraph.workerProvider;
        FactoryProvider eventFactory = eventServiceGraph.listenerFactory;
        // serviceBinding and clientBinding are built just above because this ProviderSet, tag 2,
        // takes them with the service ref, worker and listener factory.
        eventSourceProvider = ProviderFactory.scoped(new ProviderSet(serviceBinding, eventSourceService, worker, clientBinding, eventFactory, 2));
        // LoaderTask tag 2 here; eventTask near the end is a second LoaderTask, tag 1, fed by
        // eventRegistry.
        eventLoader = new LoaderTask(clientHolder, eventSourceProvider, sharedScope, 2);
        List eventEntries = new ArrayList<>(5);
        List eventGroups = new ArrayList<>(3);
        eventEntries.add(this.serviceGraph.eventEntry);
        eventGroups.add(this.serviceGraph.eventGroup);
        eventGroups.add(this.serviceGraph.eventSecondGroup);
        eventEntries.add(this.serviceGraph.eventSecondEntry);
        eventEntries.add(rendererBinding);
        eventEntries.add(eventClientAdapter);
        eventGroups.add(eventRequest);
        eventEntries.add(eventLoader);
        // Five entries and three groups; eventRequest sits among the groups.
        eventSet = new ProviderList(eventEntries, eventGroups);
        // eventProvider feeds four consumers: eventRouterProvider, the routing ViewProvider,
        // ContentFactory and SummaryFactory.
        eventProvider = GraphSupport.provider(eventSet, 20);
        // Both bindings reuse the same inputs as their hub counterparts, with tags 14 and 15 in
        // place of 15 and 18.
        LazyProvider signalServiceBinding = GraphSupport.provider(primaryServiceProvider, sharedScope, auxServiceProvider, 14);
        LazyProvider signalRenderBinding = GraphSupport.provider(rendererProvider, this.appGraph.schedulerProvider, 15);
        signalClientAdapter = new ProviderAdapter(clientComponentProvider, sharedScope, 10);
        List signalEntries = new ArrayList<>(5);
        List signalGroups = new ArrayList<>(2);
        signalEntries.add(this.serviceGraph.signalEntry);
        signalEntries.add(this.serviceGraph.signalSecondEntry);
        signalGroups.add(this.serviceGraph.signalGroup);
        signalGroups.add(this.serviceGraph.signalSecondGroup);
        signalEntries.add(signalServiceBinding);
        signalEntries.add(signalRenderBinding);
        signalEntries.add(signalClientAdapter);
        // Five entries and two groups, with no request holder; signalProvider goes to both
        // factories at the end.
        signalSet = new ProviderList(signalEntries, signalGroups);
        signalProvider = GraphSupport.provider(signalSet, 17);
        LazyProvider settingsSource = this.appGraph.settingsProvider;
        // The value store comes first here, unlike auxProvider where the set does.
        LazyProvider settingsValue = ProviderFactory.scoped(new ProviderAdapter(this.valueStore, settingsSource, 24));
        settingsAdapter = new ProviderAdapter(settingsValue, sharedScope, 9);
        List settingsEntries = new ArrayList<>(1);
        List settingsGroups = new ArrayList<>(1);
        settingsGroups.add(this.serviceGraph.settingsGroup);
        settingsEntries.add(settingsAdapter);
        settingsSet = new ProviderList(settingsEntries, settingsGroups);
        ProviderFactory.scoped(new FactoryProvider(settingsSet, 1));
        LazyProvider displayBinding = GraphSupport.provider(rendererProvider, this.appGraph.schedulerProvider, 22);
        List displayEntries = new ArrayList<>(1);
        List displayGroups = new ArrayList<>(1);
        displayGroups.add(this.serviceGraph.displayGroup);
        displayEntries.add(displayBinding);
        displaySet = new ProviderList(displayEntries, displayGroups);
        // The five FactoryProvider instances built here use tags 0 to 4: display 0, settings 1,
        // status 2, layout 3, loader wrapper 4. displayProvider reaches both final factories.
        this.displayProvider = ProviderFactory.scoped(new FactoryProvider(displaySet, 0));
        LazyProvider itemDispatcher = ProviderFactory.scoped(new DispatcherHolder(contextValueProvider, 2));
        itemClientAdapter = new ProviderAdapter(clientComponentProvider, sharedScope, 14);
        itemRequest = new RequestHolder(clientHolder, requestSourceProvider, 5);
        ServiceGraph itemServiceGraph = this.serviceGraph;
        LazyProvider itemContext = itemServiceGraph.appContextProvider;
        ContextProvider itemContextSource = this.appGraph.contextProvider;
        ConfigRef itemConfig = itemServiceGraph.configRef;
        // SignalBinder tag 2 uses clientHolder and configRef; signalBinding later is tag 1 with
        // bindingRegistry and altContextRef.
        itemSignalBinder = new SignalBinder(clientHolder, itemContext, itemContextSource, this.valueStore, itemConfig, 2);
        List itemEntries = new ArrayList<>(8);
        List itemGroups = new ArrayList<>(3);
        itemEntries.add(this.serviceGraph.itemEntry);
        itemEntries.add(this.serviceGraph.itemSecondEntry);
        itemEntries.add(this.serviceGraph.itemThirdEntry);
        itemGroups.add(this.serviceGraph.itemGroup);
        itemGroups.add(this.serviceGraph.itemSecondGroup);
        itemGroups.add(this.serviceGraph.itemThirdGroup);
        itemEntries.add(this.serviceGraph.itemFourthEntry);
        itemEntries.add(itemDispatcher);
        itemEntries.add(itemClientAdapter);
        itemEntries.add(itemRequest);
        itemEntries.add(itemSignalBinder);
        // The largest set: eight entries, four of them from serviceGraph, and three serviceGraph
        // groups.
        itemSet = new ProviderList(itemEntries, itemGroups);
        // itemSource supplies the ItemProvider in newClientController and is passed to
        // SummaryFactory.
        itemSource = GraphSupport.provider(itemSet, 21);
        // Wraps the finished eventProvider, so it must follow the event set; eventRouterDispatcher
        // joins the overlay set and newClientController reads its EventRouter here.
        eventRouterProvider = ProviderFactory.scoped(new ProviderWrapper(eventProvider, 15));
        eventRouterDispatcher = new DispatcherHolder(eventRouterProvider, 0);
        LazyProvider overlayRenderBinding = GraphSupport.provider(rendererProvider, this.appGraph.schedulerProvider, 20);
        // overlayBinding, tag 7, is the third combinedProvider binding and becomes an overlay
        // group.
        LazyProvider overlayBinding = GraphSupport.provider(combinedProvider, sharedScope, valueWrapper, 7);
        this.overlayRequest = new RequestHolder(clientHolder, requestSourceProvider, 6);
        List overlayEntries = new ArrayList<>(3);
        List overlayGroups = new ArrayList<>(2);
        overlayGroups.add(this.serviceGraph.overlayGroup);
        overlayEntries.add(eventRouterDispatcher);
        overlayEntries.add(overlayRenderBinding);
        overlayGroups.add(overlayBinding);
        overlayEntries.add(this.overlayRequest);
        this.overlaySet = new ProviderList(overlayEntries, overlayGroups);
        // overlayProvider feeds stackProvider, ContentFactory and SummaryFactory.
        this.overlayProvider = GraphSupport.provider(this.overlaySet, 24);
        // Collections.emptyList() is immutable, so adding an entry here, or to extraGroups,
        // statusGroups or filterEntries, needs a real ArrayList first or it throws
        // UnsupportedOperationException.
        List layoutEntries = Collections.emptyList();
        List layoutGroups = new ArrayList<>(1);
        layoutGroups.add(this.serviceGraph.layoutGroup);
        layoutSet = new ProviderList(layoutEntries, layoutGroups);
        layoutProvider = ProviderFactory.scoped(new FactoryProvider(layoutSet, 3));
        LazyProvider trackingBinding = GraphSupport.provider(primaryServiceProvider, sharedScope, auxServiceProvider, 13);
        this.trackingRequest = new RequestHolder(clientHolder, hubTaskProvider, 3);
        List trackingEntries = new ArrayList<>(1);
        List trackingGroups = new ArrayList<>(1);
        trackingEntries.add(trackingBinding);
        trackingGroups.add(this.trackingRequest);
        // trackingRequest is the set's only group, not an entry.
        trackingSet = new ProviderList(trackingEntries, trackingGroups);
        trackingProvider = GraphSupport.provider(trackingSet, 26);
        LazyProvider renderBinding = GraphSupport.provider(rendererProvider, this.appGraph.schedulerProvider, 17);
        renderClientAdapter = new ProviderAdapter(clientComponentProvider, sharedScope, 12);
        renderRequest = new RequestHolder(clientHolder, hubTaskProvider, 0);
        ServiceRef renderService = this.appGraph.serviceRef;
        LazyProvider renderEnvironment = this.serviceGraph.environmentProvider;
        // renderSourceProvider, tag 24, backs renderSourceRequest (1) and stackRequest (2), and
        // newClientController builds the render listener from it.
        renderSourceProvider = ProviderFactory.scoped(new RenderProvider(renderService, renderEnvironment, 24));
        renderSourceRequest = new RequestHolder(clientHolder, renderSourceProvider, 1);
        List renderEntries = new ArrayList<>(3);
        List renderGroups = new ArrayList<>(2);
        renderGroups.add(this.serviceGraph.renderGroup);
        renderEntries.add(renderBinding);
        renderEntries.add(renderClientAdapter);
        renderGroups.add(renderRequest);
        renderEntries.add(renderSourceRequest);
        renderSet = new ProviderList(renderEntries, renderGroups);
        // configHolder wraps the render set and goes with extraSet into mediaProvider.
        configHolder = new ConfigHolder(renderSet);
        // extraBinding is the extra set's only entry; the set has no groups.
        LazyProvider extraBinding = GraphSupport.provider(primaryServiceProvider, sharedScope, auxServiceProvider, 12);
        List extraEntries = new ArrayList<>(1);
        List extraGroups = Collections.emptyList();
        extraEntries.add(extraBinding);
        extraSet = new ProviderList(extraEntries, extraGroups);
        LazyProvider mediaCache = this.appGraph.cacheProvider;
        mediaProvider = ProviderFactory.scoped(new TaskProvider(configHolder, extraSet, sharedScope, mediaCache, 6));
        // The loader set reaches the stack set as a group through loaderView (tag 6) and
        // loaderWrapperFactory.
        LazyProvider loaderView = GraphSupport.provider(loaderProvider, 6);
        loaderWrapperFactory = new FactoryProvider(loaderView, 4);
        stackRequest = new RequestHolder(clientHolder, renderSourceProvider, 2);
        List stackEntries = new ArrayList<>(1);
        List stackGroups = new ArrayList<>(1);
        stackGroups.add(loaderWrapperFactory);
        stackEntries.add(stackRequest);
        stackSet = new ProviderList(stackEntries, stackGroups);
        // Nests two calls: stackSet is wrapped with tag 29, then joined with overlayProvider under
        // tag 25.
        stackProvider = GraphSupport.provider(this.overlayProvider, GraphSupport.provider(stackSet, 29), 25);
        // ViewProvider over eventProvider and the value store backs routingRequest, the single
        // entry of statusSet, which statusReporter() reads through statusProvider.
        LazyProvider routingProvider = ProviderFactory.scoped(new ViewProvider(eventProvider, this.valueStore, 4));
        routingRequest = new RequestHolder(clientHolder, routingProvider, 7);
        List statusEntries = new ArrayList<>(1);
        List statusGroups = Collections.emptyList();
        statusEntries.add(routingRequest);
        statusSet = new ProviderList(statusEntries, statusGroups);
        statusProvider = ProviderFactory.scoped(new FactoryProvider(statusSet, 2));
        LazyProvider filterBinding = GraphSupport.provider(combinedProvider, sharedScope, valueWrapper, 6);
        filterRequest = new RequestHolder(clientHolder, hubTaskProvider, 9);
        List filterEntries = Collections.emptyList();
        List filterGroups = new ArrayList<>(3);
        filterGroups.add(this.serviceGraph.filterGroup);
        filterGroups.add(filterBinding);
        filterGroups.add(filterRequest);
        // No entries and three groups: the serviceGraph filter group, filterBinding and
        // filterRequest; filterProvider goes only to ContentFactory.
        filterSet = new ProviderList(filterEntries, filterGroups);
        LazyProvider filterContext = this.serviceGraph.appContextProvider;
        LazyProvider filterProvider = ProviderFactory.scoped(new ProviderPair(filterContext, filterSet, this.valueStore, 18));
        LazyProvider bindingContext = this.serviceGraph.appContextProvider;
        AppGraph bindingGraph = this.appGraph;
        ContextProvider bindingContextSource = bindingGraph.contextProvider;
        ContextRef altContext = bindingGraph.altContextRef;
        // signalBinding goes into eventTask and also straight into ContentFactory.
        LazyProvider signalBinding = ProviderFactory.scoped(new SignalBinder(bindingRegistry, bindingContext, bindingContextSource, this.valueStore, altContext, 1));
        LazyProvider eventContext = this.serviceGraph.appContextProvider;
        // eventTask is a scoped LoaderTask, tag 1, over eventRegistry, the app context and
        // signalBinding.
        LazyProvider eventTask = ProviderFactory.scoped(new LoaderTask(this.eventRegistry, eventContext, signalBinding, 1));
        LazyProvider scheduleSource = this.appGraph.schedulerProvider;
        // Backed directly by appGraph's scheduler, with tag 10.
        scheduleRequest = new RequestHolder(clientHolder, scheduleSource, 10);
        List scheduleEntries = new ArrayList<>(1);
        List scheduleGroups = new ArrayList<>(1);
        scheduleGroups.add(this.serviceGraph.scheduleGroup);
        scheduleEntries.add(scheduleRequest);
        scheduleSet = new ProviderList(scheduleEntries, scheduleGroups);
        // scheduleProvider, tag 25, is passed only to ContentFactory.
        LazyProvider scheduleProvider = GraphSupport.provider(scheduleSet, 25);
        // Seventeen providers, so every one listed must be built above; contentManager() returns
        // what this yields.
        contentManagerProvider = ProviderFactory.scoped(new ContentFactory(signalProvider, eventProvider, this.serviceGraph.requestTrackerProvider, this.overlayProvider,
                this.serviceGraph.sessionStateProvider, this.appGraph.schedulerProvider, filterProvider, combinedProvider, eventTask, signalBinding,
                this.appGraph.clockProvider, scheduleProvider, this.appGraph.storageProvider, this.appGraph.settingsProvider, this.appGraph.metricsProvider,
                this.appGraph.executorProvider,
                this.displayProvider));
        LazyProvider summaryState = this.serviceGraph.sessionStateProvider;
        // Built last from eleven providers spanning signal, display, hub, event, item, media,
        // session state, layout, overlay, status and tracking.
        summaryProvider = ProviderFactory.scoped(new SummaryFactory(signalProvider, this.displayProvider, hubProvider, eventProvider, itemSource, mediaProvider, summaryState, layoutProvider, this.overlayProvider, statusProvider, trackingProvider));
    }

    // Builds a controller from the session's current providers.
    public final ClientController newClientController() {
        // sessionConfig.storeData is read three times, for ClientParts, Session and the
        // controller, each read passed to Checks.notNull on its own.
        SessionData sessionData = (SessionData) this.sessionConfig.sessionData;
        checks.Checks.notNull(sessionData);
        StoreData storeData = (StoreData) this.sessionConfig.storeData;
        checks.Checks.notNull(storeData);
        // loaderProvider and itemSource are the same providers pageLoader() and SummaryFactory
        // use.
        PageLoader loader = (PageLoader) loaderProvider.get();
        ItemProvider items = (ItemProvider) itemSource.get();
        HostInfo hostInfo = (HostInfo) serviceGraph.hostModule.hostInfo;
        StoreData sessionStore = (StoreData) this.sessionConfig.storeData;
        checks.Checks.notNull(sessionStore);
        String sessionId = (String) this.sessionConfig.sessionId;
        Gatekeeper gatekeeper = (Gatekeeper) serviceGraph.gatekeeperProvider.get();
        Endpoint endpoint = this.sessionConfig.endpoint();
        String label = (String) serviceGraph.labelProvider.get();
        // The Session combines the store, session id, gatekeeper, endpoint and label read just
        // above.
        Session session = new Session(sessionStore, sessionId, gatekeeper, endpoint, label);
        Renderer renderer = (Renderer) rendererProvider.get();
        // The metrics set holds the host module's plugins plus one ActivityListener on
        // TaskExecutors.DEFAULT.
        FrozenSetBuilder metricsBuilder = new FrozenSetBuilder(2);
        metricsBuilder.addAll((Set) serviceGraph.hostModule.pluginSet);
        ActivityConfig activityConfig = (ActivityConfig) serviceGraph.activityConfigProvider.get();
        TaskExecutor executor = TaskExecutors.DEFAULT;
        checks.Checks.notNull(executor);
        metricsBuilder.add(new ActivityListener(activityConfig, executor));
        FrozenSet metricsSet = metricsBuilder.build();
        Metrics metrics = new Metrics(metricsSet);
        // These are the same eight parts that ClientState's constructor casts to session data,
        // store, loader, items, host info, session, renderer and metrics.
        model.ClientParts parts = new model.ClientParts(sessionData, storeData, loader, items, hostInfo, session, renderer, metrics);
        // The context comes from the service graph and the owner and binder from clientHolder;
        // only the binder is passed to Checks.notNull.
        Context context = (Context) serviceGraph.appContextProvider.get();
        ClientBase client = this.clientHolder;
        Owner owner = (Owner) client.owner;
        ClientBinder binder = (ClientBinder) client.binder;
        checks.Checks.notNull(binder);
        // Listeners come from three places: those clientHolder returns for the hub task's
        // HubResult, one for eventSourceProvider's EventSource and one for renderSourceProvider's
        // RenderSource.
        FrozenSetBuilder listenerBuilder = new FrozenSetBuilder(3);
        Set hubListeners = this.clientHolder.listenersFor((HubResult) hubTaskProvider.get());
        checks.Checks.notNull(hubListeners);
        listenerBuilder.addAll(hubListeners);
        listenerBuilder.add(ClientBase.eventListenerFor((EventSource) eventSourceProvider.get()));
        listenerBuilder.add(ClientBase.renderListenerFor((RenderSource) renderSourceProvider.get()));
        FrozenSet listenerSet = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listenerSet);
        // Media, tracker and router are read from mediaProvider, the service graph's request
        // tracker and eventRouterProvider.
        MediaHandle media = (MediaHandle) mediaProvider.get();
        RequestTracker tracker = (RequestTracker) serviceGraph.requestTrackerProvider.get();
        EventRouter router = (EventRouter) eventRouterProvider.get();
        StoreData controllerStore = (StoreData) this.sessionConfig.storeData;
        checks.Checks.notNull(controllerStore);
        Analytics analytics = (Analytics) appGraph.analyticsProvider.get();
        PolicyInfo policy = (PolicyInfo) serviceGraph.policyProvider.get();
        return new ClientController(parts, context, owner, binder, listenerGroup, media, tracker, router, controllerStore, analytics, policy);
    }

    public final ListenerHub listenerHub() {
        // Each accessor calls get() on its provider when invoked and casts the result, so a
        // provider yielding another type fails with ClassCastException.
        return (ListenerHub) hubProvider.get();
    }

    public final PageLoader pageLoader() {
        // Uses loaderProvider, the same provider newClientController uses for its PageLoader.
        return (PageLoader) loaderProvider.get();
    }

    public final StatusReporter statusReporter() {
        // statusProvider reaches routingRequest through statusSet.
        return (StatusReporter) statusProvider.get();
    }

    public final ContentManager contentManager() {
        return (ContentManager) contentManagerProvider.get();
    }
}
