/*
 * Builds a fixed graph of provider and factory objects in one constructor pass, from an
 * application graph, a clock binding, an executor holder, several modules, and optional request
 * options and event listener. Each node is stored in a public final field. Later nodes take
 * earlier ones as constructor arguments, so the order of assignments is a dependency order. A few
 * nodes, such as the executor-backed ConfigRef, the cookie provider and the queued provider, are
 * handed to many factories at once. The overridden accessors expose the executor, a clock, the ad
 * loader read through its cached provider, and a fresh per-request component built around this
 * instance.
 */
package ads.render;

import androidx.activity.GraphSupport;
import base.BaseModule;
import callbacks.RequestCallback;
import common.CommonModule;
import factories.WideFactory;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import pages.PageModule;
import runtime.RuntimeModule;
import support.SupportModule;

/**
 * Component that wires together the providers used to load and render an ad request.
 */
public final class AdsComponent extends AbstractComponent {

    /**
     * Holds this instance so the constructor can hand it to InstanceProvider.of and newRequest can
     * pass it to each RequestComponent. It is the first field assigned, so every later read sees
     * it set.
     */
    public final AdsComponent self;
    /**
     * Kept only so newRequest can give each RequestComponent the same application graph this
     * component was built from.
     */
    public final AppGraph appContext;
    /**
     * Read again on every executor() call rather than copied out once, so that method returns
     * whatever the holder's executor field holds at call time.
     */
    public final ExecutorHolder executorProvider;
    public final ClockBinding clockProvider;
    /**
     * One ConfigRef over the executor holder, passed to many factories below, so all of them
     * receive the same object rather than separate copies.
     */
    public final ConfigRef sharedStore;
    public final LazyProvider configSource;
    public final LazyProvider appIdProvider;
    public final LazyProvider hostProvider;
    public final SignalProvider signalFactory;
    public final ServiceLocator loaderLocator;
    public final LazyProvider loaderProvider;
    public final LazyProvider bannerProvider;
    /**
     * Two-entry map keyed by ProviderKey.SIGNALS and ProviderKey.RENDERER, merged with the banner
     * provider in mergedSource.
     */
    public final ProviderMap rendererMap;
    public final MapHolder mergedSource;
    public final LazyProvider rendererQueue;
    public final ProviderList providerList;
    public final ProviderList rendererList;
    public final LazyProvider resourceProvider;
    public final LazyProvider sessionInfo;
    public final SessionTaskFactory sessionDelay;
    public final LazyProvider pageProvider;
    public final ProviderPairHolder pairHolder;
    public final PairChain pairList;
    public final PairProvider pairProvider;
    public final ProviderFactoryHolder pairFactory;
    public final ProviderList factoryList;
    public final ProviderListWrapper factoryWrapper;
    public final LazyProvider queuedProvider;
    public final SettingFactory measurementNpaSetting;
    public final SettingFactory inspectorServerDataSetting;
    public final ProviderMap factoryMap;
    public final LazyProvider cookieProvider;
    public final SettingFactory cookieSetting;
    public final SettingFactory renderInBrowserSetting;
    public final SettingFactory verticalOptOutSetting;
    public final SettingFactory consentConfigSetting;
    public final SettingFactory inspectorGestureSetting;
    public final SettingFactory testModeSetting;
    /**
     * Seven named settings produced by SettingsMapBuilder. Together with factoryMap, it is what
     * commandRouter is built from.
     */
    public final ProviderMap settingMap;
    public final CommandRouter commandRouter;
    public final TrackingHelper trackingHelper;
    public final LazyProvider appIdTaskProvider;
    public final LazyProvider loaderTaskProvider;
    public final LazyProvider contextFlagsProvider;
    public final ModuleFactory signalsTask;
    public final InstanceProvider requestOptionsInstance;
    public final LazyProvider requestProvider;
    public final LazyProvider requestQueueProvider;
    public final LazyProvider hostTimerProvider;
    public final LazyProvider resourceTaskProvider;
    public final LazyProvider hostQueueProvider;
    public final SessionTaskFactory sessionStartTask;
    public final ClockTaskFactory clockStartTask;
    public final LazyProvider inspectorStoreProvider;
    public final LinkedFactory inspectorLink;
    public final ExecutorWrapper cookieExecutor;
    public final LazyProvider cookieManagerProvider;
    public final LazyProvider queuedCookieProvider;
    public final SingleFactory executorFactory;
    public final PairedFactory scheduledFactory;
    public final LazyProvider storeProvider;
    public final StoreHandle storeHandle;
    public final ComplexFactory storeFactory;
    public final CompositeFactory parserFactory;
    public final PairedFactory storeTask;
    public final ProviderList sharedList;
    public final TripleFactory sharedListFactory;
    public final CompositeFactory networkFactory;
    public final PairedFactory cookieTaskFactory;
    public final SingleFactory sharedListTask;
    public final ExecutorBinding executorBinding;
    public final PairedFactory executorBindingTask;
    public final PairedFactory contextTask;
    public final PairedFactory cookieManagerTask;
    public final SingleFactory requestOptionsTask;
    public final CompositeFactory versionTask;
    public final PairedFactory contextExecutorTask;
    public final PairedFactory idTask;
    public final TripleFactory versionContextTask;
    public final PairedFactory contextRuntimeTask;
    public final SingleFactory runtimeTask;
    public final TripleFactory sdkTask;
    public final SingleFactory runtimeAltTask;
    public final PairedFactory browserTask;
    public final PairedFactory storageTask;
    public final LazyProvider deviceQueue;
    public final WideFactory deviceTask;
    public final PairedFactory contextInfoTask;
    public final InstanceProvider eventListenerInstance;
    public final SingleFactory eventListenerTask;
    public final PairedFactory loaderAppIdTask;
    public final CompositeFactory adapterTask;
    public final PairedFactory inspectorTask;
    public final ComplexFactory configTask;
    public final PairedFactory sharedStoreTask;
    public final CompositeFactory storageScheduleTask;
    public final TripleFactory eventTask;
    public final SingleFactory contextSingleTask;
    public final CompositeFactory versionContextStoreTask;
    /**
     * Set assembled from one first member and thirty-five added members, including two
     * application-graph providers added directly. loaderConfig is the only consumer of this set in
     * this class.
     */
    public final ProviderList taskSet;
    public final LoaderConfig loaderConfig;
    public final RequestAssembler requestAssembler;
    public final ResponseFactory responseFactory;
    public final LazyProvider responseProvider;
    public final ProviderList responseList;
    public final LazyProvider responseListProvider;
    public final ExecutorTask executorTask;
    public final LazyProvider wideTaskProvider;
    public final InstanceProvider selfInstance;
    public final PresenterHandle presenterHandle;
    public final DeviceHandle deviceHandle;
    public final CompositeFactory rtbRenderer;
    public final LazyProvider contextBindingProvider;
    public final SettingFactory registrySetting;
    public final RendererFactory firstPartyRenderer;
    public final ExecutorSignal executorSignal;
    public final ClockSignal clockSignal;
    public final AssemblyFactory recursiveRenderer;
    public final TripleFactory cookieSelfTask;
    public final ThirdPartyRendererFactory thirdPartyRenderer;
    /**
     * Four renderer factories keyed by name. The whole map is wrapped in one SettingFactory and
     * handed to rendererSelector, so the selector receives all four together.
     */
    public final ProviderMap rendererFactories;
    public final RendererSelector rendererSelector;
    public final StoreTaskFactory storeInitTask;
    public final ProviderList storeList;
    public final LazyProvider storeListProvider;
    /**
     * Built from InstanceProvider.ofNullable(null) and passed to the ad loader factory in the slot
     * after storeListProvider.
     */
    public final InstanceProvider emptyInstance;
    public final NetworkContext networkContext;
    public final ServiceBridge serviceBridge;
    public final EventFactory networkEvents;
    public final NetworkLoader networkLoader;
    public final CookieHandle cookieHandle;
    public final NetworkRequester networkRequester;
    public final RendererFactory networkRenderer;
    public final NamedProviderMap networkMap;
    public final StoreTaskFactory storeLoadTask;
    public final LazyProvider requestLoadProvider;
    public final SessionTaskFactory sessionLoadTask;
    public final ClockTaskFactory clockLoadTask;
    public final LinkedFactory inspectorLoadLink;
    public final SdkInfoSource sdkInfo;
    public final ProviderList loadList;
    public final ListProvider loadListProvider;
    public final AdapterRegistry adapterRegistry;
    public final ScheduledContext scheduledContext;
    public final ScheduledContextWrapper scheduledContextWrapper;
    public final ScheduledRunner scheduledRunner;
    public final TaskContext taskContext;
    public final RendererFactory linkRenderer;
    public final TaskRunner taskRunner;
    public final ResponseHandler responseHandler;
    /**
     * Cached AdLoaderFactory that adLoader() reads through. It is the last node the loader depends
     * on, and every node it takes is assigned above it.
     */
    public final LazyProvider adLoaderProvider;
    public final SessionTaskFactory sessionFetchTask;
    public final ClockTaskFactory clockFetchTask;
    public final StoreTaskFactory storeReadTask;
    public final SessionTaskFactory sessionParseTask;
    public final ClockTaskFactory clockParseTask;
    public final ExecutorHook executorHook;
    public final StoreTaskFactory storeWriteTask;
    public final LazyProvider requestFetchProvider;
    public final SessionTaskFactory sessionRetryTask;
    public final ClockTaskFactory clockRetryTask;
    public final ClockTaskFactory clockResetTask;
    public final StoreTaskFactory storeClearTask;
    public final LazyProvider requestParseProvider;
    public final SessionTaskFactory sessionPauseTask;
    public final ClockTaskFactory clockPauseTask;
    public final ClockTaskFactory clockResumeTask;
    public final ClockTaskFactory clockStopTask;
    public final LazyProvider storeSyncProvider;
    public final LazyProvider requestRetryProvider;
    public final LazyProvider hostRetryProvider;
    public final SessionTaskFactory sessionTickTask;
    public final ClockTaskFactory clockTickTask;
    public final ClockTaskFactory clockSyncTask;
    public final LazyProvider responseQueueProvider;
    public final SessionTaskFactory sessionExpireTask;
    public final ClockTaskFactory clockExpireTask;
    public final ProviderList expireList;
    public final LazyProvider expireListProvider;
    public final ClockTaskFactory clockRefreshTask;
    public final ClockTaskFactory clockIdleTask;
    public final ClockTaskFactory clockWaitTask;
    public final ClockTaskFactory clockMarkTask;
    public final ProviderList markList;
    public final LazyProvider markListProvider;
    public final ClockTaskFactory clockLapTask;
    public final ClockTaskFactory clockEndTask;

