/*
 * Builds a provider graph from a host AppGraph, an AppSettings, an AppEnvironment and a TaskPool,
 * and keeps the result of each step as a public final field. Accessor methods then call get() on
 * selected providers to assemble a ServiceContext, a PrimaryHandler, a SecondaryHandler, a
 * CacheStore and a PageLoader. The constructor builds each provider from earlier ones and groups
 * them into ProviderList instances of single and collection providers, so its statement order
 * follows those dependencies. cacheLayer and taskPool are shared by most chains, and base
 * providers such as contactSync, remoteCall, cacheCall and dataRepositoryProvider are wrapped
 * several times, with only a trailing integer differing.
 */
package ads.render;

import android.content.Context;

import androidx.activity.GraphSupport;
import checks.Checks;
import common.CommonUtils;
import ads.render.DefaultProviders;
import factories.Factories;
import util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and set once in the constructor. The accessors read sessionHandle,
 * configProviders, dataRepositoryProvider, cacheCall, fileChannel, schedulerCall, configSource,
 * metricsSource, sessionChannel, statusChannel, cacheSource, logProviders, configResult,
 * timerProviders and timerChannel, while other fields feed later providers.
 */
public final class ComponentGraph2 extends ProviderFactory {
    /**
     * Host graph that supplies shared providers such as serviceRef, clockProvider,
     * sessionKeyProvider, contextFactory and jobProvider. The locals graph, remoteGraph,
     * fileGraph, bindingGraph and aggregateGraph all refer to this same object.
     */
    public final AppGraph hostScope;
    /**
     * Supplies the entries and entry collections that seed each ProviderList, plus
     * contextProvider, deviceProvider, configValue and the providers that the accessors read
     * directly.
     */
    public final AppSettings settings;
    public final ListenerRegistry taskQueueA;
    public final ListenerRegistry taskQueueB;
    public final AppEnvironment environment;
    public final TaskPool taskPool;
    public final ListenerRegistry taskQueueC;
    public final ListenerRegistry taskQueueD;
    /**
     * ValueStore over environment, shared by the session, token, prefs, contact, data, remote,
     * cache, aux, logger and binding chains, either directly or through the local alias store.
     */
    public final ValueStore cacheLayer;
    public final LazyProvider sessionProvider;
    public final LazyProvider tokenProvider;
    public final LazyProvider authProvider;
    public final ClockHolder networkClient;
    public final RequestFactory requestFactory;
    public final IntentRouter retryPolicy;
    public final ProviderList providerList;
    public final LazyProvider sessionHandle;
    public final LazyProvider dataRepositoryProvider;
    public final LazyProvider userProfile;
    public final PrefsHolder prefsHolder;
    public final NetworkHolder networkHolder;
    public final SessionRegistry sessionRegistry;
    public final LazyProvider contactSync;
    public final ProviderAdapter contactProvider;
    public final LazyProvider dataSource;
    public final LazyProvider extraProviders;
    public final ProviderList deferredA;
    public final ProviderAdapter deferredB;
    public final ProviderAdapter remoteStore;
    public final LazyProvider remoteCall;
    public final CallProvider aggregator;
    public final ProviderList aggregatedSource;
    public final LazyProvider cacheSource;
    public final LazyProvider cacheCall;
    public final CallProvider fileCall;
    public final FileGateway fileGateway;
    public final FileHelper fileHelper;
    public final LazyProvider fileChannel;
    public final LoaderTask mergedProviders;
    public final ProviderList mergedSource;
    public final LazyProvider logProviders;
    public final ProviderAdapter logSource;
    public final ProviderList logChannel;
    public final LazyProvider sessionChannel;
    public final ProviderAdapter auxProviders;
    public final ProviderList auxSource;
    public final LazyProvider auxProvidersList;
    public final ProviderList profileList;
    public final LazyProvider statusChannel;
    public final ProviderAdapter statusProviders;
    public final CallProvider statusSource;
    public final StatusBinder statusCall;
    public final ProviderList statusManager;
    public final LazyProvider configProviders;
    public final LazyProvider configSource;
    public final DispatcherHolder configChannel;
    public final CallProvider configCall;
    public final ProviderList configList;
    public final LazyProvider configResult;
    public final ProviderList timerEntrySet;
    public final LazyProvider timerProviders;
    public final CallProvider timerSource;
    public final ProviderList scheduler;
    public final LazyProvider timerChannel;
    public final ProviderAdapter timerCall;
    public final CallProvider timerCall2;
    public final LazyProvider schedulerCall;
    public final CallProvider schedulerProviders;
    public final ProviderList schedulerGraph;
    public final ConfigHolder schedulerConfig;
    public final ProviderList schedulerSource;
    public final LazyProvider metricsSource;
    public final FactoryProvider metricsCall;
    public final CallProvider metricsProviders;
    public final ProviderList metricsList;
    public final LazyProvider reportProviders;
    public final CallProvider reportCall;
    public final ProviderList loggerProviders;
    public final CallProvider loggerCall;
    public final ProviderList loggerSource;
    public final LazyProvider aggregateProvider;

