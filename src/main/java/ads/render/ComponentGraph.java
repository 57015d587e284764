/*
 * Builds, in one constructor, the object graph of a rendering component. Each field is a provider
 * or holder made from three kinds of input: the parent AppGraph's providers, constructor arguments
 * such as hashInput, dependencies and rendererSource, and fields assigned earlier in the same
 * constructor. Later objects take earlier fields as arguments, so the order of statements is the
 * order of dependencies, and reading a field before it is assigned would pass null. Shared locals
 * such as dataAdapter and sessionCreator, and the contextModule reference, go to many objects.
 * String-keyed handler maps, renderer maps and listener lists are built along the way and fed into
 * pipelines, and these all meet in adLoaderProvider, which getAdLoader reads.
 */
package ads.render;

import androidx.activity.GraphSupport;
import app.keys.Keys;
import common.Defaults;
import dispatch.MultiFactory;
import handlers.Handlers;
import internal.Adapters;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import support.Stubs;

// Builds and holds the providers of one rendering component.
public final class ComponentGraph {
    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * the body wraps it with SupplierFactory.ofInstance. Every object handed that wrapper receives
     * this graph while the fields assigned further down are still null.
     */
    public final ComponentGraph self = this;

    /**
     * The owning graph. Most objects here draw their inputs from its providers and refs, or from
     * AppGraph static getters called with it. It is assigned on the first statement of the
     * constructor, before anything reads it.
     */
    public final AppGraph parent;
    /**
     * Kept for the life of the graph and also wrapped by tokenSourceProvider and hostReader, so
     * both of those see this same host context.
     */
    public final HostContext hostContext;
    /**
     * Built from the hashInput argument and reused as the context input of many objects, among
     * them eventProvider, hostBridge, the frame and consent providers, renderCoordinator and
     * adPipeline. It is assigned first so that none of them receives null.
     */
    public ConfigRef contextModule;
    public LazyProvider clockProvider;
    public LazyProvider sessionProvider;
    public LazyProvider eventProvider;