    /**
     * Assigns every field in a single pass. Java leaves a final field at its default of null until
     * its assignment runs, so a node passed to a factory before its own assignment line would
     * arrive as null. Any new node must therefore be placed after every node it takes.
     */
    public AdsComponent(
            AppGraph appGraph,
            ComponentModule baseModule,
            SignalsModule signalsModule,
            ComponentModule sourceModule,
            ComponentModule extraModule,
            ClockBinding clockBinding,
            ExecutorHolder executorHolder,
            LoaderModule loaderModule,
            RequestOptions requestOptions,
            AdEventListener eventListener) {
        // Assigned before anything else, so selfFactory further down wraps a non-null reference.
        this.self = this;

        this.appContext = appGraph;
        this.executorProvider = executorHolder;
        this.clockProvider = clockBinding;

        // Created before hostProvider, signalFactory and the other consumers, which all receive
        // this same instance.
        this.sharedStore = new ConfigRef(executorHolder);

        // Cached config node over the settings provider. It is reused by signalFactory,
        // loaderConfig, contextBindingProvider, rendererSelector, networkRenderer and
        // responseHandler, so it must stay ahead of all of them.
        this.configSource = ProviderFactory.cached(new ConfigFactory(appGraph.settingsProvider, 5));
        this.appIdProvider = ProviderFactory.cached(BaseModule.appIdFactory);

        // Static factory held in a local and passed to hostProvider, signalFactory, sharedList,
        // deviceTask, adapterTask, configTask and sourceRenderer.
        StaticFactory shared = CommonModule.sharedFactory;
        this.hostProvider = ProviderFactory.cached(new AssemblyFactory(
                appGraph.timerProvider,
                appGraph.flagsProvider,
                this.sharedStore,
                this.appIdProvider,
                shared, 5));

        // Static executor source, distinct from the executorHolder parameter. Many task factories
        // below take this static source, while sharedStore, cookieProvider, appIdTaskProvider,
        // executorBinding, executorTask, executorSignal and executorHook take the holder instead.
        ExecutorSource executor = RuntimeModule.executor;
        // Takes both configSource and hostProvider, which is why those two are built first.
        this.signalFactory = new SignalProvider(
                appGraph.configInstance,
                appGraph.contextProvider,
                appGraph.versionProvider,
                this.sharedStore,
                shared,
                this.configSource,
                this.hostProvider);

        this.loaderLocator = new ServiceLocator(appGraph.contextProvider);

        this.loaderProvider = ProviderFactory.cached(SupportModule.loaderFactory);
        // bannerProvider needs loaderLocator and loaderProvider, both assigned just above. It is
        // later merged into mergedSource and wrapped by requestProvider and eventRenderer.
        this.bannerProvider = ProviderFactory.cached(new AssemblyFactory(
                appGraph.contextProvider,
                this.loaderLocator,
                appGraph.versionProvider,
                SupportModule.bannerFactory,
                this.loaderProvider,
                4));

        LazyProvider signals = ProviderFactory.cached(BaseModule.signalsFactory);
        LazyProvider renderer = ProviderFactory.cached(SupportModule.rendererFactory);
        // The LinkedHashMap keeps insertion order, so the map iterates SIGNALS before RENDERER.
        // Each requireNonNull throws a NullPointerException with the message "provider" before put
        // runs, so a null provider from these two lines never reaches the map.
        AbstractMap rendererEntries = new LinkedHashMap<>(SupportModule.capacity(2));
        Objects.requireNonNull(signals, "provider");
        rendererEntries.put(ProviderKey.SIGNALS, signals);
        Objects.requireNonNull(renderer, "provider");
        rendererEntries.put(ProviderKey.RENDERER, renderer);
        this.rendererMap = new ProviderMap(rendererEntries);

        this.mergedSource = new MapHolder(this.bannerProvider, this.rendererMap);
        // Combines the static executor with mergedSource. rendererQueue then becomes the first
        // collection member of factoryList.
        this.rendererQueue = ProviderFactory.cached(new LinkedFactory(executor, this.mergedSource, 12));

        // Two items and no collections. Collections.emptyList() is immutable, so a call to add on
        // signalCollections would throw UnsupportedOperationException; it would have to be
        // replaced with an ArrayList first.
        List signalItems = new ArrayList<>(2);
        List signalCollections = Collections.emptyList();
        signalItems.add(SupportModule.signalSetFactory);
        signalItems.add(CommonModule.signalEntryFactory);
        this.providerList = new ProviderList(signalItems, signalCollections);

        // Local node used only inside hostQueue. It chains hostProvider with the two-item
        // providerList and the cache provider.
        LazyProvider hostList = ProviderFactory.cached(new ChainedFactory(
                this.hostProvider,
                this.providerList,
                appGraph.cacheProvider, 28));

        List rendererItems = new ArrayList<>(1);
        List rendererCollections = Collections.emptyList();
        rendererItems.add(CommonModule.rendererEntryFactory);
        this.rendererList = new ProviderList(rendererItems, rendererCollections);

        this.resourceProvider = GraphSupport.provider(this.loaderProvider, 17);

        // The inner cached LinkedFactory takes rendererList and resourceProvider, so both must be
        // assigned before this line.
        LazyProvider hostQueue = GraphSupport.provider(
                hostList,
                executor,
                ProviderFactory.cached(new LinkedFactory(this.rendererList, this.resourceProvider, 28)),
                27);

        // Shared by every SessionTaskFactory in this constructor. The nine session task factories
        // differ only in their integer argument, and the values 0 through 8 each appear once
        // across them.
        this.sessionInfo = ProviderFactory.cached(new LinkedFactory(
                appGraph.sessionStore,
                appGraph.configInstance, 17));

        this.sessionDelay = new SessionTaskFactory(this.sessionInfo, 8);
        this.pageProvider = ProviderFactory.cached(PageModule.pageFactory);

        // Three-step chain: the holder over the context provider feeds pairList with the time
        // provider, and pairList feeds pairProvider with preferences. pairList is also handed
        // directly to responseFactory later.
        this.pairHolder = new ProviderPairHolder(appGraph.contextProvider);
        this.pairList = new PairChain(this.pairHolder, appGraph.timeProvider);
        this.pairProvider = new PairProvider(this.pairList, appGraph.preferencesProvider);

        this.pairFactory = new ProviderFactoryHolder(this.pageProvider, this.pairProvider);
        LazyProvider pairQueue = ProviderFactory.cached(new PairedFactory(this.pairFactory, executor, 1));

        // The adds alternate between the two lists, but each list keeps its own order. Items
        // become [hostQueue, pairQueue] and collections become [rendererQueue, sessionDelay], two
        // each, matching the initial capacities.
        List factoryItems = new ArrayList<>(2);
        List factoryCollections = new ArrayList<>(2);
        factoryCollections.add(this.rendererQueue);
        factoryItems.add(hostQueue);
        factoryCollections.add(this.sessionDelay);
        factoryItems.add(pairQueue);
        this.factoryList = new ProviderList(factoryItems, factoryCollections);

        this.factoryWrapper = new ProviderListWrapper(this.factoryList);
        // Queued provider built from the static executor, the scheduler and the wrapped
        // factoryList. It is shared by queuedCookieProvider, requestAssembler, rtbRenderer,
        // thirdPartyRenderer, rendererSelector, scheduledRunner, responseHandler and the ad loader
        // factory.
        this.queuedProvider = ProviderFactory.cached(new TripleFactory(
                executor,
                appGraph.schedulerProvider,
                this.factoryWrapper, 16));

        this.measurementNpaSetting = new SettingFactory(appGraph.measurementProvider, 8);
        this.inspectorServerDataSetting = new SettingFactory(appGraph.inspectorProvider, 5);

        // Two-entry insertion-ordered map under the keys "setAppMeasurementNPA" and
        // "setInspectorServerData". Each value passes a requireNonNull check with message
        // "provider" before it is stored.
        AbstractMap factoryEntries = new LinkedHashMap<>(SupportModule.capacity(2));
        Objects.requireNonNull(this.measurementNpaSetting, "provider");
        factoryEntries.put("setAppMeasurementNPA", this.measurementNpaSetting);
        Objects.requireNonNull(this.inspectorServerDataSetting, "provider");
        factoryEntries.put("setInspectorServerData", this.inspectorServerDataSetting);
        this.factoryMap = new ProviderMap(factoryEntries);

        // Cached node over the executor holder and context provider. Many nodes below take it,
        // among them cookieSetting, cookieExecutor, deviceTask, configTask, wideTaskProvider,
        // presenterHandle, eventRenderer, firstPartyRenderer, cookieSelfTask and cookieHandle.
        this.cookieProvider = ProviderFactory.cached(new ExecutorTaskFactory(executorHolder, appGraph.contextProvider, 1));

        this.cookieSetting = new SettingFactory(this.cookieProvider, 9);
        this.renderInBrowserSetting = new SettingFactory(appGraph.browserProvider, 7);

        // The only settingMap entry that is wrapped with ProviderFactory.cached and kept in a
        // local instead of a field.
        LazyProvider urlOptOutSetting = ProviderFactory.cached(new SettingFactory(appGraph.preferencesProvider, 2));

        this.verticalOptOutSetting = new SettingFactory(appGraph.preferencesProvider, 3);
        this.consentConfigSetting = new SettingFactory(appGraph.contextProvider, 6);
        this.inspectorGestureSetting = new SettingFactory(appGraph.inspectorProvider, 4);
        this.testModeSetting = new SettingFactory(appGraph.inspectorProvider, 10);

        // Sized for seven entries, and exactly seven put calls follow before build.
        SettingsMapBuilder settingsBuilder = new SettingsMapBuilder(7);
        settingsBuilder.put("setCookie", this.cookieSetting);
        settingsBuilder.put("setRenderInBrowser", this.renderInBrowserSetting);
        settingsBuilder.put("contentUrlOptedOutSetting", urlOptOutSetting);
        settingsBuilder.put("contentVerticalOptedOutSetting", this.verticalOptOutSetting);
        settingsBuilder.put("setAppMeasurementConsentConfig", this.consentConfigSetting);
        settingsBuilder.put("setInspectorGesture", this.inspectorGestureSetting);
        settingsBuilder.put("setTestMode", this.testModeSetting);
        this.settingMap = settingsBuilder.build();

        this.commandRouter = new CommandRouter(this.factoryMap, this.settingMap);

        this.trackingHelper = new TrackingHelper(
                appGraph.trackerProvider,
                appGraph.httpProvider,
                appGraph.packageInfoProvider,
                appGraph.loggerProvider);

        // Wraps appIdProvider with the executor holder, so it must follow the assignment of
        // appIdProvider. It is reused by loaderTaskProvider, recursiveRenderer, rendererSelector
        // and the ad loader factory.
        this.appIdTaskProvider = ProviderFactory.cached(new ExecutorTaskFactory(executorHolder, this.appIdProvider, 0));

        // Built from the loaderModule parameter together with trackingHelper and
        // appIdTaskProvider, both assigned just above.
        this.loaderTaskProvider = ProviderFactory.cached(new LoaderFactory(
                loaderModule,
                appGraph.cacheProvider,
                this.trackingHelper,
                this.appIdTaskProvider,
                appGraph.webViewProvider, 3));

        this.contextFlagsProvider = ProviderFactory.cached(new PairedFactory(
                appGraph.contextProvider,
                appGraph.flagsProvider, 21));

        this.signalsTask = new ModuleFactory(signalsModule, this.contextFlagsProvider, 4);

        // The InstanceFactory local is what requestProvider receives, while the cast copy goes to
        // requestOptionsTask. The cast throws ClassCastException if ofNullable returns an
        // InstanceFactory that is not an InstanceProvider.
        InstanceFactory requestOptionsFactory = InstanceProvider.ofNullable(requestOptions);
        this.requestOptionsInstance = (InstanceProvider) requestOptionsFactory;
        this.requestProvider = ProviderFactory.cached(new LinkedFactory(this.bannerProvider, requestOptionsFactory, 13));
        // requestProvider is wrapped with the static executor several times, each time with a
        // different integer: 7 here, then 9, 11, 8, 6 and 10 in later nodes.
        this.requestQueueProvider = GraphSupport.provider(this.requestProvider, executor, 7);

        this.hostTimerProvider = ProviderFactory.cached(new LinkedFactory(this.hostProvider, appGraph.timerProvider, 14));
        this.resourceTaskProvider = ProviderFactory.cached(new TripleFactory(
                this.resourceProvider,
                appGraph.loggerProvider,
                appGraph.flagsProvider, 1));
        // hostTimerProvider and resourceTaskProvider are paired again in hostLoadQueue (24) and
        // hostRetryProvider (26). Only the integer argument changes among the three.
        this.hostQueueProvider = GraphSupport.provider(this.hostTimerProvider, executor, this.resourceTaskProvider, 25);

        this.sessionStartTask = new SessionTaskFactory(this.sessionInfo, 1);
        this.clockStartTask = new ClockTaskFactory(clockBinding, 5);

        // Shared by inspectorLink here and inspectorLoadLink later, which differ only in their
        // integer argument (21 and 20).
        this.inspectorStoreProvider = ProviderFactory.cached(new ChainedFactory(
                appGraph.inspectorProvider,
                this.sharedStore,
                this.appIdProvider, 29));
        this.inspectorLink = new LinkedFactory(this.inspectorStoreProvider, executor, 21);

        // cookieExecutor wraps cookieProvider, and cookieManagerProvider takes both of them.
        // cookieManagerTask later takes the same two nodes again.
        this.cookieExecutor = new ExecutorWrapper(this.cookieProvider);
        this.cookieManagerProvider = ProviderFactory.cached(new LinkedFactory(this.cookieProvider, this.cookieExecutor, 26));
        this.queuedCookieProvider = ProviderFactory.cached(new LinkedFactory(this.queuedProvider, this.cookieProvider, 24));

        this.executorFactory = new SingleFactory(executor, 24);
        // Added through first rather than add, so it is the first member handed to the task set
        // builder.
        this.scheduledFactory = new PairedFactory(this.executorFactory, appGraph.schedulerProvider, 10);

        // Local used only by storeProvider. storeProvider in turn feeds storeHandle, storeFactory
        // and the six StoreTaskFactory nodes, whose integer arguments 0 through 5 each appear
        // once.
        LazyProvider cacheFlags = ProviderFactory.cached(new ChainedFactory(
                appGraph.cacheProvider,
                appGraph.flagsProvider,
                this.sharedStore, 11));
        this.storeProvider = GraphSupport.provider(appGraph.cacheProvider, cacheFlags, 8);
        this.storeHandle = new StoreHandle(this.storeProvider);

        this.storeFactory = new ComplexFactory(
                this.storeHandle,
                appGraph.uiThreadProvider,
                this.storeProvider,
                this.contextFlagsProvider,
                this.sharedStore,
                this.hostProvider, 6);

        this.parserFactory = new CompositeFactory(
                appGraph.parserProvider,
                this.sharedStore,
                appGraph.contextProvider,
                appGraph.storageProvider, 19);

        this.storeTask = new PairedFactory(appGraph.cacheProvider, this.sharedStore, 4);

        // Holds only the shared static factory. It is consumed by both sharedListFactory and
        // sharedListTask.
        List sharedItems = new ArrayList<>(1);
        List sharedCollections = Collections.emptyList();
        sharedItems.add(shared);
        this.sharedList = new ProviderList(sharedItems, sharedCollections);

        this.sharedListFactory = new TripleFactory(executor, appGraph.contextProvider, this.sharedList, 9);

        this.networkFactory = new CompositeFactory(
                executor,
                appGraph.deviceProvider,
                appGraph.networkProvider,
                appGraph.locationProvider, 20);

        this.cookieTaskFactory = new PairedFactory(this.cookieProvider, executor, 12);
        this.sharedListTask = new SingleFactory(this.sharedList, 22);
        this.executorBinding = new ExecutorBinding(executorHolder);
        this.executorBindingTask = new PairedFactory(executor, this.executorBinding, 17);
        this.contextTask = new PairedFactory(appGraph.contextProvider, executor, 11);
        this.cookieManagerTask = new PairedFactory(this.cookieExecutor, this.cookieManagerProvider, 16);
        this.requestOptionsTask = new SingleFactory(this.requestOptionsInstance, 28);

        this.versionTask = new CompositeFactory(
                executor,
                this.sharedStore,
                appGraph.versionProvider,
                appGraph.flagsProvider, 21);

        this.contextExecutorTask = new PairedFactory(executor, appGraph.contextProvider, 7);

        // Cached id, context and executor node, read only through idTask.
        LazyProvider idContext = ProviderFactory.cached(new TripleFactory(
                appGraph.idProvider,
                appGraph.contextProvider,
                executor, 0));
        this.idTask = new PairedFactory(idContext, executor, 5);

        this.versionContextTask = new TripleFactory(
                executor,
                appGraph.contextProvider,
                appGraph.versionProvider, 11);

        this.contextRuntimeTask = new PairedFactory(executor, appGraph.contextProvider, 20);
        this.runtimeTask = new SingleFactory(executor, 27);
        this.sdkTask = new TripleFactory(appGraph.sdkProvider, executor, appGraph.contextProvider, 10);
        this.runtimeAltTask = new SingleFactory(executor, 26);
        this.browserTask = new PairedFactory(executor, appGraph.browserProvider, 15);
        this.storageTask = new PairedFactory(executor, appGraph.storageProvider, 6);

        // Shared by deviceTask and deviceHandle, so both receive the same queued device node.
        this.deviceQueue = GraphSupport.provider(appGraph.deviceProvider, 18);
        // Takes nine dependencies, including cookieProvider, sharedStore and deviceQueue, which
        // must all exist by this point.
        this.deviceTask = new WideFactory(
                executor,
                appGraph.schedulerProvider,
                shared,
                appGraph.screenProvider,
                this.cookieProvider,
                this.sharedStore,
                this.deviceQueue,
                appGraph.deviceProvider,
                appGraph.windowProvider, 3);

        this.contextInfoTask = new PairedFactory(executor, appGraph.contextProvider, 19);

        // Same pattern as request options: the InstanceFactory local goes into eventListenerTask,
        // and the field holds the cast copy.
        InstanceFactory eventListenerFactory = InstanceProvider.ofNullable(eventListener);
        this.eventListenerInstance = (InstanceProvider) eventListenerFactory;
        this.eventListenerTask = new SingleFactory(eventListenerFactory, 23);

        this.loaderAppIdTask = new PairedFactory(this.loaderProvider, this.appIdProvider, 18);

        this.adapterTask = new CompositeFactory(
                executor,
                appGraph.adapterProvider,
                this.sharedStore,
                shared, 23);

        this.inspectorTask = new PairedFactory(executor, appGraph.inspectorProvider, 14);

        this.configTask = new ComplexFactory(
                executor,
                appGraph.schedulerProvider,
                shared,
                this.cookieProvider,
                this.sharedStore,
                appGraph.configInstance, 7);

        this.sharedStoreTask = new PairedFactory(executor, this.sharedStore, 13);

        this.storageScheduleTask = new CompositeFactory(
                appGraph.contextProvider,
                appGraph.storageProvider,
                appGraph.schedulerProvider,
                executor, 22);

        this.eventTask = new TripleFactory(executor, this.sharedStore, appGraph.eventProvider, 8);
        this.contextSingleTask = new SingleFactory(appGraph.contextProvider, 21);

        this.versionContextStoreTask = new CompositeFactory(
                appGraph.contextProvider,
                executor,
                this.sharedStore,
                appGraph.versionProvider, 26);

        // The arguments 35 and 1 equal the number of add calls and first calls that follow. The
        // members are every task factory built above plus the parser and reporter providers taken
        // straight from the application graph.
        SetBuilder taskBuilder = new SetBuilder(35, 1);
        taskBuilder.first(this.scheduledFactory);
        taskBuilder.add(this.storeFactory);
        taskBuilder.add(this.parserFactory);
        taskBuilder.add(this.storeTask);
        taskBuilder.add(this.sharedListFactory);
        taskBuilder.add(this.networkFactory);
        taskBuilder.add(this.cookieTaskFactory);
        taskBuilder.add(this.sharedListTask);
        taskBuilder.add(this.executorBindingTask);
        taskBuilder.add(this.contextTask);
        taskBuilder.add(this.cookieManagerTask);
        taskBuilder.add(this.requestOptionsTask);
        taskBuilder.add(this.versionTask);
        taskBuilder.add(this.contextExecutorTask);
        taskBuilder.add(this.idTask);
        taskBuilder.add(this.versionContextTask);
        taskBuilder.add(appGraph.parserProvider);
        taskBuilder.add(this.contextRuntimeTask);
        taskBuilder.add(appGraph.reporterProvider);
        taskBuilder.add(this.runtimeTask);
        taskBuilder.add(this.sdkTask);
        taskBuilder.add(this.runtimeAltTask);
        taskBuilder.add(this.browserTask);
        taskBuilder.add(this.storageTask);
        taskBuilder.add(this.deviceTask);
        taskBuilder.add(this.contextInfoTask);
        taskBuilder.add(this.eventListenerTask);
        taskBuilder.add(this.loaderAppIdTask);
        taskBuilder.add(this.adapterTask);
        taskBuilder.add(this.inspectorTask);
        taskBuilder.add(this.configTask);
        taskBuilder.add(this.sharedStoreTask);
        taskBuilder.add(this.storageScheduleTask);
        taskBuilder.add(this.eventTask);
        taskBuilder.add(this.contextSingleTask);
        taskBuilder.add(this.versionContextStoreTask);
        this.taskSet = taskBuilder.build();

        // Takes taskSet, so it can only run after taskBuilder.build() has been assigned.
        this.loaderConfig = new LoaderConfig(
                appGraph.contextProvider,
                this.taskSet,
                this.configSource,
                appGraph.packageInfoProvider);

        // Collects ten nodes, among them both cookie nodes, loaderConfig and sharedStore. It is
        // later passed to responseFactory and to the ad loader factory.
        this.requestAssembler = new RequestAssembler(
                this.queuedProvider,
                appGraph.versionProvider,
                this.cookieExecutor,
                this.loaderLocator,
                this.cookieManagerProvider,
                this.queuedCookieProvider,
                appGraph.preferencesProvider,
                this.loaderProvider,
                this.loaderConfig,
                this.sharedStore);

        this.responseFactory = new ResponseFactory(
                appGraph.contextProvider,
                this.requestAssembler,
                this.pageProvider,
                this.pairList,
                appGraph.preferencesProvider);

        // Shared by the local responseQueue (GraphSupport.provider with 29) and
        // responseQueueProvider (a PairedFactory with the executor).
        this.responseProvider = ProviderFactory.cached(new PairedFactory(this.responseFactory, appGraph.preferencesProvider, 2));
        LazyProvider responseQueue = GraphSupport.provider(this.responseProvider, executor, 29);

        // Five items in the order [signalsTask, requestQueueProvider, hostQueueProvider,
        // inspectorLink, responseQueue] and two collections [sessionStartTask, clockStartTask],
        // matching the capacities 5 and 2.
        List responseItems = new ArrayList<>(5);
        List responseCollections = new ArrayList<>(2);
        responseItems.add(this.signalsTask);
        responseItems.add(this.requestQueueProvider);
        responseItems.add(this.hostQueueProvider);
        responseCollections.add(this.sessionStartTask);
        responseCollections.add(this.clockStartTask);
        responseItems.add(this.inspectorLink);
        responseItems.add(responseQueue);
        this.responseList = new ProviderList(responseItems, responseCollections);

        // Pairs the clock binding with responseList. The result is handed to rendererSelector.
        this.responseListProvider = ProviderFactory.cached(new ModuleFactory(clockBinding, this.responseList, 1));

        this.executorTask = new ExecutorTask(executorHolder);

        LazyProvider adapters = ProviderFactory.cached(RuntimeModule.adapterFactory);

        // Nine-input node that mixes loader, store, cookie, executor and adapter nodes. Its only
        // consumer here is rendererSelector.
        this.wideTaskProvider = ProviderFactory.cached(new WideFactory(
                this.loaderTaskProvider,
                appGraph.versionProvider,
                this.storeHandle,
                appGraph.uiThreadProvider,
                this.cookieProvider,
                this.executorTask,
                adapters,
                appGraph.cacheProvider,
                appGraph.idProvider, 4));

        // Built with of rather than ofNullable, from the self reference assigned at the start of
        // the constructor. It is given to presenterHandle, firstPartyRenderer and cookieSelfTask.
        InstanceFactory selfFactory = InstanceProvider.of(this.self);
        this.selfInstance = (InstanceProvider) selfFactory;

        this.presenterHandle = new PresenterHandle(this.cookieProvider, selfFactory);
        this.deviceHandle = new DeviceHandle(this.deviceQueue);

        this.rtbRenderer = new CompositeFactory(
                this.queuedProvider,
                appGraph.overlayProvider,
                this.presenterHandle,
                this.deviceHandle, 1);

        // Cached node used only by eventRenderer, which in turn is used only by
        // firstPartyRenderer.
        this.contextBindingProvider = ProviderFactory.cached(new CompositeFactory(
                appGraph.contextProvider,
                appGraph.schedulerProvider,
                appGraph.bindingsProvider,
                this.configSource, 0));

        this.registrySetting = new SettingFactory(appGraph.registryProvider, 16);

        LazyProvider eventRenderer = ProviderFactory.cached(new EventFactory(
                PageModule.eventFactory,
                this.cookieProvider,
                appGraph.idProvider,
                this.contextBindingProvider,
                appGraph.versionProvider,
                appGraph.handlerProvider,
                this.bannerProvider,
                this.registrySetting, 0));

        this.firstPartyRenderer = new RendererFactory(
                selfFactory,
                this.cookieProvider,
                appGraph.listenerProvider,
                eventRenderer,
                this.sharedStore,
                appGraph.versionProvider,
                CommonModule.firstPartyFactory, 6);

        // Both wrappers feed recursiveRenderer together with the two executor-holder task
        // providers.
        this.executorSignal = new ExecutorSignal(executorHolder);
        this.clockSignal = new ClockSignal(clockBinding);

        this.recursiveRenderer = new AssemblyFactory(
                appGraph.configInstance,
                this.executorSignal,
                this.clockSignal,
                this.loaderTaskProvider,
                this.appIdTaskProvider, 8);

        this.cookieSelfTask = new TripleFactory(this.cookieProvider, selfFactory, executor, 2);

        this.thirdPartyRenderer = new ThirdPartyRendererFactory(
                this.queuedProvider,
                appGraph.overlayProvider,
                appGraph.viewProvider,
                this.cookieSelfTask);

        // Insertion order is RTB, first party, recursive, then third party, and that is the order
        // in which the map iterates. A requireNonNull with message "provider" runs before each
        // put.
        AbstractMap rendererFactoryEntries = new LinkedHashMap<>(SupportModule.capacity(4));
        Objects.requireNonNull(this.rtbRenderer, "provider");
        rendererFactoryEntries.put("RtbRendererAppOpenInterstitial", this.rtbRenderer);
        Objects.requireNonNull(this.firstPartyRenderer, "provider");
        rendererFactoryEntries.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRenderer);
        Objects.requireNonNull(this.recursiveRenderer, "provider");
        rendererFactoryEntries.put("RecursiveRendererAppOpenInterstitial", this.recursiveRenderer);
        Objects.requireNonNull(this.thirdPartyRenderer, "provider");
        rendererFactoryEntries.put("ThirdPartyRendererAppOpenInterstitial", this.thirdPartyRenderer);
        this.rendererFactories = new ProviderMap(rendererFactoryEntries);