    public ComponentGraph2(AppGraph hostScope, AppSettings settings, AppEnvironment environment, TaskPool taskPool) {
        super(2);
        this.hostScope = hostScope;
        this.settings = settings;
        this.taskQueueA = new ListenerRegistry();
        this.taskQueueB = new ListenerRegistry();
        this.environment = environment;
        this.taskPool = taskPool;
        this.taskQueueC = new ListenerRegistry();
        taskQueueD = new ListenerRegistry();
        // Must be built before sessionProvider and tokenProvider, because both take it as an
        // argument.
        this.cacheLayer = new ValueStore(environment);
        LazyProvider contextProvider = settings.contextProvider;
        BoundProvider primaryBinding = hostScope.primaryBinding;
        // Combines the settings context provider, cacheLayer and the host primaryBinding. It later
        // backs two DispatcherHolders: sessionDispatcher with 1 and sessionStatus with 2.
        sessionProvider = Scoped.of(new ProviderPair(contextProvider, this.cacheLayer, primaryBinding, 17));
        LazyProvider sessionDispatcher = Scoped.of(new DispatcherHolder(sessionProvider, 1));
        LazyProvider processProvider = hostScope.processProvider;
        LazyProvider processValue = Scoped.of(new ValueHolder(processProvider, 11));
        // Combined with authProvider and defaultFactory four times, with the trailing values 5 for
        // authAdapter, 3 for authToken, 7 for configAuth and 6 for authReport. Each result goes
        // into a collection list.
        tokenProvider = Scoped.of(new ValueHolder(this.cacheLayer, 12));
        ContextProvider contextFactory = hostScope.contextFactory;
        ConstantFactory baseFactory = CommonUtils.baseFactory;
        // tokenPair feeds both serviceAdapter and schedulerPair, so authProvider reaches
        // tokenProvider through two paths.
        LazyProvider tokenPair = Scoped.of(new ProviderPair(contextFactory, tokenProvider, baseFactory, 4));
        ServiceRef serviceRef = hostScope.serviceRef;
        LazyProvider serviceAdapter = Scoped.of(new ProviderAdapter(serviceRef, tokenPair, 5));
        DefaultFactory defaultScheduler = DefaultProviders.defaultScheduler;
        LazyProvider schedulerPair = Scoped.of(new ProviderPair(tokenPair, processValue, defaultScheduler, 2));
        LazyProvider clockProvider = hostScope.clockProvider;
        LazyProvider contentResolverProvider = hostScope.contentResolverProvider;
        // Local alias of cacheLayer, handed to prefsSet, contactSync, dataSource and
        // extraProviders.
        ValueStore store = this.cacheLayer;
        // Anything derived from authProvider depends on processValue, serviceAdapter,
        // schedulerPair and the host clock and content resolver providers.
        this.authProvider = Scoped.of(new ProviderSet(processValue, serviceAdapter, clockProvider, schedulerPair, contentResolverProvider, 0));
        DefaultFactory defaultFactory = Utils.defaultFactory;
        LazyProvider authAdapter = GraphSupport.provider(this.authProvider, defaultFactory, tokenProvider, 5);
        // networkClient is used by requestFactory here and is also passed directly into
        // contactSync and remoteCall.
        networkClient = new ClockHolder(taskPool);
        requestFactory = new RequestFactory(networkClient);
        // retryPolicy pairs taskQueueB with requestFactory and becomes the second single provider
        // of the session list.
        retryPolicy = new IntentRouter(this.taskQueueB, requestFactory, 3);
        // Each set takes single providers first and collection providers second.
        List sessionItems = new ArrayList<>(2);
        List sessionCollections = new ArrayList<>(3);
        sessionCollections.add(settings.sessionEntries);
        sessionCollections.add(settings.sessionExtraEntries);
        // The capacities match what is added: two single providers (sessionDispatcher,
        // retryPolicy) and three collection providers (two settings collections and authAdapter).
        sessionItems.add(sessionDispatcher);
        sessionCollections.add(authAdapter);
        sessionItems.add(retryPolicy);
        providerList = new ProviderList(sessionItems, sessionCollections);
        // sessionHandle is the PageLoader source for pageLoader() and serviceContext(). It is also
        // wrapped again with 6 to build metricsCall.
        sessionHandle = GraphSupport.provider(providerList, 19);
        // Paired with the host clockProvider seven times, with the trailing values 16, 18, 21, 15,
        // 22, 20 and 17. serviceContext also reads it directly as the DataRepository.
        dataRepositoryProvider = Scoped.of(Factories.dataRepositoryFactory);
        userProfile = GraphSupport.provider(dataRepositoryProvider, hostScope.clockProvider, 16);
        // Both are built from the environment.
        prefsHolder = new PrefsHolder(environment);
        networkHolder = new NetworkHolder(environment);
        LazyProvider sessionKeyProvider = hostScope.sessionKeyProvider;
        LazyProvider localeProvider = hostScope.localeProvider;
        LazyProvider deviceProvider = settings.deviceProvider;
        LazyProvider authRef = this.authProvider;
        // prefsSet is used only as an argument of contactSync.
        LazyProvider prefsSet = Scoped.of(new ProviderSet(sessionKeyProvider, localeProvider, store, networkHolder, deviceProvider, 13));
        sessionRegistry = new SessionRegistry(taskPool, 1);
        ServiceRef contactServiceRef = hostScope.serviceRef;
        LazyProvider contactClock = hostScope.clockProvider;
        LazyProvider jobProvider = hostScope.jobProvider;
        LazyProvider accountProvider = settings.accountProvider;
        LazyProvider identityProvider = hostScope.identityProvider;
        LazyProvider historyProvider = settings.historyProvider;
        LazyProvider contactDevice = settings.deviceProvider;
        SettingsFactory settingsFactory = settings.settingsFactory;
        // contactSync takes thirteen arguments. ProviderAdapter wraps it five times with
        // defaultFactory: 11 for contactProvider, 13 for remoteStore, 10 for logSource, 14 for
        // statusProviders and 12 for timerCall.
        contactSync = Scoped.of(new CompositeFactory(contactServiceRef, contactClock, jobProvider, prefsHolder, store, accountProvider, prefsSet, sessionRegistry, networkClient, identityProvider, historyProvider, contactDevice, settingsFactory));
        contactProvider = new ProviderAdapter(contactSync, defaultFactory, 11);
        ServiceRef dataServiceRef = hostScope.serviceRef;
        LazyProvider executorProvider = hostScope.executorProvider;
        LazyProvider metricsProvider = hostScope.metricsProvider;
        LazyProvider dataKeyProvider = hostScope.sessionKeyProvider;
        // dataSource is combined with extraProviders and defaultFactory four times: 15 for
        // dataExtra, 14 for dataExtraLog, 13 for dataExtraTimer and 12 for dataExtraScheduler.
        dataSource = Scoped.of(new EnvironmentFactory(dataServiceRef, executorProvider, metricsProvider, prefsHolder, store, dataKeyProvider, 2));
        AppGraph graph = this.hostScope;
        ServiceRef extraServiceRef = graph.serviceRef;
        LazyProvider extraExecutor = graph.executorProvider;
        LazyProvider extraKeyProvider = graph.sessionKeyProvider;
        LazyProvider cacheProvider = graph.cacheProvider;
        LazyProvider notificationProvider = this.settings.notificationProvider;
        extraProviders = Scoped.of(new ServiceB(extraServiceRef, extraExecutor, prefsHolder, store, extraKeyProvider, cacheProvider, notificationProvider, 5));
        LazyProvider dataExtra = GraphSupport.provider(dataSource, defaultFactory, extraProviders, 15);
        // deviceClock joins the aggregate single providers, while deviceClockAlt, built with 21,
        // becomes the only single provider of deferredA.
        LazyProvider deviceClock = GraphSupport.provider(dataRepositoryProvider, this.hostScope.clockProvider, 18);
        LazyProvider deviceClockAlt = GraphSupport.provider(dataRepositoryProvider, this.hostScope.clockProvider, 21);
        List contactItems = new ArrayList<>(1);
        List contactCollections = new ArrayList<>(1);
        contactCollections.add(this.settings.contactEntries);
        contactItems.add(deviceClockAlt);
        deferredA = new ProviderList(contactItems, contactCollections);
        // deferredA reaches the aggregate list through two wrappers: contactAdapter, which adds
        // cacheLayer with 23, and then deferredB with defaultFactory.
        LazyProvider contactAdapter = Scoped.of(new ProviderAdapter(deferredA, this.cacheLayer, 23));
        deferredB = new ProviderAdapter(contactAdapter, defaultFactory, 6);
        remoteStore = new ProviderAdapter(contactSync, defaultFactory, 13);
        LazyProvider authToken = GraphSupport.provider(authRef, defaultFactory, tokenProvider, 3);
        AppGraph remoteGraph = this.hostScope;
        ServiceRef remoteServiceRef = remoteGraph.serviceRef;
        ContextProvider remoteContext = remoteGraph.contextFactory;
        ConstantFactory constantFactory = Utils.constantFactory;
        // remoteCall reuses Utils.constantFactory, which fileChannel also takes. CallProvider
        // wraps it three times: aggregator with 4, statusSource with 5 and configCall with 6.
        remoteCall = Scoped.of(new ProviderSet(remoteServiceRef, networkClient, this.cacheLayer, remoteContext, constantFactory, 1));
        aggregator = new CallProvider(taskPool, remoteCall, 4);
        // Seven single providers: two settings entries, dataExtra, deviceClock, deferredB,
        // remoteStore and aggregator. Three collection providers: two settings collections and
        // authToken.
        List aggregateItems = new ArrayList<>(7);
        List aggregateCollections = new ArrayList<>(3);
        aggregateItems.add(this.settings.aggregateEntry);
        aggregateItems.add(this.settings.aggregateExtraEntry);
        aggregateCollections.add(this.settings.aggregateEntries);
        aggregateCollections.add(this.settings.aggregateExtraEntries);
        aggregateItems.add(dataExtra);
        aggregateItems.add(deviceClock);
        aggregateItems.add(deferredB);
        aggregateItems.add(remoteStore);
        aggregateCollections.add(authToken);
        aggregateItems.add(aggregator);
        aggregatedSource = new ProviderList(aggregateItems, aggregateCollections);
        // cacheSource is what cacheStore() and both handlers read as the CacheStore, and it is
        // also the first argument of cacheCall.
        cacheSource = GraphSupport.provider(aggregatedSource, 18);
        LazyProvider cacheJobProvider = this.hostScope.jobProvider;
        // serviceContext reads cacheCall as a ServiceState so that taskPool can derive its
        // handlers.
        cacheCall = Scoped.of(new ServiceBProvider(cacheSource, this.cacheLayer, cacheJobProvider, defaultFactory, 5));
        // cacheCall feeds four CallProvider instances, as fileCall, timerSource, timerCall2 and
        // reportCall, with final arguments 8, 3, 0 and 9.
        fileCall = new CallProvider(taskPool, cacheCall, 8);
        AppGraph fileGraph = this.hostScope;
        ServiceRef fileServiceRef = fileGraph.serviceRef;
        ConfigValue configValue = this.settings.configValue;
        // fileGateway and fileHelper go only into fileChannel, whose state serviceContext turns
        // into one handler. mergedProviders wraps fileChannel with taskPool.
        fileGateway = new FileGateway(fileServiceRef, configValue);
        fileHelper = new FileHelper(taskPool);
        ServiceRef backgroundServiceRef = fileGraph.serviceRef;
        LazyProvider backgroundProvider = fileGraph.backgroundProvider;
        fileChannel = Scoped.of(new ProviderSet(fileGateway, backgroundServiceRef, backgroundProvider, fileHelper, constantFactory, 2));
        mergedProviders = new LoaderTask(taskPool, fileChannel, defaultFactory, 2);
        // Five single providers: two settings entries, userProfile, contactProvider and
        // mergedProviders. Three collection providers: two settings collections and fileCall.
        List mergedItems = new ArrayList<>(5);
        List mergedCollections = new ArrayList<>(3);
        mergedItems.add(this.settings.mergedEntry);
        mergedCollections.add(this.settings.mergedEntries);
        mergedCollections.add(this.settings.mergedExtraEntries);
        mergedItems.add(this.settings.mergedExtraEntry);
        mergedItems.add(userProfile);
        mergedItems.add(contactProvider);
        mergedCollections.add(fileCall);
        mergedItems.add(mergedProviders);
        mergedSource = new ProviderList(mergedItems, mergedCollections);
        // logProviders is the ContactStore for both handlers. configSource also wraps it, and
        // aggregateProvider takes it.
        logProviders = GraphSupport.provider(mergedSource, 20);
        LazyProvider dataExtraLog = GraphSupport.provider(dataSource, defaultFactory, extraProviders, 14);
        LazyProvider deviceClockLog = GraphSupport.provider(dataRepositoryProvider, this.hostScope.clockProvider, 15);
        logSource = new ProviderAdapter(contactSync, defaultFactory, 10);
        // Five single providers: two settings entries, dataExtraLog, deviceClockLog and logSource.
        // Two collection providers: both from settings.
        List logItems = new ArrayList<>(5);
        List logCollections = new ArrayList<>(2);
        logItems.add(this.settings.logEntry);
        logItems.add(this.settings.logExtraEntry);
        logCollections.add(this.settings.logEntries);
        logCollections.add(this.settings.logExtraEntries);
        logItems.add(dataExtraLog);
        logItems.add(deviceClockLog);
        logItems.add(logSource);
        logChannel = new ProviderList(logItems, logCollections);
        // sessionChannel is the SessionStore for both handlers and the first argument of
        // aggregateProvider.
        sessionChannel = GraphSupport.provider(logChannel, 17);
        LazyProvider auxLocale = this.hostScope.localeProvider;
        // The aux chain pairs cacheLayer with the host locale (24), wraps that with defaultFactory
        // (9), and adds settings.auxEntries as its only collection.
        LazyProvider auxStore = Scoped.of(new ProviderAdapter(this.cacheLayer, auxLocale, 24));
        auxProviders = new ProviderAdapter(auxStore, defaultFactory, 9);
        List auxItems = new ArrayList<>(1);
        List auxCollections = new ArrayList<>(1);
        auxCollections.add(this.settings.auxEntries);
        auxItems.add(auxProviders);
        auxSource = new ProviderList(auxItems, auxCollections);
        auxProvidersList = Scoped.of(new FactoryProvider(auxSource, 1));
        LazyProvider profileClock = GraphSupport.provider(dataRepositoryProvider, this.hostScope.clockProvider, 22);
        List profileItems = new ArrayList<>(1);
        List profileCollections = new ArrayList<>(1);
        profileCollections.add(this.settings.profileEntries);
        profileItems.add(profileClock);
        // profileList holds profileClock, built with 22, plus settings.profileEntries.
        // statusChannel, built over it with 0, is the ProfileStore for both handlers and the last
        // argument of aggregateProvider.
        this.profileList = new ProviderList(profileItems, profileCollections);
        statusChannel = Scoped.of(new FactoryProvider(this.profileList, 0));
        LazyProvider sessionStatus = Scoped.of(new DispatcherHolder(sessionProvider, 2));
        statusProviders = new ProviderAdapter(contactSync, defaultFactory, 14);
        statusSource = new CallProvider(taskPool, remoteCall, 5);
        AppSettings statusSettings = this.settings;
        LazyProvider statusContext = statusSettings.contextProvider;
        ContextProvider statusContextFactory = this.hostScope.contextFactory;
        ConfigValue statusConfig = statusSettings.configValue;
        // This StatusBinder runs on taskPool with settings.configValue. The second StatusBinder,
        // near the end, uses taskQueueD and the host secondaryBinding with 1 instead.
        statusCall = new StatusBinder(taskPool, statusContext, statusContextFactory, this.cacheLayer, statusConfig, 2);
        // Eight single providers: four settings entries, sessionStatus, statusProviders,
        // statusSource and statusCall. Three collection providers: all from settings.
        List statusItems = new ArrayList<>(8);
        List statusCollections = new ArrayList<>(3);
        statusItems.add(this.settings.statusFirstEntry);
        statusItems.add(this.settings.statusSecondEntry);
        statusItems.add(this.settings.statusThirdEntry);
        statusCollections.add(this.settings.statusEntries);
        statusCollections.add(this.settings.statusSecondEntries);
        statusCollections.add(this.settings.statusThirdEntries);
        statusItems.add(this.settings.statusFourthEntry);
        statusItems.add(sessionStatus);
        statusItems.add(statusProviders);
        statusItems.add(statusSource);
        statusItems.add(statusCall);
        statusManager = new ProviderList(statusItems, statusCollections);
        // configProviders is the ItemProvider that serviceContext and both handlers read.
        configProviders = GraphSupport.provider(statusManager, 21);
        // configSource wraps logProviders with 15. serviceContext reads it as the IndexStore, and
        // configChannel wraps it with 0 as a single provider of configList.
        configSource = Scoped.of(new ValueHolder(logProviders, 15));
        this.configChannel = new DispatcherHolder(configSource, 0);
        LazyProvider configClock = GraphSupport.provider(dataRepositoryProvider, this.hostScope.clockProvider, 20);
        LazyProvider configAuth = GraphSupport.provider(this.authProvider, defaultFactory, tokenProvider, 7);
        this.configCall = new CallProvider(taskPool, remoteCall, 6);
        // Three single providers: configChannel, configClock and configCall. Two collection
        // providers: settings.configEntries and configAuth.
        List configItems = new ArrayList<>(3);
        List configCollections = new ArrayList<>(2);
        configCollections.add(this.settings.configEntries);
        configItems.add(this.configChannel);
        configItems.add(configClock);
        configCollections.add(configAuth);
        configItems.add(this.configCall);
        this.configList = new ProviderList(configItems, configCollections);
        // configResult is the ConfigStore for both handlers. It is also the first argument of
        // reportProviders and an argument of aggregateProvider.
        configResult = GraphSupport.provider(this.configList, 24);
        // With an empty single list, timerEntrySet carries only settings.timerEntries.
        // timerProviders, built over it with 3, is the TimerStore for both handlers.
        List timerItems = Collections.emptyList();
        List timerCollections = new ArrayList<>(1);
        timerCollections.add(this.settings.timerEntries);
        timerEntrySet = new ProviderList(timerItems, timerCollections);
        this.timerProviders = Scoped.of(new FactoryProvider(timerEntrySet, 3));
        LazyProvider dataExtraTimer = GraphSupport.provider(dataSource, defaultFactory, extraProviders, 13);
        timerSource = new CallProvider(taskPool, cacheCall, 3);
        List schedulerItems = new ArrayList<>(1);
        List schedulerCollections = new ArrayList<>(1);
        schedulerItems.add(dataExtraTimer);
        schedulerCollections.add(timerSource);
        // scheduler pairs one single provider, dataExtraTimer, with one collection provider,
        // timerSource. timerChannel, built from it with 26, is the SchedulerStore for both
        // handlers.
        scheduler = new ProviderList(schedulerItems, schedulerCollections);
        timerChannel = GraphSupport.provider(scheduler, 26);
        LazyProvider timerClock = GraphSupport.provider(dataRepositoryProvider, this.hostScope.clockProvider, 17);
        timerCall = new ProviderAdapter(contactSync, defaultFactory, 12);
        timerCall2 = new CallProvider(taskPool, cacheCall, 0);
        ServiceRef schedulerServiceRef = this.hostScope.serviceRef;
        LazyProvider schedulerDevice = this.settings.deviceProvider;
        // serviceContext reads schedulerCall as a PolicyState for one handler. CallProvider also
        // wraps it twice: schedulerProviders with 1 and metricsProviders with 2.
        schedulerCall = Scoped.of(new LinkedFactory(schedulerServiceRef, schedulerDevice, 24));
        schedulerProviders = new CallProvider(taskPool, schedulerCall, 1);
        // Three single providers: timerClock, timerCall and schedulerProviders. Two collection
        // providers: settings.schedulerEntries and timerCall2.
        List graphItems = new ArrayList<>(3);
        List graphCollections = new ArrayList<>(2);
        graphCollections.add(this.settings.schedulerEntries);
        graphItems.add(timerClock);
        graphItems.add(timerCall);
        graphCollections.add(timerCall2);
        graphItems.add(schedulerProviders);
        schedulerGraph = new ProviderList(graphItems, graphCollections);
        // schedulerConfig wraps schedulerGraph and becomes the first argument of metricsSource.
        schedulerConfig = new ConfigHolder(schedulerGraph);
        LazyProvider dataExtraScheduler = GraphSupport.provider(dataSource, defaultFactory, extraProviders, 12);
        List sourceItems = new ArrayList<>(1);
        // No collection providers, so schedulerSource holds only dataExtraScheduler.
        List sourceCollections = Collections.emptyList();
        sourceItems.add(dataExtraScheduler);
        schedulerSource = new ProviderList(sourceItems, sourceCollections);
        LazyProvider metricsJobProvider = this.hostScope.jobProvider;
        // metricsSource is the MetricsSink for serviceContext and both handlers.
        metricsSource = Scoped.of(new ServiceBProvider(schedulerConfig, schedulerSource, defaultFactory, metricsJobProvider, 6));
        LazyProvider sessionHandleAlt = GraphSupport.provider(sessionHandle, 6);
        // metricsCall wraps sessionHandle a second time, through sessionHandleAlt, and joins
        // metricsList as its only collection provider, beside metricsProviders.
        metricsCall = new FactoryProvider(sessionHandleAlt, 4);
        metricsProviders = new CallProvider(taskPool, schedulerCall, 2);
        List metricsItems = new ArrayList<>(1);
        List metricsCollections = new ArrayList<>(1);
        metricsCollections.add(metricsCall);
        metricsItems.add(metricsProviders);
        metricsList = new ProviderList(metricsItems, metricsCollections);
        // The provider built from metricsList here is not stored in a field. It is reachable
        // only through reportProviders.
        reportProviders = GraphSupport.provider(configResult, GraphSupport.provider(metricsList, 29), 25);
        LazyProvider authReport = GraphSupport.provider(this.authProvider, defaultFactory, tokenProvider, 6);
        reportCall = new CallProvider(taskPool, cacheCall, 9);
        // loggerProviders has no single providers and three collection providers:
        // settings.loggerEntries, authReport and reportCall. Its only consumer is loggerPair,
        // which in turn feeds only aggregateProvider.
        List loggerItems = Collections.emptyList();
        List loggerCollections = new ArrayList<>(3);
        loggerCollections.add(this.settings.loggerEntries);
        loggerCollections.add(authReport);
        loggerCollections.add(reportCall);
        loggerProviders = new ProviderList(loggerItems, loggerCollections);
        LazyProvider loggerContext = this.settings.contextProvider;
        LazyProvider loggerPair = Scoped.of(new ProviderPair(loggerContext, loggerProviders, this.cacheLayer, 18));
        LazyProvider bindingContext = this.settings.contextProvider;
        AppGraph bindingGraph = this.hostScope;
        ContextProvider bindingContextFactory = bindingGraph.contextFactory;
        BoundProvider secondaryBinding = bindingGraph.secondaryBinding;
        LazyProvider statusBinding;
        // The chained assignment leaves statusBinding and statusBindingRef holding the same
        // object, so queueLoader and aggregateProvider share one StatusBinder provider.
        LazyProvider statusBindingRef = statusBinding = Scoped.of(new StatusBinder(taskQueueD, bindingContext, bindingContextFactory, this.cacheLayer, secondaryBinding, 1));
        LazyProvider queueContext = this.settings.contextProvider;
        LazyProvider queueLoader = Scoped.of(new LoaderTask(this.taskQueueC, queueContext, statusBindingRef, 1));
        LazyProvider loggerClock = this.hostScope.clockProvider;
        // loggerCall is the only CallProvider here that wraps none of cacheCall, remoteCall or
        // schedulerCall. It wraps the host clockProvider with 10 and is the single provider of
        // loggerSource.
        loggerCall = new CallProvider(taskPool, loggerClock, 10);
        List reportItems = new ArrayList<>(1);
        List reportCollections = new ArrayList<>(1);
        reportCollections.add(this.settings.reportEntries);
        reportItems.add(loggerCall);
        loggerSource = new ProviderList(reportItems, reportCollections);
        LazyProvider loggerResult = GraphSupport.provider(loggerSource, 25);
        AppSettings aggregateSettings = this.settings;
        LazyProvider extensionProvider = aggregateSettings.extensionProvider;
        LazyProvider settingsStoreProvider = aggregateSettings.settingsStoreProvider;
        AppGraph aggregateGraph = this.hostScope;
        LazyProvider aggregateClock = aggregateGraph.clockProvider;
        LazyProvider aggregateIdentity = aggregateGraph.identityProvider;
        LazyProvider aggregateKey = aggregateGraph.sessionKeyProvider;
        LazyProvider aggregateLocale = aggregateGraph.localeProvider;
        LazyProvider aggregateMetrics = aggregateGraph.metricsProvider;
        LazyProvider aggregateCache = aggregateGraph.cacheProvider;
        // aggregateProvider takes seventeen arguments drawn from across the graph, including
        // sessionChannel, logProviders, configResult, loggerPair, queueLoader, statusBinding,
        // loggerResult and statusChannel, so it has to be built last.
        aggregateProvider = Scoped.of(new AggregateFactory(sessionChannel, logProviders, extensionProvider, configResult, settingsStoreProvider, aggregateClock, loggerPair, this.authProvider, queueLoader, statusBinding, aggregateIdentity, loggerResult, aggregateKey, aggregateLocale, aggregateMetrics, aggregateCache, statusChannel));
    }