    /**
     * The fields from here down to contextViewProvider are not final. The constructor assigns them
     * in the order in which the objects that take them as inputs need them.
     */
    public HostBridge hostBridge;
    public ConnectionFactory connectionFactory;
    public LazyProvider tokenProvider;
    public LazyProvider rendererFactoryProvider;
    public LazyProvider signalsProvider;
    public LazyProvider rendererProvider;
    /**
     * Two entries in insertion order, SIGNALS then RENDERER; this is the map given to
     * rendererRegistry together with rendererFactoryProvider.
     */
    public ProviderMap rendererMap;
    public RendererRegistry rendererRegistry;
    public LazyProvider renderProvider;
    public ProviderList listenerSet;
    public LazyProvider adRequestProvider;
    public ProviderList interceptorSet;
    public LazyProvider interceptorProvider;
    public LazyProvider combinedProvider;
    public LazyProvider settingsProvider;
    /**
     * Wraps settingsProvider and sits in the collections half of dependencyList rather than among
     * its single providers.
     */
    public ValueWrapper settingsWrapper;
    public LazyProvider serviceProvider;
    public LifecycleHolder lifecycleHolder;
    public LifecycleManager lifecycleManager;
    public TokenLoader tokenLoader;
    public SessionLoader sessionLoader;
    public LazyProvider sessionFactoryProvider;
    public ProviderList dependencyList;
    /**
     * Wraps dependencyList and becomes the graph input of navigatorProvider. navigatorProvider is
     * shared later by renderCoordinator, renderPipeline, the renderer adapters, the interstitial
     * pipeline, adPipeline and the ad loader.
     */
    public GraphHolder dependencyGraph;
    public LazyProvider navigatorProvider;
    public HandlerProvider appMeasurementHandler;
    public HandlerProvider inspectorHandler;
    /**
     * Two command names mapped to handlers. It reaches bridgeRegistry together with the
     * seven-entry commandRegistry, so the bridge receives nine names in total, held in two maps.
     */
    public ProviderMap nativeHandlers;
    public LazyProvider serverProvider;
    public HandlerProvider cookieHandler;
    public HandlerProvider renderInBrowserHandler;
    public LazyProvider contentUrlOptOutProvider;
    public HandlerProvider contentVerticalOptOutHandler;
    public HandlerProvider consentConfigHandler;
    public HandlerProvider inspectorGestureHandler;
    public HandlerProvider testModeHandler;
    public ProviderMap commandRegistry;
    public BridgeRegistry bridgeRegistry;
    public UrlResolver urlResolver;
    public LazyProvider mediaProvider;
    public LazyProvider rendererLoaderProvider;
    public LazyProvider webViewProvider;
    public IntentRouter dynamicLoader;
    /**
     * The same object as the rendererSource wrapper passed to adSettingsProvider, stored here
     * under its SupplierFactory type so that messageRouter can take it.
     */
    public SupplierFactory fallbackProvider;
    public LazyProvider adSettingsProvider;
    public LazyProvider clickProvider;
    public LazyProvider pixelProvider;
    public LazyProvider startupLoader;
    public LazyProvider impressionProvider;
    public ValueWrapper metricsProvider;
    public ModuleProvider pluginProvider;
    public LazyProvider viewProvider;
    public ServiceProvider layoutProvider;
    /**
     * Wraps serverProvider. It is shared by overlayProvider, nativeAdLoader and renderCoordinator,
     * so all three go through one hash holder.
     */
    public HashProvider hashProvider;
    public LazyProvider overlayProvider;
    public LazyProvider colorProvider;
    public ViewProvider cipherProvider;
    /**
     * The only entry added to listenerList through addAll instead of add.
     */
    public LoaderProvider clockProviderAlt;
    public TaskProvider visibilityWrapper;
    public RuntimeWrapper lifecycleObserver;
    public TokenSource tokenSourceProvider;
    public ViewProvider webSettingsHolder;
    public ProviderList surfaceFactory;
    public TaskProvider surfaceProvider;
    /**
     * The single banner source behind frameFactory, frameLoader and all six BinderProvider-based
     * fields further down: bannerBinder, eventBinder, nativeBinder, appOpenBinder, rewardedBinder
     * and the interstitial binder.
     */
    public LazyProvider bannerProvider;
    public FrameFactory frameFactory;
    public FrameProvider frameLoader;
    public TaskProvider interstitialLoader;
    public LoaderProvider appRuntime;
    public PageProvider connectivityProvider;
    public TaskProvider networkFactory;
    public LoaderProvider extraHandlers;
    public ViewProvider videoLoader;
    public SessionTokenSource sessionTokenProvider;
    public LoaderProvider batchProvider;
    public LoaderProvider mediationLoader;
    public LoaderProvider nativeAdLoader;
    public ViewProvider messageRouter;
    public TaskProvider deepLinkResolver;
    public LoaderProvider webBridgeLoader;
    public LoaderProvider clickTrackerLoader;
    public PageProvider signalFactory;
    public LoaderProvider cacheProvider;
    public ViewProvider timeoutProvider;
    public PageProvider renderContext;
    public ViewProvider nativeViewProvider;
    public LoaderProvider browserLoader;
    public LoaderProvider sdkLoader;
    public LazyProvider queueTaskProvider;
    /**
     * Combines nine inputs: dataAdapter, the parent's executor, signal, queue and web providers,
     * sessionCreator, serverProvider, contextModule and queueTaskProvider. It must therefore
     * follow queueTaskProvider, which is assigned just before it.
     */
    public MultiFactory signalDispatcher;
    public LoaderProvider resourceLoader;
    public SupplierFactory contextFactory;
    public ViewProvider contextViewProvider;
    /**
     * The fields from here on are final. The compiler rejects a read of any of them, whether by
     * simple name or through this, before its assignment, and it requires the constructor to
     * assign each one exactly once.
     */
    public final LoaderProvider tokenSessionLoader;
    public final TaskProvider consentTask;
    public final LoaderProvider inspectorLoader;
    public final FrameProvider executorFrameProvider;
    public final LoaderProvider settingsLoader;
    public final TaskProvider sdkTask;
    public final PageProvider reportPageProvider;
    public final ViewProvider resourceViewProvider;
    public final TaskProvider registryTask;
    /**
     * Built by one addAll call followed by 37 add calls, in that order, from clockProviderAlt
     * through registryTask. Two of the entries are parent providers added directly.
     */
    public final ProviderList listenerList;
    public final ViewRegistry viewRegistry;
    /**
     * Takes ten inputs, among them viewRegistry. It is shared by sessionRenderer and the ad
     * loader, so both use the same coordinator.
     */
    public final RenderCoordinator renderCoordinator;
    public final SessionRenderer sessionRenderer;
    public final LazyProvider sessionRendererProvider;
    public final ProviderList rendererListeners;
    public final LazyProvider rendererListenerProvider;
    public final ConfigReader configReader;
    public final LazyProvider thirdPartyDispatcher;
    public final HostReader hostReader;
    public final ConfigLoader configLoader;
    public final ModuleLoader moduleLoader;
    public final FrameProvider recursiveRenderer;
    public final ProviderMap recursiveRenderers;
    /**
     * Wraps this graph itself. thirdPartyPage, rtbPage and firstPartySet receive it while the
     * constructor is still running.
     */
    public final SupplierFactory graphFactory;
    public final PageProvider thirdPartyPage;
    public final RendererAdapter thirdPartyRenderer;
    public final RendererConfig rendererConfig;
    public final PageProvider rtbPage;
    public final RendererAdapter rtbRenderer;
    /**
     * Two entries in insertion order, "ThirdPartyRenderer" then "RtbRendererNative". rendererSets
     * later combines this map with the recursive and first-party maps.
     */
    public final ProviderMap thirdPartyRenderers;
    public final LazyProvider bridgeProvider;
    public final HandlerProvider runtimeHandler;
    public final LazyProvider engineProvider;
    /**
     * Shared by firstPartyLoader and firstPartyRenderer. The renderer also takes the loader, so
     * the three must be built in this order.
     */
    public final FirstPartyComponents firstPartyComponents;
    public final FirstPartyLoader firstPartyLoader;
    public final FirstPartyRenderer firstPartyRenderer;
    public final ProviderSet firstPartySet;
    public final ProviderMap firstPartyRenderers;
    public final RenderPipeline renderPipeline;
    public final BinderProvider bannerBinder;
    public final ProviderList bannerListeners;
    /**
     * Built from a null argument and passed to the ad loader as its emptySource.
     */
    public final SupplierFactory emptyFactory;
    public final MediaLoader mediaLoader;
    public final BannerFactory bannerFactory;
    /**
     * Shared by mediaPipeline and serverPipeline, so both drive the same engine object.
     */
    public final EngineFactory mediaEngine;
    public final MediaPipeline mediaPipeline;
    public final ServerLink serverLink;
    public final ServerPipeline serverPipeline;
    public final RequestFactory serverRequest;
    /**
     * A collection holding only serverRequest; it is the request input of eventPipeline.
     */
    public final ProviderCollection serverRequests;
    public final BinderProvider eventBinder;
    public final ValueWrapper eventSettings;
    public final ModuleProvider eventModule;
    public final ServiceProvider eventService;
    public final OverlayFactory overlayFactory;
    public final ProviderList eventListeners;
    /**
     * Shared by eventPipeline and adPipeline, so both see the same eventListeners list.
     */
    public final ListenerGroup listenerGroup;
    public final EventPipeline eventPipeline;
    public final InterstitialFactory interstitialFactory;
    public final InterstitialSource interstitialSource;
    public final InterstitialPipeline interstitialPipeline;
    public final VideoFactory videoFactory;
    public final RequestFactory videoRequest;
    public final VideoPipeline videoPipeline;
    public final AdPipeline adPipeline;
    /**
     * The end point of the constructor. It combines hostBridge, bridgeRegistry, all the pipelines
     * and renderCoordinator, and getAdLoader reads it.
     */
    public final LazyProvider adLoaderProvider;
    /**
     * The per-format fields from here to pausedListenerProvider reuse three sources with different
     * integer arguments: settingsProvider, dependencies and bannerProvider. No two ModuleProvider,
     * ValueWrapper or BinderProvider instances here share an integer.
     */
    public final ValueWrapper bannerSettings;
    public final ModuleProvider bannerModule;
    public final BinderProvider nativeBinder;
    public final ValueWrapper nativeSettings;
    public final ModuleProvider nativeModule;
    public final ConfigFetcher configFetcher;
    public final BinderProvider appOpenBinder;
    public final LazyProvider appOpenProvider;
    public final ValueWrapper appOpenSettings;
    public final ModuleProvider appOpenModule;
    public final BinderProvider rewardedBinder;
    public final LazyProvider rewardedProvider;
    public final ValueWrapper rewardedSettings;
    public final ModuleProvider rewardedModule;
    public final ModuleProvider rewardModule;
    public final ModuleProvider closeModule;
    public final ModuleProvider openModule;
    public final LazyProvider interstitialBinderProvider;
    public final LazyProvider interstitialProvider;
    public final LazyProvider interstitialTask;
    public final ValueWrapper interstitialSettings;
    public final ModuleProvider interstitialModule;
    public final ModuleProvider fullscreenModule;
    public final LazyProvider videoRendererProvider;
    public final ValueWrapper videoSettings;
    public final ModuleProvider videoModule;
    public final ProviderList videoListeners;
    public final LazyProvider videoListenerProvider;
    public final ModuleProvider clickModule;
    public final ModuleProvider impressionModule;
    public final ModuleProvider loadModule;
    public final ModuleReader moduleReader;
    public final ModuleProvider adEventModule;
    public final ServiceProvider adService;
    public final ModuleProvider errorModule;
    public final ModuleProvider pausedModule;
    public final ProviderList pausedListeners;
    public final LazyProvider pausedListenerProvider;
    // Read by AppComponent2 from its base graph; the constructor below does not wire them.
    public LazyProvider adSlotLoader, cacheLoader, cacheWrapper, clockFactoryProvider, dragLoader, dragProvider, fetchProvider;
    public LazyProvider flingProvider, focusLoader, focusProvider, gestureLoader, hoverProvider, keyEventProvider, longPressLoader;
    public LazyProvider pinchLoader, postInitProvider, prefetchLoader, preloadLoader, preloadProvider, preloadWrapper;
    public LazyProvider presenterConfig, queueLoader, queueWrapper, rendererPool, rtbHolder, screenConfig, scrollLoader;
    public LazyProvider scrollWrapper, swipeLoader, tapProvider, timerProvider, touchProvider, zoomLoader;