        // Wraps the whole four-entry map in a single cached SettingFactory, so rendererSelector
        // receives every renderer factory through one node.
        LazyProvider rendererSetting = ProviderFactory.cached(new SettingFactory(this.rendererFactories, 14));

        this.rendererSelector = new RendererSelector(
                appGraph.contextProvider,
                this.queuedProvider,
                this.loaderTaskProvider,
                this.responseListProvider,
                this.wideTaskProvider,
                appGraph.webViewProvider,
                rendererSetting,
                appGraph.schedulerProvider,
                this.appIdTaskProvider,
                this.configSource);

        // Two items, [storeInitTask, requestStoreQueue], and an immutable empty collection list.
        // storeListProvider wraps the result for the ad loader factory.
        this.storeInitTask = new StoreTaskFactory(this.storeProvider, 5);

        LazyProvider requestStoreQueue = GraphSupport.provider(this.requestProvider, executor, 9);

        List storeItems = new ArrayList<>(2);
        List storeCollections = Collections.emptyList();
        storeItems.add(this.storeInitTask);
        storeItems.add(requestStoreQueue);
        this.storeList = new ProviderList(storeItems, storeCollections);

        this.storeListProvider = GraphSupport.provider(this.storeList, 28);
        this.emptyInstance = (InstanceProvider) InstanceProvider.ofNullable(null);