    /**
     * Assembles a ServiceContext from a RequestBundle of environment values, settings values and
     * provider results, a HandlerSet built from taskPool, and further values read from taskPool,
     * configSource, the host timeSourceProvider and metricsSource. Every call queries the
     * providers again, in the order written.
     */
    public final ServiceContext serviceContext() {
        ClientInfo clientInfo = (ClientInfo) this.environment.clientInfo;
        Checks.checkNotNull(clientInfo);
        DeviceInfo deviceInfo = (DeviceInfo) this.environment.deviceInfo;
        Checks.checkNotNull(deviceInfo);
        PageLoader pageLoader = (PageLoader) sessionHandle.get();
        ItemProvider itemProvider = (ItemProvider) configProviders.get();
        AppInfo appInfo = (AppInfo) settings.base.appInfo;
        // deviceInfo is read and checked a second time here, so RequestBundle and HeaderSet each
        // get their own read of the same environment field.
        DeviceInfo headerDevice = (DeviceInfo) this.environment.deviceInfo;
        Checks.checkNotNull(headerDevice);
        String name = (String) this.environment.name;
        FlagStore flagStore = (FlagStore) settings.flagStoreProvider.get();
        VersionInfo versionInfo = this.environment.versionInfo();
        String label = (String) settings.labelProvider.get();
        HeaderSet headerSet = new HeaderSet(headerDevice, name, flagStore, versionInfo, label);
        DataRepository dataRepository = (DataRepository) dataRepositoryProvider.get();
        // The listener set holds every listener from settings.base.listenerSet, then one
        // ListenerBinding that pairs the settings event sink with TaskExecutors.defaultExecutor.
        FrozenSetBuilder listenerBuilder = new FrozenSetBuilder(2);
        listenerBuilder.addAll((Set) settings.base.listenerSet);
        EventSink eventSink = (EventSink) settings.eventSinkProvider.get();
        TaskExecutor executor = TaskExecutors.defaultExecutor;
        Checks.checkNotNull(executor);
        listenerBuilder.add(new ListenerBinding(eventSink, executor));
        FrozenSet listeners = listenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        v2.RequestBundle requestBundle = new v2.RequestBundle(clientInfo, deviceInfo, pageLoader, itemProvider, appInfo, headerSet, dataRepository, listenerSet);
        Context context = (Context) settings.contextProvider.get();
        UiConfig uiConfig = (UiConfig) this.taskPool.uiConfig;
        // The handler set holds the handlers that taskPool derives from the cacheCall state, then
        // one handler from the fileChannel state and one from the schedulerCall state.
        FrozenSetBuilder handlerBuilder = new FrozenSetBuilder(3);
        Set handlers = this.taskPool.handlersFor((ServiceState) cacheCall.get());
        Checks.checkNotNull(handlers);
        handlerBuilder.addAll(handlers);
        handlerBuilder.add(TaskPool.fromHandlerState((HandlerState) fileChannel.get()));
        handlerBuilder.add(TaskPool.fromPolicyState((PolicyState) schedulerCall.get()));
        FrozenSet handlerValues = handlerBuilder.build();
        HandlerSet handlerSet = new HandlerSet(handlerValues);
        ModuleState moduleState = (ModuleState) this.taskPool.moduleState;
        Checks.checkNotNull(moduleState);
        IndexStore indexStore = (IndexStore) configSource.get();
        TimeSource timeSource = (TimeSource) hostScope.timeSourceProvider.get();
        MetricsSink metricsSink = (MetricsSink) metricsSource.get();
        return new ServiceContext(requestBundle, context, uiConfig, handlerSet, moduleState, indexStore, timeSource, metricsSink);
    }

