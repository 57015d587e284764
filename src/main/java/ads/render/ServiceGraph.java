/*
 * Builds the provider graph behind the ad service in one constructor, then serves its results
 * through the ServiceHost methods. The constructor arguments are the roots: the AppGraph with its
 * many sources, the HostBridge, the CoreContext, a scheduler, and clock and session sources. Each
 * field is created only from those roots and from fields or locals assigned before it, so the
 * order of statements follows the order of dependencies. Shared pieces such as contextHolder,
 * spec, webViewProvider, storeBinding and sessionProvider are each created once and passed to many
 * consumers. Groups of providers are collected into keyed maps and ProviderLists, and these feed
 * the routers and factories that adServiceProvider combines at the end. newSession hands this
 * graph to each SessionGraph it creates.
 */
package ads.render;

import androidx.activity.GraphSupport;
import config.ConfigDefaults;
import defaults.ProviderDefaults;
import factories.ComposedProvider;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import keys.KeyTable;
import specs.SpecDefaults;
import util.Providers;

/**
 * Dependency graph that wires the providers behind the ad service and hands
 * itself to the session-scoped subgraphs it creates.
 */
public final class ServiceGraph implements ServiceHost {

  /**
   * The field initializer runs before the constructor body, so self already equals this when the
   * constructor wraps it in selfInstance and whenever newSession passes it on.
   */
  public final ServiceGraph self = this;
  /**
   * This is the root of the app-level sources. The constructor reads many of its fields
   * (serviceRef, contextSource, loadSource, rendererSource and others), and newSession passes it
   * unchanged to each SessionGraph.
   */
  public final AppGraph appComponent;
  /**
   * getPreferences reads config from this field. The same object also builds contextHolder and the
   * readers that take contextLegacy directly (timeoutReader, signalReader, requestReader,
   * flagReader).
   */
  public final CoreContext coreContext;
  /**
   * getHostSettings reads settings from this field. The constructor also builds hostReader,
   * loaderProvider and every hostProviderN from this same bridge.
   */
  public final HostBridge hostBridge;
  /**
   * This is a single ConfigRef around the CoreContext. Every later consumer that takes
   * contextHolder, such as providerFactory, eventProvider and dispatchFactory, shares this one
   * instance.
   */
  public final ConfigRef contextHolder;
  public final FactoryProvider providerFactory;
  public final LazyProvider dataProvider;
  public final LazyProvider handlerProvider;
  public final LazyProvider eventProvider;
  public final LoadFactory loadProvider;
  public final AdLoaderHolder adLoader;
  public final FactoryProvider schedulerFactory;
  public final LazyProvider threadProvider;
  public final LazyProvider rendererProvider;
  /**
   * Holds the two providers keyed by ProviderKind that provisionerSet pairs with rendererProvider.
   */
  public final ProviderMap providerMap;
  public final ProvisionerSet provisionerSet;
  public final ProviderList signalKeySet;
  public final ProviderList rendererKeySet;
  public final LazyProvider policyProvider;
  public final LazyProvider sessionProvider;
  /**
   * This is one of nine IndexedProviders, sessionIndexed0 through sessionIndexed8. All nine are
   * built over the same sessionProvider instance and differ only in their index.
   */
  public final IndexedProvider sessionIndexed8;
  public final LazyProvider clockProvider;
  public final CacheFactory cacheProvider;
  public final LookupFactory lookupFactory;
  public final StoreBuilder storeFactory;
  public final StoreManager storeManager;
  public final ProviderList eventListSet;
  public final EventSource eventSource;
  public final LazyProvider requestProvider;
  public final HandlerProvider measurementHandler;
  public final HandlerProvider inspectorHandler;
  public final ProviderMap handlerMap;
  public final LazyProvider webViewProvider;
  public final HandlerProvider cookieHandler;
  public final HandlerProvider renderInBrowserHandler;
  public final HandlerProvider verticalOptOutHandler;
  public final HandlerProvider appMeasurementHandler;
  public final HandlerProvider inspectorGestureHandler;
  public final HandlerProvider testModeHandler;
  public final ProviderMap commandMap;
  /**
   * Built from handlerMap, which has two names, and commandMap, which has seven, so it receives
   * nine command names across the two maps. It is passed to AdServiceFactory.
   */
  public final CommandRouter commandRouter;
  public final ConsentFactory consentProvider;
  public final LazyProvider bannerProvider;
  public final LazyProvider adsRenderer;
  public final IntentRouter settingsProvider;
  /**
   * This is the same object as the clockInstance local, stored with its concrete SupplierCache
   * type. adSessionProvider and signalFactory both read from this one wrapper.
   */
  public final SupplierCache clockSupplier;
  public final LazyProvider adSessionProvider;
  public final LazyProvider sessionBinding;
  public final LazyProvider networkProvider;
  public final LazyProvider rendererFactory;
  public final LazyProvider rendererSet;
  public final IndexedProvider sessionIndexed1;
  public final HostProvider hostProvider5;
  public final LazyProvider pairProvider;
  public final ViewProvider viewProvider;
  public final WebViewHolder webViewHolder;
  public final LazyProvider webViewBinding;
  public final LazyProvider consentBinding;
  public final FactoryProvider specFactory;
  public final ProviderBinder contextBinder;
  public final LazyProvider storeBinding;
  public final ServiceReader serviceReader;
  public final ServiceProvider serviceProvider;
  public final DependencyBinder dependencyBinder;
  public final ProviderBinder threadBinder;
  public final ProviderList fieldList;
  public final ValueBinder valueBinder;
  public final DependencyBinder handlerBinder;
  public final ProviderBinder sessionHandler;
  public final FactoryProvider batchFactory;
  public final ClockReader timeoutReader;
  public final ProviderBinder timeoutBinder;
  public final ProviderBinder providerBinder;
  public final ProviderBinder cacheBinder;
  public final FactoryProvider signalFactory;
  public final DependencyBinder signalBinder;
  public final ProviderBinder bannerBinder;
  public final ProviderBinder settingsBinder;
  public final ValueBinder adBinder;
  public final ProviderBinder rtbBinder;
  public final FactoryProvider rtbFactory;
  public final ValueBinder loaderBinder;
  public final FactoryProvider loaderFactory;
  public final ProviderBinder measurementBinder;
  public final ProviderBinder networkBinder;
  public final LazyProvider networkBinding;
  public final ComposedProvider dispatchFactory;
  public final ProviderBinder urlBinder;
  public final SupplierCache sessionSupplier;
  public final FactoryProvider urlFactory;
  public final ProviderBinder idBinder;
  public final DependencyBinder signalBinderFactory;
  public final ProviderBinder inspectorBinder;
  public final ServiceProvider requestFactory;
  public final ProviderBinder contextValueBinder;
  public final DependencyBinder requestBinder;
  public final ValueBinder urlValueBinder;
  public final FactoryProvider serviceFactory;
  public final DependencyBinder idFactory;
  /**
   * Built by setBuilder from one first entry and thirty-five added entries. signalLoader is its
   * only consumer in this constructor.
   */
  public final ProviderList signalSet;
  public final LoaderFactory signalLoader;
  public final ViewFactory viewFactory;
  public final RendererGate rendererGate;
  public final LazyProvider rendererGateProvider;
  public final ProviderList rendererListSet;
  public final LazyProvider loaderProvider;
  public final CoreSignalReader signalReader;
  public final LazyProvider signalHelper;
  public final LazyProvider signalProvider;
  public final SupplierCache selfSupplier;
  public final ValueBinder scriptProvider;
  public final ThirdPartyFactory primaryThirdPartyFactory;
  public final ValueBinder scriptGate;
  public final ThirdPartyFactory secondaryThirdPartyFactory;
  public final ProviderPair thirdPartyRenderer;
  public final GraphBoundProvider graphBoundProvider;
  public final SourceAdapter networkAdapter;
  public final DependencyBinder rtbRewardedRenderer;
  public final LazyProvider signalAdapter;
  public final HandlerProvider reportHandler;
  public final NetworkFactory firstPartyRenderer;
  public final CoreRequestReader requestReader;
  public final HostReader hostReader;
  public final ServiceProvider recursiveRenderer;
  /**
   * Maps four renderer names to their providers in insertion order. The constructor wraps it in a
   * HandlerProvider and passes that to auctionProvider.
   */
  public final ProviderMap rendererMap;
  public final AuctionFactory auctionProvider;
  public final BindingProvider auctionStoreBinding;
  public final ProviderList auctionListSet;
  public final LazyProvider auctionListProvider;
  /**
   * Built by passing null to SupplierCache.create and then handed to AdServiceFactory.
   */
  public final SupplierCache nullableProvider;
  public final CoreDataFactory dataFactory;
  public final GatewayAdapter gatewayAdapter;
  public final RequestAssembler requestAssembler;
  public final RequestComposer requestComposer;
  public final CookieReader cookieReader;
  public final CookieComposer cookieComposer;
  public final NetworkFactory networkFactory;
  /**
   * Holds a single "Network" entry, and signalRouter pairs it with signalCollector.
   */
  public final NetworkMap networkMap;
  public final BindingProvider signalStoreBinding;
  public final IndexedProvider sessionIndexed4;
  public final HostProvider hostProvider14;
  public final ViewProvider secondaryViewProvider;
  public final DeviceStateFactory deviceStateFactory;
  public final ProviderList signalListSet;
  public final SignalCollector signalCollector;
  public final SignalRouter signalRouter;
  public final HeaderFactory headerFactory;
  public final HeaderBuilder headerBuilder;
  public final HeaderProvider headerProvider;
  public final ScriptFactory scriptFactory;
  public final NetworkFactory localeNetworkFactory;
  public final ScriptBuilder scriptBuilder;
  public final ResponseFactory responseFactory;
  /**
   * This is the last provider the constructor assembles, and it draws on thirteen parts of the
   * graph. getAdService reads its value through get().
   */
  public final LazyProvider adServiceProvider;
  public final IndexedProvider sessionIndexed2;
  public final HostProvider hostProvider0;
  public final BindingProvider storeBindingProvider1;
  public final IndexedProvider sessionIndexed0;
  public final HostProvider hostProvider8;
  public final FactoryProvider dataKeyFactory;
  public final CoreFlagReader flagReader;
  public final BindingProvider storeBindingProvider2;
  public final LazyProvider adSessionBinding8;
  public final IndexedProvider sessionIndexed7;
  public final HostProvider hostProvider7;
  public final HostProvider hostProvider13;
  public final BindingProvider storeBindingProvider0;
  public final LazyProvider adSessionBinding6;
  public final IndexedProvider sessionIndexed6;
  public final HostProvider hostProvider4;
  public final HostProvider hostProvider18;
  public final HostProvider hostProvider16;
  public final LazyProvider storeBindingProvider3;
  public final LazyProvider adSessionBinding10;
  public final LazyProvider rendererBinding26;
  public final IndexedProvider sessionIndexed3;
  public final HostProvider hostProvider9;
  public final HostProvider hostProvider1;
  public final LazyProvider rendererGateBinding;
  public final IndexedProvider sessionIndexed5;
  public final HostProvider hostProvider15;
  public final ProviderList indexedHostSet;
  public final LazyProvider indexedHostSetProvider;
  public final HostProvider hostProvider2;
  public final HostProvider hostProvider19;
  public final HostProvider hostProvider6;
  public final HostProvider hostProvider11;
  public final ProviderList singleHostSet;
  public final LazyProvider singleHostSetProvider;
  public final HostProvider hostProvider17;
  public final HostProvider hostProvider3;
  // Read by each SessionGraph that newSession builds; set by the code that assembles this graph.
  public LazyProvider appContextProvider, environmentProvider, prefsProvider, optionsProvider, sourceProvider,
      gatekeeperProvider, labelProvider, activityConfigProvider, requestTrackerProvider, sessionStateProvider;
  public FactoryProvider factoryProvider, listenerFactory;
  public ConfigRef configRef;
  public ConfigBinder configBinder;
  public HostModule hostModule;
  public LazyProvider loaderGroup, loaderSecondGroup, auxGroup, hubEntry, hubSecondEntry, hubGroup, hubSecondGroup,
      eventEntry, eventSecondEntry, eventGroup, eventSecondGroup, signalEntry, signalSecondEntry, signalGroup,
      signalSecondGroup, settingsGroup, displayGroup, itemEntry, itemSecondEntry, itemThirdEntry, itemFourthEntry,
      itemGroup, itemSecondGroup, itemThirdGroup, overlayGroup, layoutGroup, renderGroup, filterGroup, scheduleGroup;