        this.networkContext = new NetworkContext(appGraph.contextProvider);
        this.serviceBridge = new ServiceBridge(appGraph.serviceProvider);

        StaticFactory networkDefaults = SupportModule.networkFactory;
        StaticFactory defaults = BaseModule.defaultFactory;

        // Shared by networkLoader and networkRequester, so both use the same EventFactory
        // instance.
        this.networkEvents = new EventFactory(
                appGraph.contextProvider,
                executor,
                networkDefaults,
                appGraph.handshakeProvider,
                this.serviceBridge,
                appGraph.stateProvider,
                defaults,
                appGraph.settingsProvider, 1);

        this.networkLoader = new NetworkLoader(
                this.networkContext,
                this.networkEvents,
                appGraph.settingsProvider,
                appGraph.contextProvider,
                appGraph.versionProvider);

        this.cookieHandle = new CookieHandle(this.cookieProvider);
        this.networkRequester = new NetworkRequester(this.cookieHandle, this.networkEvents);

        this.networkRenderer = new RendererFactory(
                appGraph.contextProvider,
                this.sharedStore,
                this.networkRequester,
                executor,
                appGraph.schedulerProvider,
                this.pageProvider,
                this.configSource, 3);

        // One entry, "Network", held in a NamedProviderMap. It is combined with loadListProvider
        // in adapterRegistry.
        AbstractMap networkEntries = new LinkedHashMap<>(SupportModule.capacity(1));
        networkEntries.put("Network", this.networkRenderer);
        this.networkMap = new NamedProviderMap(networkEntries);

