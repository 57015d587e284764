// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here): the app-wide graph the component
// graphs read their shared providers from.
package ads.render;

public class AppGraph {
    public ContextRef altContextRef;
    public SupplierFactory applicationFactory;
    public BridgeContext bridgeContext;
    public ContextProvider contextFactory;
    public ContextHolder contextHolder;
    public ContextProvider contextProvider;
    public ContextRef contextRef;
    public ContextRegistry contextRegistry;
    public Environment environment;
    public BridgeContext jsBridgeContext;
    public ContextRef mainContextRef;
    public ServiceBinding primaryBinding;
    public ResourceRef resourceRef;
    public RuntimeRegistry runtimeRegistry;
    public ServiceBinding secondaryBinding;
    public ServiceRef serviceRef;
    public SettingSource settingSource;
    public StorageRef storageRef;
    public LazyProvider adLoaderSource, adapterProvider, analyticsProvider, backgroundProvider, bannerProvider;
    public LazyProvider bannerSource, bindingsProvider, bridgeProvider, browserProvider, bundleProvider;
    public LazyProvider cacheProvider, cacheSource, clockHolder, clockProvider, clockSource, configInstance;
    public LazyProvider configProvider, configSource, connectionRef, consentProvider, consentSource;
    public LazyProvider contentResolverProvider, contextSource, dataProvider, dataSource, deviceProvider;
    public LazyProvider deviceSource, displayProvider, eventProvider, executorProvider, extraSignalSource;
    public LazyProvider extrasProvider, factorySource, fallbackLocaleSource, fallbackSource, flagsProvider;
    public LazyProvider gatewaySource, handlerProvider, handshakeProvider, hostProvider, httpProvider, idProvider;
    public LazyProvider identityProvider, infoProvider, inputProvider, inspectorProvider, inspectorSource;
    public LazyProvider instanceProvider, intentSource, jobProvider, jobSource, keyProvider, keyValueProvider;
    public LazyProvider keystoreProvider, layoutProvider, linkSource, listSource, listenerProvider, loadSource;
    public LazyProvider localeProvider, localeSource, locationProvider, loggerProvider, lookupSource, loopProvider;
    public LazyProvider measurementProvider, metricsProvider, networkProvider, nodeProvider, notifierProvider;
    public LazyProvider npaSource, outputProvider, overlayProvider, packageInfoProvider, packageProvider;
    public LazyProvider pageProvider, pagerCache, pagerSource, parserProvider, pingProvider, policySource;
    public LazyProvider preferencesProvider, primaryLinkProvider, processProvider, provisionerSource, queueProvider;
    public LazyProvider queueSource, regionProvider, registryProvider, renderProvider, renderSource, rendererSource;
    public LazyProvider reportProvider, reportSource, reporterProvider, requestProvider, requestSource, resultSource;
    public LazyProvider routeSource, schedulerProvider, schedulerSource, screenProvider, sdkProvider;
    public LazyProvider secondaryConnectionRef, secondaryLinkProvider, serviceProvider, servicesProvider;
    public LazyProvider sessionKeyProvider, sessionProvider, sessionSource, sessionStore, settingsProvider;
    public LazyProvider signalProvider, stateHolderProvider, stateProvider, stateSource, storageProvider;
    public LazyProvider storeProvider, templateProvider, testSource, threadProvider, timeProvider;
    public LazyProvider timeSourceProvider, timerProvider, tokenSource, trackerProvider, uiThreadProvider;
    public LazyProvider urlProvider, urlSource, userAgentProvider, versionProvider, viewProvider, viewSource;
    public LazyProvider webProvider, webViewProvider, webViewSource, windowProvider, windowSource, workerProvider;
    public LazyProvider writeSource;

    public static LazyProvider getBanner(AppGraph graph) {
        return graph.bannerProvider;
    }

    public static LazyProvider getCache(AppGraph graph) {
        return graph.cacheProvider;
    }

    public static LazyProvider getDisplay(AppGraph graph) {
        return graph.displayProvider;
    }

    public static LazyProvider getEvents(AppGraph graph) {
        return graph.eventProvider;
    }

    public static LazyProvider getExtras(AppGraph graph) {
        return graph.extrasProvider;
    }

    public static LazyProvider getJob(AppGraph graph) {
        return graph.jobProvider;
    }

    public static LazyProvider getKeystore(AppGraph graph) {
        return graph.keystoreProvider;
    }

    public static LazyProvider getLayout(AppGraph graph) {
        return graph.layoutProvider;
    }

    public static LazyProvider getNetwork(AppGraph graph) {
        return graph.networkProvider;
    }

    public static LazyProvider getOutput(AppGraph graph) {
        return graph.outputProvider;
    }

    public static LazyProvider getPing(AppGraph graph) {
        return graph.pingProvider;
    }

    public static LazyProvider getRender(AppGraph graph) {
        return graph.renderProvider;
    }

    public static LazyProvider getRequest(AppGraph graph) {
        return graph.requestProvider;
    }

    public static LazyProvider getSession(AppGraph graph) {
        return graph.sessionProvider;
    }

    public static LazyProvider getStore(AppGraph graph) {
        return graph.storeProvider;
    }

    public static LazyProvider getThread(AppGraph graph) {
        return graph.threadProvider;
    }

    public static LazyProvider getUi(AppGraph graph) {
        return graph.uiThreadProvider;
    }

    public static LazyProvider getView(AppGraph graph) {
        return graph.viewProvider;
    }

    public static LazyProvider getWorker(AppGraph graph) {
        return graph.workerProvider;
    }
}