  /**
   * Assigns every final field in dependency order. Reading a final field before its assignment
   * does not compile, so moving a statement above one of its inputs breaks the build. clockSource
   * and sessionSource reach the graph only through the SupplierCache wrappers made from them.
   * preferencesLegacy and rendererRegistry are each used by exactly one provider.
   */
  public ServiceGraph(AppGraph appComponent,
                      ListenerRegistry signalRegistry,
                      ConfigSource preferencesLegacy,
                      ListenerRegistry rendererRegistry,
                      ListenerRegistry storeEventRegistry,
                      HostBridge serviceHost,
                      CoreContext contextLegacy,
                      ExecutorSource scheduler,
                      ClockSource clockSource,
                      SessionSource sessionSource
  ) {
    this.appComponent = appComponent;
    this.coreContext = contextLegacy;
    this.hostBridge = serviceHost;
    // Later providers receive this wrapper, while a few readers take contextLegacy directly, so
    // the two routes into the same CoreContext coexist.
    this.contextHolder = new ConfigRef(contextLegacy);
    // This must exist early because eventProvider, loadProvider, fieldList, dispatchFactory,
    // requestFactory and signalBinderFactory all take it.
    this.providerFactory = new FactoryProvider(this.contextHolder, 12);
    this.dataProvider = ProviderFactory.create(new DataSpec(appComponent.dataSource, 5));
    this.handlerProvider = ProviderFactory.create(SpecDefaults.eventSpec);
    // Needs contextHolder, handlerProvider and providerFactory, which is why those three are
    // assigned just above. networkProvider and loadProvider then depend on this result.
    this.eventProvider = ProviderFactory.create(new ProviderKey(appComponent.clockSource,
        appComponent.factorySource, this.contextHolder, this.handlerProvider, this.providerFactory, 5));
    // A single static ContextSpec is read once into a local and reused as an input by dozens of
    // providers below, often in the first argument position.
    ContextSpec spec = ConfigDefaults.configSpec;
    // Its seven inputs are all assigned or available above. The result becomes the first argument
    // to AdServiceFactory at the end of the constructor.
    this.loadProvider = new LoadFactory(appComponent.schedulerSource, appComponent.serviceRef,
        appComponent.contextSource, this.contextHolder, this.providerFactory, this.dataProvider,
        this.eventProvider);
    // Shared by rendererProvider and viewFactory, so both see the same holder built from
    // serviceRef.
    this.adLoader = new AdLoaderHolder(appComponent.serviceRef);
    this.schedulerFactory = new FactoryProvider(this.contextHolder, 11);
    this.threadProvider = ProviderFactory.create(Providers.cookieSpec);
    this.rendererProvider = ProviderFactory.create(new ProviderKey(appComponent.serviceRef, this.adLoader,
        appComponent.contextSource, this.schedulerFactory, this.threadProvider, 4));
    LazyProvider signalsProvider = ProviderFactory.create(SpecDefaults.bannerSpec);
    LazyProvider rendererSpecProvider = ProviderFactory.create(Providers.rendererSpec);
    // Because this is a LinkedHashMap, iteration follows insertion order: SIGNALS first, then
    // RENDERER.
    AbstractMap providersByKind = new LinkedHashMap<>(Providers.capacity(2));
    // A null provider aborts construction here with a NullPointerException whose message is
    // "provider", so it never enters the map. The same guard comes before every put into the
    // handler and renderer maps below.
    Objects.requireNonNull(signalsProvider, "provider");
    providersByKind.put(ProviderKind.SIGNALS, signalsProvider);
    Objects.requireNonNull(rendererSpecProvider, "provider");
    providersByKind.put(ProviderKind.RENDERER, rendererSpecProvider);
    this.providerMap = new ProviderMap(providersByKind);
    // Combines rendererProvider with the kind-keyed map. provisionerView, built next, wraps this
    // together with spec.
    this.provisionerSet = new ProvisionerSet(this.rendererProvider, this.providerMap);
    LazyProvider provisionerView = ProviderFactory.create(new ViewProvider(spec, this.provisionerSet, 12));
    // Two keys and no collections. Collections.emptyList is immutable, so any later add to
    // signalKeyCollections would throw UnsupportedOperationException.
    List signalKeys = new ArrayList<>(2);
    List signalKeyCollections = Collections.emptyList();
    signalKeys.add(Providers.signalSpec);
    signalKeys.add(KeyTable.signalKey);
    this.signalKeySet = new ProviderList(signalKeys, signalKeyCollections);
    // Pairs eventProvider with the two signal keys and rendererSource. eventBinding then combines
    // this pair with spec and a view over rendererKeySet.
    LazyProvider eventPair = ProviderFactory.create(new ProviderPair(this.eventProvider, this.signalKeySet,
        appComponent.rendererSource, 28));
    List rendererKeys = new ArrayList<>(1);
    List rendererKeyCollections = Collections.emptyList();
    rendererKeys.add(KeyTable.rendererKey);
    this.rendererKeySet = new ProviderList(rendererKeys, rendererKeyCollections);
    // This is built from threadProvider and is reused by eventBinding's view and by
    // rendererFactory. It must come after threadProvider and before both of those.
    this.policyProvider = GraphSupport.provider(this.threadProvider, 17);
    LazyProvider eventBinding = GraphSupport.provider(eventPair, spec,
        ProviderFactory.create(new ViewProvider(this.rendererKeySet, this.policyProvider, 28)), 27);
    // This one sessionProvider backs every IndexedProvider in the graph, so any change to it
    // affects all nine indexed views.
    this.sessionProvider = ProviderFactory.create(new ViewProvider(appComponent.sessionSource,
        appComponent.schedulerSource, 17));
    this.sessionIndexed8 = new IndexedProvider(this.sessionProvider, 8);
    this.clockProvider = ProviderFactory.create(ProviderDefaults.viewSpec);
    // Starts the chain cacheProvider, then lookupFactory, then storeFactory, then storeManager,
    // where each step wraps the previous one. lookupFactory and clockProvider are reused later by
    // rendererGate.
    this.cacheProvider = new CacheFactory(appComponent.serviceRef);
    this.lookupFactory = new LookupFactory(this.cacheProvider, appComponent.lookupSource);
    this.storeFactory = new StoreBuilder(this.lookupFactory, appComponent.resourceRef);
    this.storeManager = new StoreManager(this.clockProvider, this.storeFactory);
    LazyProvider storeProvider = ProviderFactory.create(new ProviderBinder(this.storeManager, spec, 1));
    // The adds below alternate between the two lists, but each list keeps its own order. events
    // ends as [eventBinding, storeProvider] and eventCollections ends as [provisionerView,
    // sessionIndexed8].
    List events = new ArrayList<>(2);
    List eventCollections = new ArrayList<>(2);
    eventCollections.add(provisionerView);
    events.add(eventBinding);
    eventCollections.add(this.sessionIndexed8);
    events.add(storeProvider);
    this.eventListSet = new ProviderList(events, eventCollections);
    // eventSource is the only consumer of eventListSet. It becomes an input to requestProvider.
    this.eventSource = new EventSource(this.eventListSet);
    // requestProvider feeds consentBinding, viewFactory, both third-party factories,
    // rtbRewardedRenderer, auctionProvider, headerProvider, responseFactory and AdServiceFactory.
    this.requestProvider = ProviderFactory.create(new ValueBinder(spec, appComponent.loadSource,
        this.eventSource, 16));
    this.measurementHandler = new HandlerProvider(appComponent.npaSource, 8);
    this.inspectorHandler = new HandlerProvider(appComponent.inspectorSource, 5);
    // Two command names are stored here separately from the seven in commandMap, and commandRouter
    // takes both maps. Insertion order gives setAppMeasurementNPA first and setInspectorServerData
    // second.
    AbstractMap handlers = new LinkedHashMap<>(Providers.capacity(2));
    Objects.requireNonNull(this.measurementHandler, "provider");
    handlers.put("setAppMeasurementNPA", this.measurementHandler);
    Objects.requireNonNull(this.inspectorHandler, "provider");
    handlers.put("setInspectorServerData", this.inspectorHandler);
    this.handlerMap = new ProviderMap(handlers);
    // A single provider that over a dozen consumers share, including cookieHandler, webViewHolder,
    // the script binders, cookieReader and both RequestAssembler instances.
    this.webViewProvider = ProviderFactory.create(new CoreProvider(contextLegacy, appComponent.serviceRef, 1));
    this.cookieHandler = new HandlerProvider(this.webViewProvider, 9);
    this.renderInBrowserHandler = new HandlerProvider(appComponent.webViewSource, 7);
    // Unlike the other command handlers, this one is wrapped by ProviderFactory.create before it
    // goes into commandMap, so the map holds both wrapped and bare handlers.
    LazyProvider urlOptOutHandler = ProviderFactory.create(new HandlerProvider(appComponent.resourceRef, 2));
    this.verticalOptOutHandler = new HandlerProvider(appComponent.resourceRef, 3);
    this.appMeasurementHandler = new HandlerProvider(appComponent.serviceRef, 6);
    this.inspectorGestureHandler = new HandlerProvider(appComponent.inspectorSource, 4);
    this.testModeHandler = new HandlerProvider(appComponent.inspectorSource, 10);
    // The seven put calls that follow match the 7 given to MapBuilder. build() produces
    // commandMap.
    MapBuilder commandBuilder = new MapBuilder(7);
    commandBuilder.put("setCookie", this.cookieHandler);
    commandBuilder.put("setRenderInBrowser", this.renderInBrowserHandler);
    commandBuilder.put("contentUrlOptedOutSetting", urlOptOutHandler);
    commandBuilder.put("contentVerticalOptedOutSetting", this.verticalOptOutHandler);
    commandBuilder.put("setAppMeasurementConsentConfig", this.appMeasurementHandler);
    commandBuilder.put("setInspectorGesture", this.inspectorGestureHandler);
    commandBuilder.put("setTestMode", this.testModeHandler);
    this.commandMap = commandBuilder.build();
    this.commandRouter = new CommandRouter(this.handlerMap, this.commandMap);
    // Built from four app sources, and its only consumer is adsRenderer.
    this.consentProvider = new ConsentFactory(appComponent.consentSource, appComponent.provisionerSource,
        appComponent.testSource, appComponent.adLoaderSource);
    this.bannerProvider = ProviderFactory.create(new CoreProvider(contextLegacy, this.handlerProvider, 0));
    // This is the one place the scheduler argument enters the graph. The resulting adsRenderer is
    // shared by signalProvider, recursiveRenderer and auctionProvider.
    this.adsRenderer = ProviderFactory.create(new AdRendererFactory(scheduler, appComponent.rendererSource,
        this.consentProvider, this.bannerProvider, appComponent.listSource, 3));
    // Shared by settingsProvider and serviceProvider, so both read the same binder over serviceRef
    // and factorySource.
    LazyProvider settingsSource = ProviderFactory.create(new ProviderBinder(appComponent.serviceRef,
        appComponent.factorySource, 21));
    this.settingsProvider = new IntentRouter(preferencesLegacy, settingsSource, 4);
    // SupplierCache.create is declared to return InstanceSource. The next line downcasts the
    // result to SupplierCache for the field and would throw ClassCastException during construction
    // if create returned any other type.
    InstanceSource clockInstance = SupplierCache.create(clockSource);
    this.clockSupplier = (SupplierCache) clockInstance;
    // Takes clockInstance through its InstanceSource type. adSessionProvider is later wrapped with
    // spec by GraphSupport.provider six times, with different trailing numbers each time.
    this.adSessionProvider = ProviderFactory.create(new ViewProvider(this.rendererProvider, clockInstance, 13));
    this.sessionBinding = GraphSupport.provider(this.adSessionProvider, spec, 7);
    this.networkProvider = ProviderFactory.create(new ViewProvider(this.eventProvider,
        appComponent.clockSource, 14));
    this.rendererFactory = ProviderFactory.create(new ValueBinder(this.policyProvider,
        appComponent.adLoaderSource, appComponent.factorySource, 1));
    // Built the same way as signalRendererBinding and rendererBinding26, from networkProvider,
    // spec and rendererFactory, differing only in the trailing number (25, 24, 26).
    this.rendererSet = GraphSupport.provider(this.networkProvider, spec, this.rendererFactory, 25);
    this.sessionIndexed1 = new IndexedProvider(this.sessionProvider, 1);
    this.hostProvider5 = new HostProvider(serviceHost, 5);
    this.pairProvider = ProviderFactory.create(new ProviderPair(appComponent.inspectorSource,
        this.contextHolder, this.handlerProvider, 29));
    // pairProvider feeds both this view and secondaryViewProvider, which differ only in their
    // trailing number (21 versus 20).
    this.viewProvider = new ViewProvider(this.pairProvider, spec, 21);
    // Holds webViewProvider. webViewBinding, viewFactory and cacheBinder then take the holder and
    // the provider together.
    this.webViewHolder = new WebViewHolder(this.webViewProvider);
    this.webViewBinding = ProviderFactory.create(new ViewProvider(this.webViewProvider, this.webViewHolder, 26));
    this.consentBinding = ProviderFactory.create(new ViewProvider(this.requestProvider, this.webViewProvider, 24));
    this.specFactory = new FactoryProvider(spec, 24);
    this.contextBinder = new ProviderBinder(this.specFactory, appComponent.loadSource, 10);
    LazyProvider rendererSessionPair = ProviderFactory.create(new ProviderPair(appComponent.rendererSource,
        appComponent.factorySource, this.contextHolder, 11));
    // storeBinding is shared by serviceReader, serviceProvider and every store-binding provider
    // (indices 0 through 5), so they all read through this one binding.
    this.storeBinding = GraphSupport.provider(appComponent.rendererSource, rendererSessionPair, 8);
    this.serviceReader = new ServiceReader(this.storeBinding);
    // Takes both serviceReader and storeBinding, so the reader and the raw binding it wraps reach
    // this provider side by side.
    this.serviceProvider = new ServiceProvider(this.serviceReader, appComponent.viewSource, this.storeBinding,
        settingsSource, this.contextHolder, this.eventProvider, 6);
    this.dependencyBinder = new DependencyBinder(appComponent.bannerSource, this.contextHolder,
        appComponent.serviceRef, appComponent.intentSource, 19);
    this.threadBinder = new ProviderBinder(appComponent.rendererSource, this.contextHolder, 4);
    // A one-element list holding providerFactory with no collections. valueBinder and batchFactory
    // both consume it.
    List fields = new ArrayList<>(1);
    List fieldCollections = Collections.emptyList();
    fields.add(this.providerFactory);
    this.fieldList = new ProviderList(fields, fieldCollections);
    this.valueBinder = new ValueBinder(spec, appComponent.serviceRef, this.fieldList, 9);
    this.handlerBinder = new DependencyBinder(spec, appComponent.queueSource, appComponent.urlSource,
        appComponent.cacheSource, 20);
    this.sessionHandler = new ProviderBinder(this.webViewProvider, spec, 12);
    this.batchFactory = new FactoryProvider(this.fieldList, 22);
    // Built from contextLegacy rather than contextHolder. timeoutBinder is its only consumer.
    this.timeoutReader = new ClockReader(contextLegacy);
    this.timeoutBinder = new ProviderBinder(spec, this.timeoutReader, 17);
    this.providerBinder = new ProviderBinder(appComponent.serviceRef, spec, 11);
    this.cacheBinder = new ProviderBinder(this.webViewHolder, this.webViewBinding, 16);
    this.signalFactory = new FactoryProvider(this.clockSupplier, 28);
    this.signalBinder = new DependencyBinder(spec, this.contextHolder, appComponent.contextSource,
        appComponent.factorySource, 21);
    this.bannerBinder = new ProviderBinder(spec, appComponent.serviceRef, 7);
    LazyProvider renderValueProvider = ProviderFactory.create(new ValueBinder(appComponent.renderSource,
        appComponent.serviceRef, spec, 0));
    this.settingsBinder = new ProviderBinder(renderValueProvider, spec, 5);
    this.adBinder = new ValueBinder(spec, appComponent.serviceRef, appComponent.contextSource, 11);
    this.rtbBinder = new ProviderBinder(spec, appComponent.serviceRef, 20);
    this.rtbFactory = new FactoryProvider(spec, 27);
    this.loaderBinder = new ValueBinder(appComponent.requestSource, spec, appComponent.serviceRef, 10);
    this.loaderFactory = new FactoryProvider(spec, 26);
    this.measurementBinder = new ProviderBinder(spec, appComponent.webViewSource, 15);
    this.networkBinder = new ProviderBinder(spec, appComponent.intentSource, 6);
    // networkBinding is read by dispatchFactory and, through networkAdapter, by
    // rtbRewardedRenderer.
    this.networkBinding = GraphSupport.provider(appComponent.queueSource, 18);
    // Composes nine inputs. This is one of the thirty-five entries that setBuilder adds to
    // signalSet.
    this.dispatchFactory = new ComposedProvider(spec, appComponent.loadSource, this.providerFactory,
        appComponent.stateSource, this.webViewProvider, this.contextHolder, this.networkBinding,
        appComponent.queueSource, appComponent.writeSource, 3);
    this.urlBinder = new ProviderBinder(spec, appComponent.serviceRef, 19);
    // sessionSource is wrapped the same way as clockSource above, and the same cast rule applies.
    // urlFactory takes the wrapped instance.
    InstanceSource sessionInstance = SupplierCache.create(sessionSource);
    this.sessionSupplier = (SupplierCache) sessionInstance;
    this.urlFactory = new FactoryProvider(sessionInstance, 23);
    this.idBinder = new ProviderBinder(this.threadProvider, this.handlerProvider, 18);
    this.signalBinderFactory = new DependencyBinder(spec, appComponent.policySource, this.contextHolder,
        this.providerFactory, 23);
    this.inspectorBinder = new ProviderBinder(spec, appComponent.inspectorSource, 14);
    this.requestFactory = new ServiceProvider(spec, appComponent.loadSource, this.providerFactory,
        this.webViewProvider, this.contextHolder, appComponent.schedulerSource, 7);
    this.contextValueBinder = new ProviderBinder(spec, this.contextHolder, 13);
    this.requestBinder = new DependencyBinder(appComponent.serviceRef, appComponent.intentSource,
        appComponent.loadSource, spec, 22);
    this.urlValueBinder = new ValueBinder(spec, this.contextHolder, appComponent.routeSource, 8);
    this.serviceFactory = new FactoryProvider(appComponent.serviceRef, 21);
    this.idFactory = new DependencyBinder(appComponent.serviceRef, spec, this.contextHolder,
        appComponent.contextSource, 26);
    // The calls below make one first call followed by exactly thirty-five add calls, which line up
    // with the two numbers passed here. When editing the list, keep the calls and these numbers in
    // step.
    ProviderSetBuilder setBuilder = new ProviderSetBuilder(35, 1);
    // contextBinder goes in through first and everything else through add, so it holds a separate
    // position from the other entries.
    setBuilder.first(this.contextBinder);
    setBuilder.add(this.serviceProvider);
    setBuilder.add(this.dependencyBinder);
    setBuilder.add(this.threadBinder);
    setBuilder.add(this.valueBinder);
    setBuilder.add(this.handlerBinder);
    setBuilder.add(this.sessionHandler);
    setBuilder.add(this.batchFactory);
    setBuilder.add(this.timeoutBinder);
    setBuilder.add(this.providerBinder);
    setBuilder.add(this.cacheBinder);
    setBuilder.add(this.signalFactory);
    setBuilder.add(this.signalBinder);
    setBuilder.add(this.bannerBinder);
    setBuilder.add(this.settingsBinder);
    setBuilder.add(this.adBinder);
    // App-level sources such as bannerSource and extraSignalSource are added directly, without a
    // wrapper, alongside the binders built in this constructor.
    setBuilder.add(appComponent.bannerSource);
    setBuilder.add(this.rtbBinder);
    setBuilder.add(appComponent.extraSignalSource);
    setBuilder.add(this.rtbFactory);
    setBuilder.add(this.loaderBinder);
    setBuilder.add(this.loaderFactory);
    setBuilder.add(this.measurementBinder);
    setBuilder.add(this.networkBinder);
    setBuilder.add(this.dispatchFactory);
    setBuilder.add(this.urlBinder);
    setBuilder.add(this.urlFactory);
    setBuilder.add(this.idBinder);
    setBuilder.add(this.signalBinderFactory);
    setBuilder.add(this.inspectorBinder);
    setBuilder.add(this.requestFactory);
    setBuilder.add(this.contextValueBinder);
    setBuilder.add(this.requestBinder);
    setBuilder.add(this.urlValueBinder);
    setBuilder.add(this.serviceFactory);
    setBuilder.add(this.idFactory);
    this.signalSet = setBuilder.build();
    // Combines signalSet with dataProvider and testSource. viewFactory is its only consumer.
    this.signalLoader = new LoaderFactory(appComponent.serviceRef, this.signalSet, this.dataProvider,
        appComponent.testSource);
    // Needs ten inputs, so everything from requestProvider through signalLoader must already be
    // assigned. rendererGate and AdServiceFactory both take this one instance.
    this.viewFactory = new ViewFactory(this.requestProvider, appComponent.contextSource, this.webViewHolder,
        this.adLoader, this.webViewBinding, this.consentBinding, appComponent.resourceRef, this.threadProvider,
        this.signalLoader, this.contextHolder);
    this.rendererGate = new RendererGate(appComponent.serviceRef, this.viewFactory, this.clockProvider,
        this.lookupFactory, appComponent.resourceRef);
    // rendererGate is wrapped once here. rendererGateView and rendererGateBinding both build on
    // this single provider.
    this.rendererGateProvider = ProviderFactory.create(new ProviderBinder(this.rendererGate,
        appComponent.resourceRef, 2));
    LazyProvider rendererGateView = GraphSupport.provider(this.rendererGateProvider, spec, 29);
    // Sized for five renderers and two collections, and filled with exactly that many. Within each
    // list the order is kept: settingsProvider, sessionBinding, rendererSet, viewProvider,
    // rendererGateView, then sessionIndexed1 and hostProvider5.
    List renderers = new ArrayList<>(5);
    List rendererCollections = new ArrayList<>(2);
    renderers.add(this.settingsProvider);
    renderers.add(this.sessionBinding);
    renderers.add(this.rendererSet);
    rendererCollections.add(this.sessionIndexed1);
    rendererCollections.add(this.hostProvider5);
    renderers.add(this.viewProvider);
    renderers.add(rendererGateView);
    this.rendererListSet = new ProviderList(renderers, rendererCollections);
    // Pairs the HostBridge with rendererListSet. The result feeds auctionProvider.
    this.loaderProvider = ProviderFactory.create(new IntentRouter(serviceHost, this.rendererListSet, 1));
    this.signalReader = new CoreSignalReader(contextLegacy);
    this.signalHelper = ProviderFactory.create(ConfigDefaults.idSpec);
    // Composes nine inputs, among them adsRenderer, serviceReader and webViewProvider, and is
    // passed to auctionProvider.
    this.signalProvider = ProviderFactory.create(new ComposedProvider(this.adsRenderer, appComponent.contextSource,
        this.serviceReader, appComponent.viewSource, this.webViewProvider, this.signalReader, this.signalHelper,
        appComponent.rendererSource, appComponent.renderSource, 4));
    // selfInstance gives this graph to scriptProvider, scriptGate, graphBoundProvider and
    // firstPartyRenderer before the constructor returns. Fields assigned below this line still
    // hold null at the moment those objects are built.
    InstanceSource selfInstance = SupplierCache.ofInstance(self);
    this.selfSupplier = (SupplierCache) selfInstance;
    // scriptProvider and scriptGate take the same three inputs and differ only in the trailing
    // number (7 versus 6). Each one feeds its own ThirdPartyFactory.
    this.scriptProvider = new ValueBinder(this.webViewProvider, appComponent.linkSource, selfInstance, 7);
    // The primary factory uses resultSource, while the secondary factory, otherwise built from the
    // same inputs, uses fallbackSource.
    this.primaryThirdPartyFactory = new ThirdPartyFactory(this.requestProvider, appComponent.windowSource,
        appComponent.resultSource, this.scriptProvider);
    this.scriptGate = new ValueBinder(this.webViewProvider, appComponent.linkSource, selfInstance, 6);
    this.secondaryThirdPartyFactory = new ThirdPartyFactory(this.requestProvider, appComponent.windowSource,
        appComponent.fallbackSource, this.scriptGate);
    // Pairs the primary and secondary third-party factories with contextHolder. The pair is
    // registered as ThirdPartyRenderer.
    this.thirdPartyRenderer = new ProviderPair(this.primaryThirdPartyFactory, this.secondaryThirdPartyFactory,
        this.contextHolder, 23);
    this.graphBoundProvider = new GraphBoundProvider(this.webViewProvider, selfInstance);
    this.networkAdapter = new SourceAdapter(this.networkBinding);
    // Registered as RtbRendererRewarded. It combines requestProvider, windowSource, the
    // graph-bound web view provider and the adapted networkBinding.
    this.rtbRewardedRenderer = new DependencyBinder(this.requestProvider, appComponent.windowSource,
        this.graphBoundProvider, this.networkAdapter, 12);
    this.signalAdapter = ProviderFactory.create(new DependencyBinder(appComponent.serviceRef,
        appComponent.loadSource, appComponent.connectionRef, this.dataProvider, 0));
    this.reportHandler = new HandlerProvider(appComponent.reportSource, 16);
    // This RequestAssembler is a different instance from the requestAssembler field built later,
    // and it has different inputs. Only firstPartyRenderer receives this local one.
    LazyProvider requestAssemblerProvider = ProviderFactory.create(new RequestAssembler(ProviderDefaults.adSpec,
        this.webViewProvider, appComponent.renderSource, this.signalAdapter, appComponent.contextSource,
        appComponent.secondaryConnectionRef, this.rendererProvider, this.reportHandler, 0));
    // This is one of four NetworkFactory instances in the constructor. It is registered under
    // FirstPartyRenderer and is the one that receives requestAssemblerProvider and
    // KeyTable.firstPartyKey.
    this.firstPartyRenderer = new NetworkFactory(this.webViewProvider, appComponent.contextSource,
        this.contextHolder, appComponent.linkSource, selfInstance, requestAssemblerProvider,
        KeyTable.firstPartyKey, 8);
    this.requestReader = new CoreRequestReader(contextLegacy);
    this.hostReader = new HostReader(serviceHost);
    // Registered as RecursiveRenderer. It reads through requestReader, hostReader and
    // signalReader, which come from the CoreContext and the HostBridge.
    this.recursiveRenderer = new ServiceProvider(appComponent.schedulerSource, this.requestReader,
        this.hostReader, this.signalReader, this.adsRenderer, this.bannerProvider, 5);
    // Four renderer entries are inserted in a fixed order: ThirdPartyRenderer,
    // RtbRendererRewarded, FirstPartyRenderer, RecursiveRenderer. Each entry is checked for null
    // first.
    AbstractMap renderersByName = new LinkedHashMap<>(Providers.capacity(4));
    Objects.requireNonNull(this.thirdPartyRenderer, "provider");
    renderersByName.put("ThirdPartyRenderer", this.thirdPartyRenderer);
    Objects.requireNonNull(this.rtbRewardedRenderer, "provider");
    renderersByName.put("RtbRendererRewarded", this.rtbRewardedRenderer);
    Objects.requireNonNull(this.firstPartyRenderer, "provider");
    renderersByName.put("FirstPartyRenderer", this.firstPartyRenderer);
    Objects.requireNonNull(this.recursiveRenderer, "provider");
    renderersByName.put("RecursiveRenderer", this.recursiveRenderer);
    this.rendererMap = new ProviderMap(renderersByName);
    LazyProvider rendererMapProvider = ProviderFactory.create(new HandlerProvider(this.rendererMap, 14));
    // Combines ten inputs, including loaderProvider, signalProvider and the wrapped rendererMap.
    // It becomes an input to AdServiceFactory.
    this.auctionProvider = new AuctionFactory(appComponent.serviceRef, this.requestProvider, this.adsRenderer,
        this.loaderProvider, this.signalProvider, appComponent.listSource, rendererMapProvider,
        appComponent.loadSource, this.bannerProvider, this.dataProvider);
    // auctionListSet takes this store binding together with a session binding built with trailing
    // number 9. auctionListProvider then wraps that list for AdServiceFactory.
    this.auctionStoreBinding = new BindingProvider(this.storeBinding, 5);
    LazyProvider auctionSessionBinding = GraphSupport.provider(this.adSessionProvider, spec, 9);
    List auctions = new ArrayList<>(2);
    List auctionCollections = Collections.emptyList();
    auctions.add(this.auctionStoreBinding);
    auctions.add(auctionSessionBinding);
    this.auctionListSet = new ProviderList(auctions, auctionCollections);
    this.auctionListProvider = GraphSupport.provider(this.auctionListSet, 28);
    this.nullableProvider = (SupplierCache) SupplierCache.create(null);
    this.dataFactory = new CoreDataFactory(appComponent.serviceRef);
    this.gatewayAdapter = new GatewayAdapter(appComponent.gatewaySource);
    StaticProvider requestSpec = Providers.requestSpec;
    StaticProvider timingSpec = SpecDefaults.timingSpec;
    // This assembler is shared by requestComposer and cookieComposer, so both compose requests
    // through the same instance.
    this.requestAssembler = new RequestAssembler(appComponent.serviceRef, spec, requestSpec,
        appComponent.deviceSource, this.gatewayAdapter, appComponent.jobSource, timingSpec,
        appComponent.dataSource, 1);
    this.requestComposer = new RequestComposer(this.dataFactory, this.requestAssembler, appComponent.dataSource,
        appComponent.serviceRef, appComponent.contextSource);
    this.cookieReader = new CookieReader(this.webViewProvider);
    // cookieReader sits on webViewProvider, so cookieComposer combines web view state with the
    // shared requestAssembler.
    this.cookieComposer = new CookieComposer(this.cookieReader, this.requestAssembler);
    // This instance is the one stored under "Network" in networkMap, which signalRouter then
    // reads.
    this.networkFactory = new NetworkFactory(appComponent.serviceRef, this.contextHolder, this.cookieComposer,
        spec, appComponent.loadSource, this.clockProvider, this.dataProvider, 3);
    AbstractMap networks = new LinkedHashMap<>(Providers.capacity(1));
    networks.put("Network", this.networkFactory);
    this.networkMap = new NetworkMap(networks);
    this.signalStoreBinding = new BindingProvider(this.storeBinding, 4);
    LazyProvider signalSessionBinding = GraphSupport.provider(this.adSessionProvider, spec, 11);
    LazyProvider networkFactoryProvider = ProviderFactory.create(new NetworkFactory(appComponent.serviceRef,
        this.contextHolder, appComponent.contextSource, appComponent.resourceRef, appComponent.urlSource,
        appComponent.dataSource, this.providerFactory, 0));
    // This is the only use of rendererRegistry. It routes to the NetworkFactory built on the line
    // before and becomes one of the six signal entries.
    LazyProvider listenerBinding = ProviderFactory.create(new IntentRouter(rendererRegistry,
        networkFactoryProvider, 0));
    LazyProvider signalRendererBinding = GraphSupport.provider(this.networkProvider, spec,
        this.rendererFactory, 24);
    this.sessionIndexed4 = new IndexedProvider(this.sessionProvider, 4);
    this.hostProvider14 = new HostProvider(serviceHost, 14);
    this.secondaryViewProvider = new ViewProvider(this.pairProvider, spec, 20);
    this.deviceStateFactory = new DeviceStateFactory(appComponent.serviceRef, appComponent.requestSource);
    LazyProvider deviceStateProvider = ProviderFactory.create(new ViewProvider(this.deviceStateFactory, spec, 25));
    // Sized for six signals and two collections, and filled with exactly that many. In order,
    // signals holds signalStoreBinding, signalSessionBinding, listenerBinding,
    // signalRendererBinding, secondaryViewProvider and deviceStateProvider.
    List signals = new ArrayList<>(6);
    List signalCollections = new ArrayList<>(2);
    signals.add(this.signalStoreBinding);
    signals.add(signalSessionBinding);
    signals.add(listenerBinding);
    signals.add(signalRendererBinding);
    signalCollections.add(this.sessionIndexed4);
    signalCollections.add(this.hostProvider14);
    signals.add(this.secondaryViewProvider);
    signals.add(deviceStateProvider);
    this.signalListSet = new ProviderList(signals, signalCollections);
    // signalCollector is shared by signalRouter and responseFactory, so both read the same six
    // signals and two collections.
    this.signalCollector = new SignalCollector(this.signalListSet);
    this.signalRouter = new SignalRouter(this.networkMap, this.signalCollector);
    this.headerFactory = new HeaderFactory(appComponent.serviceRef, appComponent.loadSource);
    this.headerBuilder = new HeaderBuilder(this.headerFactory);
    // Built as a chain of headerFactory, then headerBuilder, then this provider, with
    // requestProvider added at the last step.
    this.headerProvider = new HeaderProvider(this.headerBuilder, this.requestProvider);
    this.scriptFactory = new ScriptFactory(appComponent.serviceRef, appComponent.loadSource);
    // Uses the same requestSpec, timingSpec and gatewayAdapter as the requestAssembler field,
    // combined with the locale and fallback locale sources. Only scriptBuilder consumes it.
    this.localeNetworkFactory = new NetworkFactory(appComponent.serviceRef, appComponent.localeSource,
        appComponent.fallbackLocaleSource, timingSpec, this.gatewayAdapter, spec, requestSpec, 4);
    this.scriptBuilder = new ScriptBuilder(this.scriptFactory, this.localeNetworkFactory);
    // Combines signalCollector, scriptBuilder and request data into the response factory that
    // AdServiceFactory receives last.
    this.responseFactory = new ResponseFactory(this.signalCollector, this.scriptBuilder, this.requestProvider,
        this.contextHolder, appComponent.contextSource, appComponent.dataSource, this.dataProvider,
        appComponent.serviceRef);
    // Every input here has to be assigned first, which is why this is the final assembly step. The
    // statements after it build only providers that nothing else in this constructor consumes.
    this.adServiceProvider = ProviderFactory.create(new AdServiceFactory(this.loadProvider, this.contextHolder,
        this.requestProvider, this.commandRouter, this.auctionProvider, this.auctionListProvider,
        this.nullableProvider, this.requestComposer, this.viewFactory, this.signalRouter, this.bannerProvider,
        this.headerProvider, this.responseFactory));
    // None of the providers from here down feed anything else in this constructor. They are
    // published as public final fields for code that holds this graph.
    this.sessionIndexed2 = new IndexedProvider(this.sessionProvider, 2);
    this.hostProvider0 = new HostProvider(serviceHost, 0);
    this.storeBindingProvider1 = new BindingProvider(this.storeBinding, 1);
    this.sessionIndexed0 = new IndexedProvider(this.sessionProvider, 0);
    this.hostProvider8 = new HostProvider(serviceHost, 8);
    LazyProvider dataKeyProvider = ProviderFactory.create(KeyTable.dataKey);
    this.dataKeyFactory = new FactoryProvider(dataKeyProvider, 10);
    this.flagReader = new CoreFlagReader(contextLegacy);
    this.storeBindingProvider2 = new BindingProvider(this.storeBinding, 2);
    this.adSessionBinding8 = GraphSupport.provider(this.adSessionProvider, spec, 8);
    this.sessionIndexed7 = new IndexedProvider(this.sessionProvider, 7);
    this.hostProvider7 = new HostProvider(serviceHost, 7);
    this.hostProvider13 = new HostProvider(serviceHost, 13);
    this.storeBindingProvider0 = new BindingProvider(this.storeBinding, 0);
    this.adSessionBinding6 = GraphSupport.provider(this.adSessionProvider, spec, 6);
    this.sessionIndexed6 = new IndexedProvider(this.sessionProvider, 6);
    this.hostProvider4 = new HostProvider(serviceHost, 4);
    this.hostProvider18 = new HostProvider(serviceHost, 18);
    this.hostProvider16 = new HostProvider(serviceHost, 16);
    this.storeBindingProvider3 = ProviderFactory.create(new BindingProvider(this.storeBinding, 3));
    this.adSessionBinding10 = GraphSupport.provider(this.adSessionProvider, spec, 10);
    this.rendererBinding26 = GraphSupport.provider(this.networkProvider, spec, this.rendererFactory, 26);
    this.sessionIndexed3 = new IndexedProvider(this.sessionProvider, 3);
    this.hostProvider9 = new HostProvider(serviceHost, 9);
    this.hostProvider1 = new HostProvider(serviceHost, 1);
    this.rendererGateBinding = ProviderFactory.create(new ProviderBinder(this.rendererGateProvider, spec, 0));
    this.sessionIndexed5 = new IndexedProvider(this.sessionProvider, 5);
    this.hostProvider15 = new HostProvider(serviceHost, 15);
    // This list has no items and two collections, sessionIndexed5 and hostProvider15. The empty
    // item list is immutable.
    List indexedHosts = Collections.emptyList();
    List indexedHostCollections = new ArrayList<>(2);
    indexedHostCollections.add(this.sessionIndexed5);
    indexedHostCollections.add(this.hostProvider15);
    this.indexedHostSet = new ProviderList(indexedHosts, indexedHostCollections);
    this.indexedHostSetProvider = GraphSupport.provider(this.indexedHostSet, 27);
    this.hostProvider2 = new HostProvider(serviceHost, 2);
    this.hostProvider19 = new HostProvider(serviceHost, 19);
    this.hostProvider6 = new HostProvider(serviceHost, 6);
    this.hostProvider11 = new HostProvider(serviceHost, 11);
    // This list has no items and a single collection, hostProvider11. It is then wrapped by
    // GraphSupport.provider with 22.
    List singleHosts = Collections.emptyList();
    List singleHostCollections = new ArrayList<>(1);
    singleHostCollections.add(this.hostProvider11);
    this.singleHostSet = new ProviderList(singleHosts, singleHostCollections);
    this.singleHostSetProvider = GraphSupport.provider(this.singleHostSet, 22);
    this.hostProvider17 = new HostProvider(serviceHost, 17);
    this.hostProvider3 = new HostProvider(serviceHost, 3);
  }

  /**
   * Reads the config held by the CoreContext passed to the constructor and runs Providers.check on
   * it before returning that same object.
   */
  @Override
  public final Preferences getPreferences() {
    Preferences config = coreContext.config;
    Providers.check(config);
    return config;
  }

  /**
   * Creates a session-scoped subgraph backed by this graph.
   */
  public final SessionGraph newSession(SessionConfig config, ClientHolder clientHolder) {
    // Passes self, which equals this, so the SessionGraph can read the public non-final fields of
    // this graph. Those fields hold null until the assembling code sets them.
    return new SessionGraph(appComponent, self, config, clientHolder);
  }

  /**
   * Returns whatever adServiceProvider yields, downcast to AdService. A value of any other type
   * throws ClassCastException here.
   */
  @Override
  public final AdService getAdService() {
    return (AdService) adServiceProvider.get();
  }

  /**
   * Returns the settings field of the HostBridge given to the constructor, cast to HostSettings. A
   * value of another type throws ClassCastException.
   */
  @Override
  public final HostSettings getHostSettings() {
    return (HostSettings) hostBridge.settings;
  }
}