        this.storeLoadTask = new StoreTaskFactory(this.storeProvider, 4);
        this.requestLoadProvider = GraphSupport.provider(this.requestProvider, executor, 11);

        // sourceRenderer is read only through sourceTask, which pairs it with the sourceModule
        // parameter.
        LazyProvider sourceRenderer = ProviderFactory.cached(new RendererFactory(
                appGraph.contextProvider,
                this.sharedStore,
                appGraph.versionProvider,
                appGraph.preferencesProvider,
                appGraph.networkProvider,
                appGraph.settingsProvider,
                shared, 0));

        LazyProvider sourceTask = ProviderFactory.cached(new ModuleFactory(sourceModule, sourceRenderer, 0));

        LazyProvider hostLoadQueue = GraphSupport.provider(this.hostTimerProvider, executor, this.resourceTaskProvider, 24);

        this.sessionLoadTask = new SessionTaskFactory(this.sessionInfo, 4);
        this.clockLoadTask = new ClockTaskFactory(clockBinding, 14);
        this.inspectorLoadLink = new LinkedFactory(this.inspectorStoreProvider, executor, 20);

        this.sdkInfo = new SdkInfoSource(appGraph.contextProvider, appGraph.sdkProvider);

        LazyProvider sdkInfoQueue = ProviderFactory.cached(new LinkedFactory(this.sdkInfo, executor, 25));