    /**
     * Java evaluates the arguments left to right, so the ten providers are queried in the listed
     * order, from sessionChannel to metricsSource. The settings store comes from settings rather
     * than from a field of this graph.
     */
    public final PrimaryHandler primaryHandler() {
        return new PrimaryHandler((SessionStore) sessionChannel.get(), (ProfileStore) statusChannel.get(), (CacheStore) cacheSource.get(), (ContactStore) logProviders.get(), (ItemProvider) configProviders.get(), (SettingsStore) settings.settingsStoreProvider.get(), (ConfigStore) configResult.get(),
                (TimerStore) timerProviders.get(), (SchedulerStore) timerChannel.get(), (MetricsSink) metricsSource.get());
    }

    /**
     * Takes the same ten values, in the same order, as primaryHandler; only the class built
     * differs, so the two argument lists run in parallel.
     */
    public final SecondaryHandler secondaryHandler() {
        return new SecondaryHandler((SessionStore) sessionChannel.get(), (ProfileStore) statusChannel.get(), (CacheStore) cacheSource.get(), (ContactStore) logProviders.get(), (ItemProvider) configProviders.get(), (SettingsStore) settings.settingsStoreProvider.get(), (ConfigStore) configResult.get(),
                (TimerStore) timerProviders.get(), (SchedulerStore) timerChannel.get(), (MetricsSink) metricsSource.get());
    }

    /**
     * This is the same cacheSource provider that the handlers receive as their CacheStore. The
     * cast throws ClassCastException if the provider yields another type.
     */
    public final CacheStore cacheStore() {
        return (CacheStore) cacheSource.get();
    }

    /**
     * Reads sessionHandle, the provider over providerList, which serviceContext also uses for its
     * PageLoader.
     */
    public final PageLoader pageLoader() {
        return (PageLoader) sessionHandle.get();
    }
}