    /**
     * Of the arguments, hashInput feeds contextModule, serverProvider, mediaProvider,
     * sessionTokenProvider, configReader, configLoader and configFetcher. dependencies feeds
     * moduleLoader, moduleReader, rendererListenerProvider and every ModuleProvider.
     * rendererSource and inspectorData are wrapped with SupplierFactory.of. inspectorServer goes
     * only to rendererLoaderProvider, runtime only to lifecycleObserver, parentNodeProvider only
     * to dynamicLoader and contentRef only to the job router.
     */
    public ComponentGraph(AppGraph parent, RuntimeSource runtime, HostContext hostContext, ListenerRegistry selfRef, HostProvider parentNodeProvider, ListenerRegistry contentRef, ListenerRegistry directRef, ConfigSource dependencies, Store hashInput, ThirdPartySource inspectorServer, RendererSource rendererSource, ContextSource inspectorData) {
        this.parent = parent;
        this.hostContext = hostContext;
        // Assigned before everything that reads contextModule; eventProvider and hostBridge take
        // it a few statements below.
        this.contextModule = new ConfigRef(hashInput);
        this.clockProvider = ProviderFactory.create(new ProviderCombiner(parent.nodeProvider, 5));
        LazyProvider session = this.sessionProvider = ProviderFactory.create(Stubs.tokenFactory);
        ProviderFunction sessionCreator = Defaults.sessionCreator;
        // Combines the parent's clock and context providers with contextModule, session and
        // sessionCreator. It therefore needs both the sessionProvider assignment and the
        // sessionCreator local above it.
        LazyProvider events = this.eventProvider = ProviderFactory.create(new ProviderSet(parent.clockProvider, parent.contextProvider, this.contextModule, session, sessionCreator, 5));
        // Read once into a local; every object below that takes dataAdapter gets this same
        // reference.
        DataAdapter dataAdapter = Adapters.dataAdapter;
        this.hostBridge = new HostBridge(parent.applicationFactory, parent.resourceRef, parent.contextRegistry, this.contextModule, sessionCreator, this.clockProvider, events);
        this.connectionFactory = new ConnectionFactory(parent.resourceRef);
        LazyProvider tokens = this.tokenProvider = ProviderFactory.create(Defaults.clockCreator);
        ResourceRef resources = parent.resourceRef;
        ConnectionFactory connections = this.connectionFactory;
        ContextRegistry contextRegistry = parent.contextRegistry;
        ProviderFunction sessionFactory = Stubs.sessionFactory;
        // rendererFactoryProvider is reused by rendererRegistry, adSettingsProvider,
        // engineProvider and firstPartyComponents, so it must precede all four.
        this.rendererFactoryProvider = ProviderFactory.create(new ProviderSet(resources, connections, contextRegistry, sessionFactory, tokens, 4));
        this.signalsProvider = ProviderFactory.create(Stubs.signalsFactory);
        this.rendererProvider = ProviderFactory.create(Defaults.rendererCreator);
        // A LinkedHashMap keeps insertion order, so the map iterates SIGNALS before RENDERER.
        // LinkedHashMap accepts null values, so it is the requireNonNull calls that reject a null
        // provider, with a NullPointerException whose message is "provider", while the graph is
        // being built.
        AbstractMap renderers = new LinkedHashMap<>(Defaults.capacity(2));
        SignalKind signalsKind = SignalKind.SIGNALS;
        LazyProvider signals = this.signalsProvider;
        Objects.requireNonNull(signals, "provider");
        renderers.put(signalsKind, signals);
        SignalKind rendererKind = SignalKind.RENDERER;
        LazyProvider renderer = this.rendererProvider;
        Objects.requireNonNull(renderer, "provider");
        renderers.put(rendererKind, renderer);
        ProviderMap rendererMap = this.rendererMap = new ProviderMap(renderers);
        RendererRegistry rendererRegistry = this.rendererRegistry = new RendererRegistry(this.rendererFactoryProvider, rendererMap);
        this.renderProvider = ProviderFactory.create(new ServiceProvider(dataAdapter, rendererRegistry, 12));
        // listenerSet gets two single entries, Defaults.dependencyCreator and Keys.CLOCK_KEY, and
        // an empty collections list from Collections.emptyList, which is immutable.
        List listeners = new ArrayList<>(2);
        List listenerCollections = Collections.emptyList();
        listeners.add(Defaults.dependencyCreator);
        listeners.add(Keys.CLOCK_KEY);
        ProviderList listenerSet = this.listenerSet = new ProviderList(listeners, listenerCollections);
        LazyProvider instance = parent.instanceProvider;
        this.adRequestProvider = ProviderFactory.create(new ProviderPair(this.eventProvider, listenerSet, instance, 28));
        List interceptors = new ArrayList<>(1);
        List interceptorCollections = Collections.emptyList();
        interceptors.add(Keys.WINDOW_KEY);
        this.interceptorSet = new ProviderList(interceptors, interceptorCollections);
        // Derived from tokenProvider, so it has to follow the tokenProvider assignment;
        // interceptorService and startupLoader both take it later.
        LazyProvider interceptor = this.interceptorProvider = GraphSupport.provider(this.tokenProvider, 17);
        ProviderList interceptorSet = this.interceptorSet;
        // Kept only in a local, so combinedProvider is the one field through which this service is
        // reachable.
        LazyProvider interceptorService = ProviderFactory.create(new ServiceProvider(interceptorSet, interceptor, 28));
        this.combinedProvider = GraphSupport.provider(this.adRequestProvider, dataAdapter, interceptorService, 27);
        LazyProvider templates = parent.templateProvider;
        SupplierFactory applications = parent.applicationFactory;
        LazyProvider settings = this.settingsProvider = ProviderFactory.create(new ServiceProvider(templates, applications, 17));
        this.settingsWrapper = new ValueWrapper(settings, 8);
        LazyProvider bridge = this.serviceProvider = ProviderFactory.create(Handlers.bridgeCreator);
        ResourceRef resourceRef = parent.resourceRef;
        // Builds a fixed chain in which each object takes the previous one: lifecycleHolder,
        // lifecycleManager, tokenLoader, sessionLoader, then sessionFactoryProvider. Reordering
        // the chain would hand null to the next constructor.
        LifecycleHolder lifecycleHolder = this.lifecycleHolder = new LifecycleHolder(resourceRef);
        LazyProvider keyValueProvider = parent.keyValueProvider;
        LifecycleManager lifecycleManager = this.lifecycleManager = new LifecycleManager(lifecycleHolder, keyValueProvider);
        StorageRef storage = parent.storageRef;
        TokenLoader tokenLoader = this.tokenLoader = new TokenLoader(lifecycleManager, storage);
        SessionLoader sessionLoader = this.sessionLoader = new SessionLoader(bridge, tokenLoader);
        this.sessionFactoryProvider = ProviderFactory.create(new LoaderProvider(sessionLoader, dataAdapter, 1));
        // The two lists are filled alternately, but the interleaving does not change their
        // contents: providers ends as [combinedProvider, sessionFactoryProvider] and collections
        // as [renderProvider, settingsWrapper].
        List providers = new ArrayList<>(2);
        List collections = new ArrayList<>(2);
        collections.add(this.renderProvider);
        providers.add(this.combinedProvider);
        collections.add(this.settingsWrapper);
        providers.add(this.sessionFactoryProvider);
        ProviderList dependencyList = this.dependencyList = new ProviderList(providers, collections);
        GraphHolder graph = this.dependencyGraph = new GraphHolder(dependencyList);
        LazyProvider executor = parent.executorProvider;
        this.navigatorProvider = ProviderFactory.create(new PageProvider(dataAdapter, executor, graph, 16));
        SettingSource settingSource = parent.settingSource;
        this.appMeasurementHandler = new HandlerProvider(settingSource, 8);
        LazyProvider inspector = parent.inspectorProvider;
        this.inspectorHandler = new HandlerProvider(inspector, 5);
        // Same pattern as the renderer map: insertion order is kept, and requireNonNull stops a
        // null handler from entering the map.
        AbstractMap nativeCommands = new LinkedHashMap<>(Defaults.capacity(2));
        HandlerProvider measurementHandler = this.appMeasurementHandler;
        Objects.requireNonNull(measurementHandler, "provider");
        nativeCommands.put("setAppMeasurementNPA", measurementHandler);
        HandlerProvider serverDataHandler = this.inspectorHandler;
        Objects.requireNonNull(serverDataHandler, "provider");
        nativeCommands.put("setInspectorServerData", serverDataHandler);
        this.nativeHandlers = new ProviderMap(nativeCommands);
        ResourceRef serverResources = parent.resourceRef;
        // serverProvider is read by more than a dozen objects below, from cookieHandler and
        // hashProvider through the dispatchers, pages, engine and serverLink.
        LazyProvider server = this.serverProvider = ProviderFactory.create(new ProviderWrapper(hashInput, serverResources, 1));
        this.cookieHandler = new HandlerProvider(server, 9);
        LazyProvider browser = parent.browserProvider;
        this.renderInBrowserHandler = new HandlerProvider(browser, 7);
        StorageRef urlStorage = parent.storageRef;
        // Unlike its neighbours, this handler is wrapped by ProviderFactory.create, so the field
        // is a LazyProvider; the command map below takes it alongside the plain HandlerProvider
        // values.
        this.contentUrlOptOutProvider = ProviderFactory.create(new HandlerProvider(urlStorage, 2));
        StorageRef verticalStorage = parent.storageRef;
        this.contentVerticalOptOutHandler = new HandlerProvider(verticalStorage, 3);
        ResourceRef consentResources = parent.resourceRef;
        this.consentConfigHandler = new HandlerProvider(consentResources, 6);
        LazyProvider gestureInspector = parent.inspectorProvider;
        this.inspectorGestureHandler = new HandlerProvider(gestureInspector, 4);
        // Shares the gestureInspector local, which is parent.inspectorProvider, with
        // inspectorGestureHandler; the two differ only in their integer argument.
        this.testModeHandler = new HandlerProvider(gestureInspector, 10);
        // The builder is sized for seven entries, matching the seven put calls that follow.
        MapBuilder commands = new MapBuilder(7);
        commands.put("setCookie", this.cookieHandler);
        commands.put("setRenderInBrowser", this.renderInBrowserHandler);
        commands.put("contentUrlOptedOutSetting", this.contentUrlOptOutProvider);
        commands.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutHandler);
        commands.put("setAppMeasurementConsentConfig", this.consentConfigHandler);
        commands.put("setInspectorGesture", this.inspectorGestureHandler);
        commands.put("setTestMode", this.testModeHandler);
        ProviderMap commandRegistry = this.commandRegistry = commands.build();
        ProviderMap nativeHandlers = this.nativeHandlers;
        this.bridgeRegistry = new BridgeRegistry(nativeHandlers, commandRegistry);
        LazyProvider urls = parent.urlProvider;
        LazyProvider packages = parent.packageProvider;
        LazyProvider versions = parent.versionProvider;
        LazyProvider schedulers = parent.schedulerProvider;
        this.urlResolver = new UrlResolver(urls, packages, versions, schedulers);
        LazyProvider sessions = this.sessionProvider;
        // Built like serverProvider from hashInput, but over sessionProvider instead of
        // parent.resourceRef. recursiveRenderer, the renderer loader, renderPipeline and the ad
        // loader all take it.
        LazyProvider media = this.mediaProvider = ProviderFactory.create(new ProviderWrapper(hashInput, sessions, 0));
        LazyProvider instances = parent.instanceProvider;
        UrlResolver resolver = this.urlResolver;
        LazyProvider hosts = parent.hostProvider;
        // The one place the inspectorServer argument is used; it is combined with urlResolver and
        // mediaProvider, so it must follow both.
        this.rendererLoaderProvider = ProviderFactory.create(new ThirdPartyFactory(inspectorServer, instances, resolver, media, hosts, 3));
        ResourceRef webResources = parent.resourceRef;
        ContextProvider webContexts = parent.contextProvider;
        LazyProvider webView = this.webViewProvider = ProviderFactory.create(new LoaderProvider(webResources, webContexts, 21));
        this.dynamicLoader = new IntentRouter(parentNodeProvider, webView, 4);
        // of returns a ProviderSource, and the cast on the next statement throws
        // ClassCastException if that object is not a SupplierFactory. The uncast reference is
        // passed to adSettingsProvider, so both fields share one object.
        ProviderSource rendererFactory = SupplierFactory.of(rendererSource);
        this.fallbackProvider = (SupplierFactory) rendererFactory;
        LazyProvider rendererFactories = this.rendererFactoryProvider;
        LazyProvider adSettings = this.adSettingsProvider = ProviderFactory.create(new ServiceProvider(rendererFactories, rendererFactory, 13));
        this.clickProvider = GraphSupport.provider(adSettings, dataAdapter, 7);
        LazyProvider pixelEvents = this.eventProvider;
        LazyProvider pixelClock = parent.clockProvider;
        this.pixelProvider = ProviderFactory.create(new ServiceProvider(pixelEvents, pixelClock, 14));
        LazyProvider startupInterceptor = this.interceptorProvider;
        LazyProvider startupSchedulers = parent.schedulerProvider;
        ContextProvider startupContexts = parent.contextProvider;
        LazyProvider startup = this.startupLoader = ProviderFactory.create(new PageProvider(startupInterceptor, startupSchedulers, startupContexts, 1));
        // Combines pixelProvider with startupLoader. eventImpressions and interstitialTask later
        // build providers of the same shape with other integer arguments.
        this.impressionProvider = GraphSupport.provider(this.pixelProvider, dataAdapter, startup, 25);
        LazyProvider metricsSettings = this.settingsProvider;
        this.metricsProvider = new ValueWrapper(metricsSettings, 1);
        this.pluginProvider = new ModuleProvider(dependencies, 5);
        LazyProvider viewInspector = parent.inspectorProvider;
        ConfigRef viewContext = this.contextModule;
        LazyProvider viewSessions = this.sessionProvider;
        // viewProvider is reused by layoutProvider, eventService and adService.
        LazyProvider view = this.viewProvider = ProviderFactory.create(new ProviderPair(viewInspector, viewContext, viewSessions, 29));
        this.layoutProvider = new ServiceProvider(view, dataAdapter, 21);
        LazyProvider hashServer = this.serverProvider;
        HashProvider hash = this.hashProvider = new HashProvider(hashServer);
        // Takes both serverProvider and hashProvider, and hashProvider itself wraps
        // serverProvider, so the same server provider reaches this object by two routes.
        this.overlayProvider = ProviderFactory.create(new ServiceProvider(hashServer, hash, 26));
        LazyProvider navigator = this.navigatorProvider;
        LazyProvider colorServer = this.serverProvider;
        this.colorProvider = ProviderFactory.create(new ServiceProvider(navigator, colorServer, 24));
        ViewProvider cipher = this.cipherProvider = new ViewProvider(dataAdapter, 24);
        LazyProvider cipherExecutor = parent.executorProvider;
        // cipherProvider is created just above only to feed this loader, which is later added to
        // listenerList through addAll.
        this.clockProviderAlt = new LoaderProvider(cipher, cipherExecutor, 10);
        ConfigRef visibilityContext = this.contextModule;
        LazyProvider overlay = this.overlayProvider;
        StorageRef visibilityStorage = parent.storageRef;
        // Reads overlayProvider, so it has to stay after the overlayProvider assignment.
        this.visibilityWrapper = new TaskProvider(dataAdapter, visibilityContext, overlay, visibilityStorage, 25);
        this.lifecycleObserver = new RuntimeWrapper(runtime);
        TokenSource tokenSource = this.tokenSourceProvider = new TokenSource(hostContext);
        this.webSettingsHolder = new ViewProvider(tokenSource, 7);
        // surfaceFactory holds sessionCreator as its single entry and webSettingsHolder as its
        // single collection. surfaceProvider, connectivityProvider and videoLoader share it.
        List surfaces = new ArrayList<>(1);
        List surfaceCollections = new ArrayList<>(1);
        surfaceCollections.add(this.webSettingsHolder);
        surfaces.add(sessionCreator);
        ProviderList surfaceFactory = this.surfaceFactory = new ProviderList(surfaces, surfaceCollections);
        RuntimeWrapper observer = this.lifecycleObserver;
        LazyProvider surfaceServer = this.serverProvider;
        this.surfaceProvider = new TaskProvider(dataAdapter, observer, surfaceServer, surfaceFactory, 24);
        LazyProvider bannerInstances = parent.instanceProvider;
        ContextProvider bannerContexts = parent.contextProvider;
        ConfigRef bannerContext = this.contextModule;
        // bannerSource is only a local; the banner provider wraps it together with
        // parent.instanceProvider.
        LazyProvider bannerSource = ProviderFactory.create(new ProviderPair(bannerInstances, bannerContexts, bannerContext, 11));
        LazyProvider banner = GraphSupport.provider(parent.instanceProvider, bannerSource, 8);
        this.bannerProvider = banner;
        FrameFactory frames = this.frameFactory = new FrameFactory(banner);
        LazyProvider userAgents = parent.userAgentProvider;
        LazyProvider frameWebView = this.webViewProvider;
        ConfigRef frameContext = this.contextModule;
        LazyProvider frameEvents = this.eventProvider;
        // Receives banner twice: directly, and inside frameFactory, which wraps banner.
        this.frameLoader = new FrameProvider(frames, userAgents, banner, frameWebView, frameContext, frameEvents, 6);
        LazyProvider measurement = parent.measurementProvider;
        ResourceRef frameResources = parent.resourceRef;
        LazyProvider sdk = parent.sdkProvider;
        // frameContext and frameResources are aliases of contextModule and parent.resourceRef.
        // Several later providers reuse them, so they point to the same objects as the fields.
        this.interstitialLoader = new TaskProvider(measurement, frameContext, frameResources, sdk, 19);
        LazyProvider runtimeInstances = parent.instanceProvider;
        this.appRuntime = new LoaderProvider(runtimeInstances, frameContext, 4);
        ProviderList connectivitySurfaces = this.surfaceFactory;
        this.connectivityProvider = new PageProvider(dataAdapter, frameResources, connectivitySurfaces, 9);
        LazyProvider queue = parent.queueProvider;
        LazyProvider analytics = parent.analyticsProvider;
        LazyProvider region = parent.regionProvider;
        this.networkFactory = new TaskProvider(dataAdapter, queue, analytics, region, 20);
        LazyProvider extraServer = this.serverProvider;
        this.extraHandlers = new LoaderProvider(extraServer, dataAdapter, 12);
        this.videoLoader = new ViewProvider(connectivitySurfaces, 22);
        SessionTokenSource sessionToken = this.sessionTokenProvider = new SessionTokenSource(hashInput);
        this.batchProvider = new LoaderProvider(dataAdapter, sessionToken, 17);
        this.mediationLoader = new LoaderProvider(frameResources, dataAdapter, 11);
        HashProvider nativeHash = this.hashProvider;
        LazyProvider nativeOverlay = this.overlayProvider;
        this.nativeAdLoader = new LoaderProvider(nativeHash, nativeOverlay, 16);
        SupplierFactory fallback = this.fallbackProvider;
        // Built over fallbackProvider, so it is linked to the rendererSource argument.
        this.messageRouter = new ViewProvider(fallback, 28);
        ContextRegistry deepLinkRegistry = parent.contextRegistry;
        ContextProvider deepLinkContexts = parent.contextProvider;
        this.deepLinkResolver = new TaskProvider(dataAdapter, frameContext, deepLinkRegistry, deepLinkContexts, 21);
        ResourceRef bridgeResources = parent.resourceRef;
        this.webBridgeLoader = new LoaderProvider(dataAdapter, bridgeResources, 7);
        LazyProvider infos = parent.infoProvider;
        // infoSource exists only to feed clickTrackerLoader and is not kept in a field.
        LazyProvider infoSource = ProviderFactory.create(new PageProvider(infos, bridgeResources, dataAdapter, 0));
        this.clickTrackerLoader = new LoaderProvider(infoSource, dataAdapter, 5);
        ResourceRef signalResources = parent.resourceRef;
        ContextRegistry signalRegistry = parent.contextRegistry;
        this.signalFactory = new PageProvider(dataAdapter, signalResources, signalRegistry, 11);
        this.cacheProvider = new LoaderProvider(dataAdapter, signalResources, 20);
        this.timeoutProvider = new ViewProvider(dataAdapter, 27);
        LazyProvider bundles = parent.bundleProvider;
        ResourceRef renderResources = parent.resourceRef;
        this.renderContext = new PageProvider(bundles, dataAdapter, renderResources, 10);
        this.nativeViewProvider = new ViewProvider(dataAdapter, 26);
        LazyProvider browsers = parent.browserProvider;
        this.browserLoader = new LoaderProvider(dataAdapter, browsers, 15);
        LazyProvider sdks = parent.sdkProvider;
        this.sdkLoader = new LoaderProvider(dataAdapter, sdks, 6);
        // queueTaskProvider is reused by signalDispatcher and by rendererConfig, so it has to
        // precede both.
        LazyProvider queueTask = this.queueTaskProvider = GraphSupport.provider(parent.queueProvider, 18);
        LazyProvider dispatchExecutor = this.parent.executorProvider;
        LazyProvider dispatchSignals = this.parent.signalProvider;
        LazyProvider dispatchServer = this.serverProvider;
        ConfigRef dispatchContext = this.contextModule;
        LazyProvider dispatchQueue = this.parent.queueProvider;
        LazyProvider dispatchWeb = this.parent.webProvider;
        this.signalDispatcher = new MultiFactory(dataAdapter, dispatchExecutor, sessionCreator, dispatchSignals, dispatchServer, dispatchContext, queueTask, dispatchQueue, dispatchWeb, 3);
        ResourceRef loaderResources = this.parent.resourceRef;
        this.resourceLoader = new LoaderProvider(dataAdapter, loaderResources, 19);
        // Same wrap-and-cast pattern as rendererSource, applied to inspectorData. The uncast
        // source goes to contextViewProvider.
        ProviderSource contextSource = SupplierFactory.of(inspectorData);
        this.contextFactory = (SupplierFactory) contextSource;
        this.contextViewProvider = new ViewProvider(contextSource, 23);
        this.tokenSessionLoader = new LoaderProvider(this.tokenProvider, this.sessionProvider, 18);
        LazyProvider consent = this.parent.consentProvider;
        ConfigRef consentContext = this.contextModule;
        // consentContext is another alias of contextModule, used by several final providers down
        // to registryTask.
        this.consentTask = new TaskProvider(dataAdapter, consent, consentContext, sessionCreator, 23);
        LazyProvider inspectors = this.parent.inspectorProvider;
        this.inspectorLoader = new LoaderProvider(dataAdapter, inspectors, 14);
        LazyProvider frameExecutor = this.parent.executorProvider;
        LazyProvider frameServer = this.serverProvider;
        SupplierFactory frameApplications = this.parent.applicationFactory;
        this.executorFrameProvider = new FrameProvider(dataAdapter, frameExecutor, sessionCreator, frameServer, consentContext, frameApplications, 7);
        this.settingsLoader = new LoaderProvider(dataAdapter, consentContext, 13);
        ResourceRef sdkResources = this.parent.resourceRef;
        LazyProvider sdkSource = this.parent.sdkProvider;
        LazyProvider sdkExecutor = this.parent.executorProvider;
        this.sdkTask = new TaskProvider(sdkResources, sdkSource, sdkExecutor, dataAdapter, 22);
        LazyProvider reports = this.parent.reportProvider;
        this.reportPageProvider = new PageProvider(dataAdapter, consentContext, reports, 8);
        ResourceRef viewResources = this.parent.resourceRef;
        this.resourceViewProvider = new ViewProvider(viewResources, 21);
        ResourceRef registryResources = this.parent.resourceRef;
        ContextRegistry taskRegistry = this.parent.contextRegistry;
        this.registryTask = new TaskProvider(registryResources, dataAdapter, consentContext, taskRegistry, 26);
        // The two builder arguments match the calls below: 37 add calls and one addAll call.
        // Adding or removing an entry means updating them together.
        ListBuilder listenerBuilder = new ListBuilder(37, 1);
        listenerBuilder.addAll(this.clockProviderAlt);
        listenerBuilder.add(this.visibilityWrapper);
        listenerBuilder.add(this.surfaceProvider);
        listenerBuilder.add(this.frameLoader);
        listenerBuilder.add(this.interstitialLoader);
        listenerBuilder.add(this.appRuntime);
        listenerBuilder.add(this.connectivityProvider);
        listenerBuilder.add(this.networkFactory);
        listenerBuilder.add(this.extraHandlers);
        listenerBuilder.add(this.videoLoader);
        listenerBuilder.add(this.batchProvider);
        listenerBuilder.add(this.mediationLoader);
        listenerBuilder.add(this.nativeAdLoader);
        listenerBuilder.add(this.messageRouter);
        listenerBuilder.add(this.deepLinkResolver);
        listenerBuilder.add(this.webBridgeLoader);
        listenerBuilder.add(this.clickTrackerLoader);
        listenerBuilder.add(this.signalFactory);
        listenerBuilder.add(this.parent.measurementProvider);
        listenerBuilder.add(this.cacheProvider);
        listenerBuilder.add(this.parent.backgroundProvider);
        listenerBuilder.add(this.timeoutProvider);
        listenerBuilder.add(this.renderContext);
        listenerBuilder.add(this.nativeViewProvider);
        listenerBuilder.add(this.browserLoader);
        listenerBuilder.add(this.sdkLoader);
        listenerBuilder.add(this.signalDispatcher);
        listenerBuilder.add(this.resourceLoader);
        listenerBuilder.add(this.contextViewProvider);
        listenerBuilder.add(this.tokenSessionLoader);
        listenerBuilder.add(this.consentTask);
        listenerBuilder.add(this.inspectorLoader);
        listenerBuilder.add(this.executorFrameProvider);
        listenerBuilder.add(this.settingsLoader);
        listenerBuilder.add(this.sdkTask);
        listenerBuilder.add(this.reportPageProvider);
        listenerBuilder.add(this.resourceViewProvider);
        listenerBuilder.add(this.registryTask);
        // listenerList has to be complete before ViewRegistry, which takes it on the next
        // statement.
        this.listenerList = listenerBuilder.build();
        // viewRegistry takes the finished listenerList, clockProvider and the parent's version
        // provider. renderCoordinator takes viewRegistry next, so this order is fixed.
        this.viewRegistry = new ViewRegistry(this.parent.resourceRef, this.listenerList, this.clockProvider, this.parent.versionProvider);
        this.renderCoordinator = new RenderCoordinator(this.navigatorProvider, this.parent.contextRegistry, this.hashProvider, this.connectionFactory, this.overlayProvider, this.colorProvider, this.parent.storageRef, this.tokenProvider, this.viewRegistry, this.contextModule);
        ResourceRef rendererResources = this.parent.resourceRef;
        LazyProvider rendererServices = this.serviceProvider;
        LifecycleManager rendererLifecycle = this.lifecycleManager;
        StorageRef rendererStorage = this.parent.storageRef;
        // Depends on renderCoordinator, serviceProvider and lifecycleManager, all assigned above.
        // sessionRendererProvider wraps this renderer on the following statement.
        this.sessionRenderer = new SessionRenderer(rendererResources, this.renderCoordinator, rendererServices, rendererLifecycle, rendererStorage);
        StorageRef sessionStorage = this.parent.storageRef;
        this.sessionRendererProvider = ProviderFactory.create(new LoaderProvider(this.sessionRenderer, sessionStorage, 2));
        // sessionRendering is only a local and ends up as the last single entry of
        // rendererListeners.
        LazyProvider sessionRendering = GraphSupport.provider(this.sessionRendererProvider, dataAdapter, 29);
        // The capacities match the final sizes. There are five entries: dynamicLoader,
        // clickProvider, impressionProvider, layoutProvider and sessionRendering. There are two
        // collections: metricsProvider and pluginProvider.
        List rendererEntries = new ArrayList<>(5);
        List rendererCollections = new ArrayList<>(2);
        rendererEntries.add(this.dynamicLoader);
        rendererEntries.add(this.clickProvider);
        rendererEntries.add(this.impressionProvider);
        rendererCollections.add(this.metricsProvider);
        rendererCollections.add(this.pluginProvider);
        rendererEntries.add(this.layoutProvider);
        rendererEntries.add(sessionRendering);
        this.rendererListeners = new ProviderList(rendererEntries, rendererCollections);
        // Combines the dependencies argument with rendererListeners. renderPipeline takes the
        // result as its listener input.
        this.rendererListenerProvider = ProviderFactory.create(new IntentRouter(dependencies, this.rendererListeners, 1));
        this.configReader = new ConfigReader(hashInput);
        LazyProvider renderAdapter = ProviderFactory.create(Adapters.renderAdapter);
        // Nine inputs plus the integer 4, including configReader and the local renderAdapter. It
        // must follow rendererLoaderProvider, frameFactory and serverProvider.
        this.thirdPartyDispatcher = ProviderFactory.create(new MultiFactory(this.rendererLoaderProvider, this.parent.contextRegistry, this.frameFactory, this.parent.userAgentProvider, this.serverProvider, this.configReader, renderAdapter, this.parent.instanceProvider, this.parent.infoProvider, 4));
        this.hostReader = new HostReader(hostContext);
        this.configLoader = new ConfigLoader(hashInput);
        this.moduleLoader = new ModuleLoader(dependencies);
        SupplierFactory recursiveApplications = this.parent.applicationFactory;
        LazyProvider recursiveLoader = this.rendererLoaderProvider;
        LazyProvider recursiveMedia = this.mediaProvider;
        // Combines hostReader, configLoader and moduleLoader, all built just above, with the
        // renderer loader and mediaProvider. The map below exposes it under
        // "RecursiveRendererNative".
        this.recursiveRenderer = new FrameProvider(recursiveApplications, this.hostReader, this.configLoader, this.moduleLoader, recursiveLoader, recursiveMedia, 3);
        AbstractMap recursiveMap = new LinkedHashMap<>(Defaults.capacity(1));
        Objects.requireNonNull(this.recursiveRenderer, "provider");
        recursiveMap.put("RecursiveRendererNative", this.recursiveRenderer);
        this.recursiveRenderers = new ProviderMap(recursiveMap);
        // self is passed instead of this but refers to the same object. graphSource goes to
        // thirdPartyPage, rtbPage and firstPartySet.
        ProviderSource graphSource = SupplierFactory.ofInstance(self);
        this.graphFactory = (SupplierFactory) graphSource;
        LazyProvider pageServer = this.serverProvider;
        LazyProvider loggers = this.parent.loggerProvider;
        this.thirdPartyPage = new PageProvider(pageServer, graphSource, loggers, 4);
        LazyProvider adapterNavigator = this.navigatorProvider;
        LazyProvider windows = this.parent.windowProvider;
        LazyProvider services = this.parent.servicesProvider;
        this.thirdPartyRenderer = new RendererAdapter(adapterNavigator, windows, services, this.thirdPartyPage);
        LazyProvider configQueue = this.queueTaskProvider;
        this.rendererConfig = new RendererConfig(configQueue);
        ContextRegistry rtbRegistry = this.parent.contextRegistry;
        // Differs from thirdPartyPage only in its third input, parent.contextRegistry instead of
        // the logger provider, and in its integer. rtbRenderer likewise takes rendererConfig where
        // thirdPartyRenderer takes the services provider.
        this.rtbPage = new PageProvider(pageServer, graphSource, rtbRegistry, 5);
        LazyProvider rtbWindows = this.parent.windowProvider;
        this.rtbRenderer = new RendererAdapter(adapterNavigator, rtbWindows, this.rendererConfig, this.rtbPage);
        AbstractMap thirdPartyMap = new LinkedHashMap<>(Defaults.capacity(2));
        Objects.requireNonNull(this.thirdPartyRenderer, "provider");
        thirdPartyMap.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        Objects.requireNonNull(this.rtbRenderer, "provider");
        thirdPartyMap.put("RtbRendererNative", this.rtbRenderer);
        this.thirdPartyRenderers = new ProviderMap(thirdPartyMap);
        ResourceRef cachedResources = this.parent.resourceRef;
        // CachedProviderFactory.create is used here instead of ProviderFactory.create, for both
        // the handler and the pair built on it. cachedPair is used only by firstPartyComponents.
        LazyProvider cachedHandler = CachedProviderFactory.create(new HandlerProvider(cachedResources, 1));
        LazyProvider cachedInstances = this.parent.instanceProvider;
        LazyProvider cachedPair = CachedProviderFactory.create(new ProviderPair(cachedHandler, cachedInstances, dataAdapter, 19));
        ResourceRef bridgeResourceRef = this.parent.resourceRef;
        LazyProvider bridgeExecutor = this.parent.executorProvider;
        BridgeContext bridgeContext = this.parent.bridgeContext;
        LazyProvider bridgeClocks = this.clockProvider;
        this.bridgeProvider = ProviderFactory.create(new TaskProvider(bridgeResourceRef, bridgeExecutor, bridgeContext, bridgeClocks, 0));
        RuntimeRegistry runtimeRegistry = this.parent.runtimeRegistry;
        // runtimeHandler wraps parent.runtimeRegistry and is one of the engine's inputs, so it has
        // to precede engineProvider.
        this.runtimeHandler = new HandlerProvider(runtimeRegistry, 16);
        ProviderFunction requestFunction = Handlers.requestFunction;
        // engineProvider combines the request function, serverProvider, bridgeProvider,
        // rendererFactoryProvider, runtimeHandler and three parent inputs. firstPartyDispatcher
        // and firstPartyComponents both take it.
        this.engineProvider = ProviderFactory.create(new EngineFactory(requestFunction, this.serverProvider, this.parent.infoProvider, this.bridgeProvider, this.parent.contextRegistry, this.parent.jsBridgeContext, this.rendererFactoryProvider, this.runtimeHandler, 0));
        LazyProvider engineAdapter = ProviderFactory.create(Adapters.engineAdapter);
        LazyProvider firstPartyDispatcher = ProviderFactory.create(new MultiFactory(this.contextModule, this.parent.loggerProvider, this.engineProvider, this.serverProvider, this.parent.versionProvider, this.parent.schedulerProvider, this.parent.hostProvider, this.parent.keyProvider, engineAdapter, 1));
        LazyProvider cache = AppGraph.getCache(this.parent);
        LazyProvider network = AppGraph.getNetwork(this.parent);
        LazyProvider store = AppGraph.getStore(this.parent);
        LazyProvider componentSession = AppGraph.getSession(this.parent);
        LazyProvider thread = AppGraph.getThread(this.parent);
        this.firstPartyComponents = new FirstPartyComponents(this.serverProvider, cachedPair, this.parent.infoProvider, this.parent.contextRegistry, this.rendererFactoryProvider, this.contextModule, firstPartyDispatcher, this.engineProvider, cache, network, store, componentSession, thread, engineAdapter);
        this.firstPartyLoader = new FirstPartyLoader(this.firstPartyComponents);
        this.firstPartyRenderer = new FirstPartyRenderer(this.firstPartyComponents, this.firstPartyLoader);
        LazyProvider render = AppGraph.getRender(this.parent);
        // Combines graphSource, firstPartyRenderer and the parent's render provider with
        // engineAdapter. It is the single value of the "FirstPartyRenderer" map.
        this.firstPartySet = new ProviderSet(graphSource, dataAdapter, this.firstPartyRenderer, render, engineAdapter, 7);
        MapBuilder firstPartyBuilder = ProviderMap.builder(1);
        firstPartyBuilder.put("FirstPartyRenderer", this.firstPartySet);
        this.firstPartyRenderers = firstPartyBuilder.build();
        LazyProvider layout = AppGraph.getLayout(this.parent);
        LazyProvider bannerLayout = AppGraph.getBanner(this.parent);
        LazyProvider recursiveFrames = ProviderFactory.create(new FrameProvider(layout, this.configLoader, this.moduleLoader, this.hostReader, bannerLayout, this.rendererLoaderProvider, 0));
        // Gathers all three renderer maps with recursiveFrames and tokenSourceProvider into one
        // provider, which is renderPipeline's set of renderers.
        LazyProvider rendererSets = ProviderFactory.create(new ProviderSet(this.recursiveRenderers, this.thirdPartyRenderers, this.firstPartyRenderers, recursiveFrames, this.tokenSourceProvider, 3));
        LazyProvider pipelineView = AppGraph.getView(this.parent);
        LazyProvider pipelineSession = AppGraph.getSession(this.parent);
        LazyProvider pipelineCache = AppGraph.getCache(this.parent);
        this.renderPipeline = new RenderPipeline(pipelineView, this.navigatorProvider, this.rendererLoaderProvider, this.rendererListenerProvider, this.thirdPartyDispatcher, pipelineSession, rendererSets, pipelineCache, this.mediaProvider, this.clockProvider);
        LazyProvider bannerBinderSource = this.bannerProvider;
        this.bannerBinder = new BinderProvider(bannerBinderSource, 5);
        LazyProvider bannerSettingsSource = GraphSupport.provider(this.adSettingsProvider, dataAdapter, 9);
        // Sized for two add calls and no addAll calls, matching bannerBinder and
        // bannerSettingsSource.
        ListBuilder bannerBuilder = ProviderList.builder(2, 0);
        bannerBuilder.add(this.bannerBinder);
        bannerBuilder.add(bannerSettingsSource);
        this.bannerListeners = bannerBuilder.build();
        LazyProvider bannerListenerProvider = GraphSupport.provider(this.bannerListeners, 28);
        ProviderSource emptySource = SupplierFactory.of(null);
        this.emptyFactory = (SupplierFactory) emptySource;
        LazyProvider mediaView = AppGraph.getView(this.parent);
        this.mediaLoader = new MediaLoader(mediaView);
        LazyProvider extras = AppGraph.getExtras(this.parent);
        this.bannerFactory = new BannerFactory(extras);
        LazyProvider engineView = AppGraph.getView(this.parent);
        ProviderFunction defaultFunction = Defaults.defaultFunction();
        LazyProvider engineEvents = AppGraph.getEvents(this.parent);
        LazyProvider engineUi = AppGraph.getUi(this.parent);
        ProviderFunction stubFunction = Stubs.stubFunction();
        LazyProvider engineWorker = AppGraph.getWorker(this.parent);
        // bannerFactory is shared between this engine and videoRequest, so both build banners
        // through the same factory.
        this.mediaEngine = new EngineFactory(engineView, dataAdapter, defaultFunction, engineEvents, this.bannerFactory, engineUi, stubFunction, engineWorker, 1);
        LazyProvider mediaWorker = AppGraph.getWorker(this.parent);
        LazyProvider mediaPipelineView = AppGraph.getView(this.parent);
        LazyProvider mediaRequest = AppGraph.getRequest(this.parent);
        this.mediaPipeline = new MediaPipeline(this.mediaLoader, this.mediaEngine, mediaWorker, mediaPipelineView, mediaRequest);
        LazyProvider linkServer = this.serverProvider;
        this.serverLink = new ServerLink(linkServer);
        // serverLink wraps serverProvider. This pipeline is the one that serverRequest feeds into
        // serverRequests.
        this.serverPipeline = new ServerPipeline(this.serverLink, this.mediaEngine);
        LazyProvider requestView = AppGraph.getView(this.parent);
        ConfigRef requestContext = this.contextModule;
        LazyProvider requestCache = AppGraph.getCache(this.parent);
        LazyProvider requestServices = this.serviceProvider;
        LazyProvider requestClocks = this.clockProvider;
        this.serverRequest = new RequestFactory(requestView, requestContext, this.serverPipeline, dataAdapter, requestCache, requestServices, requestClocks, 3);
        MapBuilder requestBuilder = ProviderCollection.builder();
        requestBuilder.add(this.serverRequest);
        this.serverRequests = requestBuilder.buildCollection();
        LazyProvider eventBinderSource = this.bannerProvider;
        this.eventBinder = new BinderProvider(eventBinderSource, 4);
        LazyProvider eventAdSettings = GraphSupport.provider(this.adSettingsProvider, dataAdapter, 11);
        LazyProvider jobView = AppGraph.getView(this.parent);
        ConfigRef jobContext = this.contextModule;
        LazyProvider jobRequest = AppGraph.getRequest(this.parent);
        LazyProvider job = AppGraph.getJob(this.parent);
        LazyProvider keystore = AppGraph.getKeystore(this.parent);
        LazyProvider jobWorker = AppGraph.getWorker(this.parent);
        // jobRequests and jobRouter are only locals. The router combines the contentRef argument
        // with the requests and becomes an entry of eventListeners.
        LazyProvider jobRequests = ProviderFactory.create(new RequestFactory(jobView, jobContext, jobRequest, job, keystore, jobWorker, sessionCreator, 0));
        LazyProvider jobRouter = ProviderFactory.create(new IntentRouter(contentRef, jobRequests, 0));
        LazyProvider eventImpressions = GraphSupport.provider(this.pixelProvider, dataAdapter, this.startupLoader, 24);
        LazyProvider eventSettingsSource = this.settingsProvider;
        this.eventSettings = new ValueWrapper(eventSettingsSource, 4);
        this.eventModule = new ModuleProvider(dependencies, 14);
        LazyProvider eventViews = this.viewProvider;
        this.eventService = new ServiceProvider(eventViews, dataAdapter, 20);
        LazyProvider overlayView = AppGraph.getView(this.parent);
        LazyProvider display = AppGraph.getDisplay(this.parent);
        this.overlayFactory = new OverlayFactory(overlayView, display);
        LazyProvider overlayService = ProviderFactory.create(new ServiceProvider(this.overlayFactory, dataAdapter, 25));
        // Sized for six add calls and two addAll calls. The two addAll calls are for eventSettings
        // and eventModule; every other call is add.
        ListBuilder eventBuilder = ProviderList.builder(6, 2);
        eventBuilder.add(this.eventBinder);
        eventBuilder.add(eventAdSettings);
        eventBuilder.add(jobRouter);
        eventBuilder.add(eventImpressions);
        eventBuilder.addAll(this.eventSettings);
        eventBuilder.addAll(this.eventModule);
        eventBuilder.add(this.eventService);
        eventBuilder.add(overlayService);
        this.eventListeners = eventBuilder.build();
        this.listenerGroup = new ListenerGroup(this.eventListeners);
        // eventPipeline receives serverRequests and listenerGroup, so both must be assigned first.
        this.eventPipeline = new EventPipeline(this.serverRequests, this.listenerGroup);
        LazyProvider interstitialView = AppGraph.getView(this.parent);
        LazyProvider interstitialCache = AppGraph.getCache(this.parent);
        this.interstitialFactory = new InterstitialFactory(interstitialView, interstitialCache);
        this.interstitialSource = new InterstitialSource(this.interstitialFactory);
        LazyProvider pipelineNavigators = this.navigatorProvider;
        // pipelineNavigators is navigatorProvider; adPipeline and the ad loader take it too.
        this.interstitialPipeline = new InterstitialPipeline(this.interstitialSource, pipelineNavigators);
        LazyProvider videoView = AppGraph.getView(this.parent);
        LazyProvider videoCache = AppGraph.getCache(this.parent);
        this.videoFactory = new VideoFactory(videoView, videoCache);
        LazyProvider requestViews = AppGraph.getView(this.parent);
        LazyProvider ping = AppGraph.getPing(this.parent);
        LazyProvider output = AppGraph.getOutput(this.parent);
        ProviderFunction videoStubFunction = Stubs.stubFunction();
        ProviderFunction videoDefaultFunction = Defaults.defaultFunction();
        // Reuses bannerFactory, and so shares it with mediaEngine. The next statement pairs this
        // request with videoFactory in videoPipeline.
        this.videoRequest = new RequestFactory(requestViews, ping, output, videoStubFunction, this.bannerFactory, dataAdapter, videoDefaultFunction, 4);
        this.videoPipeline = new VideoPipeline(this.videoFactory, this.videoRequest);
        ConfigRef adContext = this.contextModule;
        LazyProvider adRequest = AppGraph.getRequest(this.parent);
        LazyProvider adWorker = AppGraph.getWorker(this.parent);
        LazyProvider adClocks = this.clockProvider;
        LazyProvider adView = AppGraph.getView(this.parent);
        // adPipeline needs listenerGroup and videoPipeline, so it comes after both pipelines.
        this.adPipeline = new AdPipeline(this.listenerGroup, this.videoPipeline, pipelineNavigators, adContext, adRequest, adWorker, adClocks, adView);
        // Every argument must already be assigned: the pipelines, bridgeRegistry,
        // renderCoordinator, hostBridge and the bannerListenerProvider and emptySource locals. The
        // fields below are not inputs here, so moving them would not change what this factory
        // receives.
        this.adLoaderProvider = ProviderFactory.create(new AdLoaderFactory(this.hostBridge, adContext, pipelineNavigators, this.bridgeRegistry, this.renderPipeline, bannerListenerProvider, emptySource, this.mediaPipeline, this.renderCoordinator, this.eventPipeline, this.mediaProvider, this.interstitialPipeline, this.adPipeline));
        LazyProvider moduleSettings = this.settingsProvider;
        this.bannerSettings = new ValueWrapper(moduleSettings, 2);
        this.bannerModule = new ModuleProvider(dependencies, 0);
        LazyProvider nativeBanner = this.bannerProvider;
        this.nativeBinder = new BinderProvider(nativeBanner, 1);
        this.nativeSettings = new ValueWrapper(moduleSettings, 0);
        this.nativeModule = new ModuleProvider(dependencies, 8);
        this.configFetcher = new ConfigFetcher(hashInput);
        this.appOpenBinder = new BinderProvider(nativeBanner, 0);
        this.appOpenProvider = GraphSupport.provider(this.adSettingsProvider, dataAdapter, 6);
        LazyProvider appOpenSettingsSource = this.settingsProvider;
        this.appOpenSettings = new ValueWrapper(appOpenSettingsSource, 6);
        this.appOpenModule = new ModuleProvider(dependencies, 4);
        LazyProvider rewardedBanner = this.bannerProvider;
        this.rewardedBinder = new BinderProvider(rewardedBanner, 2);
        this.rewardedProvider = GraphSupport.provider(this.adSettingsProvider, dataAdapter, 8);
        LazyProvider rewardedSettingsSource = this.settingsProvider;
        this.rewardedSettings = new ValueWrapper(rewardedSettingsSource, 7);
        this.rewardedModule = new ModuleProvider(dependencies, 7);
        this.rewardModule = new ModuleProvider(dependencies, 13);
        this.closeModule = new ModuleProvider(dependencies, 18);
        this.openModule = new ModuleProvider(dependencies, 16);
        LazyProvider interstitialBanner = this.bannerProvider;
        // The only BinderProvider in this group wrapped by ProviderFactory.create, which is why
        // the field is a LazyProvider.
        this.interstitialBinderProvider = ProviderFactory.create(new BinderProvider(interstitialBanner, 3));
        this.interstitialProvider = GraphSupport.provider(this.adSettingsProvider, dataAdapter, 10);
        this.interstitialTask = GraphSupport.provider(this.pixelProvider, dataAdapter, this.startupLoader, 26);
        LazyProvider interstitialSettingsSource = this.settingsProvider;
        this.interstitialSettings = new ValueWrapper(interstitialSettingsSource, 3);
        this.interstitialModule = new ModuleProvider(dependencies, 9);
        this.fullscreenModule = new ModuleProvider(dependencies, 1);
        // Reads sessionRendererProvider, which was assigned much earlier, together with
        // sessionRenderer.
        this.videoRendererProvider = ProviderFactory.create(new LoaderProvider(this.sessionRendererProvider, dataAdapter, 0));
        LazyProvider videoSettingsSource = this.settingsProvider;
        this.videoSettings = new ValueWrapper(videoSettingsSource, 5);
        this.videoModule = new ModuleProvider(dependencies, 15);
        // No add calls and two addAll calls, for videoSettings and videoModule.
        ListBuilder videoBuilder = ProviderList.builder(0, 2);
        videoBuilder.addAll(this.videoSettings);
        videoBuilder.addAll(this.videoModule);
        this.videoListeners = videoBuilder.build();
        this.videoListenerProvider = GraphSupport.provider(this.videoListeners, 27);
        this.clickModule = new ModuleProvider(dependencies, 2);
        this.impressionModule = new ModuleProvider(dependencies, 19);
        this.loadModule = new ModuleProvider(dependencies, 6);
        this.moduleReader = new ModuleReader(dependencies);
        this.adEventModule = new ModuleProvider(dependencies, 10);
        LazyProvider adEventViews = this.viewProvider;
        this.adService = new ServiceProvider(adEventViews, dataAdapter, 19);
        this.errorModule = new ModuleProvider(dependencies, 17);
        this.pausedModule = new ModuleProvider(dependencies, 11);
        // No add calls and one addAll call, for pausedModule.
        ListBuilder pausedBuilder = ProviderList.builder(0, 1);
        pausedBuilder.addAll(this.pausedModule);
        this.pausedListeners = pausedBuilder.build();
        this.pausedListenerProvider = GraphSupport.provider(this.pausedListeners, 22);
    }

    /**
     * Reads the provider built at the end of the constructor. The cast throws ClassCastException
     * if the provider returns something other than an AdLoader.
     */
    public final AdLoader getAdLoader() {
        return (AdLoader) adLoaderProvider.get();
    }
}