        // The adds alternate again. Items end as [storeLoadTask, requestLoadProvider, sourceTask,
        // hostLoadQueue, inspectorLoadLink, sdkInfoQueue], six in all, and collections as
        // [sessionLoadTask, clockLoadTask].
        List loadItems = new ArrayList<>(6);
        List loadCollections = new ArrayList<>(2);
        loadItems.add(this.storeLoadTask);
        loadItems.add(this.requestLoadProvider);
        loadItems.add(sourceTask);
        loadItems.add(hostLoadQueue);
        loadCollections.add(this.sessionLoadTask);
        loadCollections.add(this.clockLoadTask);
        loadItems.add(this.inspectorLoadLink);
        loadItems.add(sdkInfoQueue);
        this.loadList = new ProviderList(loadItems, loadCollections);

        // loadListProvider is shared by adapterRegistry and responseHandler.
        this.loadListProvider = new ListProvider(this.loadList);
        this.adapterRegistry = new AdapterRegistry(this.networkMap, this.loadListProvider);

        // Context and scheduler are wrapped twice and then paired with queuedProvider for the ad
        // loader factory.
        this.scheduledContext = new ScheduledContext(appGraph.contextProvider, appGraph.schedulerProvider);
        this.scheduledContextWrapper = new ScheduledContextWrapper(this.scheduledContext);
        this.scheduledRunner = new ScheduledRunner(this.scheduledContextWrapper, this.queuedProvider);

        this.taskContext = new TaskContext(appGraph.contextProvider, appGraph.schedulerProvider);

        this.linkRenderer = new RendererFactory(
                appGraph.contextProvider,
                appGraph.primaryLinkProvider,
                appGraph.secondaryLinkProvider,
                defaults,
                this.serviceBridge,
                executor,
                networkDefaults, 4);

        // Pairs a context-and-scheduler TaskContext with linkRenderer. The result goes to
        // responseHandler.
        this.taskRunner = new TaskRunner(this.taskContext, this.linkRenderer);

        this.responseHandler = new ResponseHandler(
                this.loadListProvider,
                this.taskRunner,
                this.queuedProvider,
                this.sharedStore,
                appGraph.versionProvider,
                appGraph.settingsProvider,
                this.configSource,
                appGraph.contextProvider);

        // adLoaderProvider is assembled last among the loader pieces because it takes
        // signalFactory, commandRouter, rendererSelector, storeListProvider, networkLoader,
        // requestAssembler, adapterRegistry, scheduledRunner and responseHandler, all of which
        // must already exist. adLoader() reads through this provider.
        this.adLoaderProvider = ProviderFactory.cached(new AdLoaderFactory(
                this.signalFactory,
                this.sharedStore,
                this.queuedProvider,
                this.commandRouter,
                this.rendererSelector,
                this.storeListProvider,
                this.emptyInstance,
                this.networkLoader,
                this.requestAssembler,
                this.adapterRegistry,
                this.appIdTaskProvider,
                this.scheduledRunner,
                this.responseHandler));

        // Built after adLoaderProvider, so none of the nodes from here to the end of the
        // constructor is passed to the ad loader factory. The eighteen ClockTaskFactory nodes in
        // the class each take a different integer argument.
        this.sessionFetchTask = new SessionTaskFactory(this.sessionInfo, 2);
        this.clockFetchTask = new ClockTaskFactory(clockBinding, 0);
        this.storeReadTask = new StoreTaskFactory(this.storeProvider, 1);
        this.sessionParseTask = new SessionTaskFactory(this.sessionInfo, 0);
        this.clockParseTask = new ClockTaskFactory(clockBinding, 8);
        this.executorHook = new ExecutorHook(executorHolder);
        this.storeWriteTask = new StoreTaskFactory(this.storeProvider, 2);
        this.requestFetchProvider = GraphSupport.provider(this.requestProvider, executor, 8);
        this.sessionRetryTask = new SessionTaskFactory(this.sessionInfo, 7);
        this.clockRetryTask = new ClockTaskFactory(clockBinding, 7);
        this.clockResetTask = new ClockTaskFactory(clockBinding, 13);
        this.storeClearTask = new StoreTaskFactory(this.storeProvider, 0);
        this.requestParseProvider = GraphSupport.provider(this.requestProvider, executor, 6);
        this.sessionPauseTask = new SessionTaskFactory(this.sessionInfo, 6);
        this.clockPauseTask = new ClockTaskFactory(clockBinding, 4);
        this.clockResumeTask = new ClockTaskFactory(clockBinding, 18);
        this.clockStopTask = new ClockTaskFactory(clockBinding, 16);
        this.storeSyncProvider = ProviderFactory.cached(new StoreTaskFactory(this.storeProvider, 3));
        this.requestRetryProvider = GraphSupport.provider(this.requestProvider, executor, 10);
        this.hostRetryProvider = GraphSupport.provider(this.hostTimerProvider, executor, this.resourceTaskProvider, 26);
        this.sessionTickTask = new SessionTaskFactory(this.sessionInfo, 3);
        this.clockTickTask = new ClockTaskFactory(clockBinding, 9);
        this.clockSyncTask = new ClockTaskFactory(clockBinding, 1);
        // Reuses responseProvider through a PairedFactory with the static executor, not through
        // GraphSupport.provider as responseQueue does.
        this.responseQueueProvider = ProviderFactory.cached(new PairedFactory(this.responseProvider, executor, 0));
        this.sessionExpireTask = new SessionTaskFactory(this.sessionInfo, 5);
        this.clockExpireTask = new ClockTaskFactory(clockBinding, 15);

        // No items and two collections, [sessionExpireTask, clockExpireTask]. expireItems is
        // immutable.
        List expireItems = Collections.emptyList();
        List expireCollections = new ArrayList<>(2);
        expireCollections.add(this.sessionExpireTask);
        expireCollections.add(this.clockExpireTask);
        this.expireList = new ProviderList(expireItems, expireCollections);

        this.expireListProvider = GraphSupport.provider(this.expireList, 27);
        this.clockRefreshTask = new ClockTaskFactory(clockBinding, 2);
        this.clockIdleTask = new ClockTaskFactory(clockBinding, 19);
        this.clockWaitTask = new ClockTaskFactory(clockBinding, 6);
        this.clockMarkTask = new ClockTaskFactory(clockBinding, 11);

        // No items and a single collection member, clockMarkTask.
        List markItems = Collections.emptyList();
        List markCollections = new ArrayList<>(1);
        markCollections.add(this.clockMarkTask);
        this.markList = new ProviderList(markItems, markCollections);

        this.markListProvider = GraphSupport.provider(this.markList, 22);
        this.clockLapTask = new ClockTaskFactory(clockBinding, 17);
        this.clockEndTask = new ClockTaskFactory(clockBinding, 3);
    }

    /**
     * Reads the holder's executor field at call time and passes it to SupportModule.checkNotNull
     * before returning it.
     */
    @Override
    public final BackgroundExecutor executor() {
        BackgroundExecutor executor = this.executorProvider.executor;
        SupportModule.checkNotNull(executor);
        return executor;
    }

    /**
     * Creates a new RequestComponent on every call. Each one gets the same application graph and
     * this component, plus the caller's params, config and callback unchanged.
     */
    @Override
    public final RequestComponent newRequest(RequestParams params, RequestConfig config, RequestCallback callback) {
        return new RequestComponent(
                appContext,
                self, params, config, callback
        );
    }

    /**
     * Delegates to the cached provider's get() and casts the result. A ClassCastException is
     * thrown if the object it yields is not an AdLoader.
     */
    @Override
    public final AdLoader adLoader() {
        return (AdLoader) adLoaderProvider.get();
    }

    /**
     * Reads the clock field from the binding on each call and casts it to Clock, which throws
     * ClassCastException if the stored object is of another type.
     */
    @Override
    public final Clock clock() {
        return (Clock) this.clockProvider.clock;
    }

}
