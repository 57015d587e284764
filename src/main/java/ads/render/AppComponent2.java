/*
 * Builds a screen's object graph from two outer graphs and three modules, then hands pieces out
 * through typed getters. The constructor creates each provider after everything it takes, so
 * shared objects such as store, parserHolder and repositoryProvider reach many consumers as the
 * same instance. Groups of providers are packed into ProviderList pairs and wrapped by
 * GraphSupport.provider, FactoryProvider or a holder. Those wrappers feed either the getters or
 * larger objects such as mainPresenter and the ScreenPresenter bound into lifecycleHolder. The
 * getters only call get() on stored providers and cast the result.
 */
package ads.render;

import androidx.activity.GraphSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is public final and assigned once in the constructor, so the references can't be
 * swapped after construction; callers read the built graph through these fields or the methods at
 * the end.
 */
public final class AppComponent2 extends ComponentBase {
    public final AppGraph appGraph;
    public final ComponentGraph baseGraph;
    public final ListenerRegistry listenerRegistry;
    /**
     * One ValueStore built from componentModule and passed, as store or storeRef, to many
     * consumers below, including repositoryProvider, serviceProvider, cacheLoader, mainPresenter
     * and ScreenFactory, so they all share one instance.
     */
    public final ValueStore store;
    public final LazyProvider firstProvider;
    /**
     * Each ProviderList field keeps the list object itself, and its wrapped form sits in a
     * matching field where one exists, as firstList with firstFactory; twelfthList reaches callers
     * through configHolder instead.
     */
    public final ProviderList firstList;
    public final LazyProvider firstFactory;
    public final LazyProvider clockProvider;
    public final PrefsHolder prefsHolder;
    public final NetworkHolder networkHolder;
    public final ExecutorOne ioExecutorOne;
    public final ExecutorOne ioExecutorZero;
    public final LazyProvider repositoryProvider;
    public final ProviderAdapter repoAdapter;
    public final ProviderList secondList;
    public final LazyProvider secondFactory;
    public final LazyProvider serviceProvider;
    public final LazyProvider serviceBProvider;
    public final ProviderAdapter viewAdapter;
    public final ProviderList thirdList;
    public final LazyProvider thirdFactory;
    public final LazyProvider defaultProvider;
    public final ProviderAdapter defaultAdapter;
    public final ProviderList fourthList;
    public final ProviderAdapter fourthAdapter;
    public final ProviderAdapter sessionAdapter;
    public final ProviderList fifthList;
    public final LazyProvider fifthFactory;
    public final ProviderAdapter cacheAdapter;
    public final ProviderList sixthList;
    public final ProviderList seventhList;
    public final LazyProvider seventhFactory;
    public final ProviderAdapter pagingAdapter;
    public final ProviderList eighthList;
    public final LazyProvider eighthFactory;
    public final DispatcherHolder dispatcher;
    public final ProviderList ninthList;
    public final LazyProvider ninthFactory;
    public final ParserHolder parserHolder;
    public final ParserProvider parserProvider;
    public final LoaderTask loaderTask;
    public final ProviderList tenthList;
    public final LazyProvider tenthFactory;
    public final ProviderList eleventhList;
    public final LazyProvider eleventhFactory;
    public final ProviderAdapter twelfthAdapter;
    public final ProviderList twelfthList;
    public final ConfigHolder configHolder;
    public final ProviderList thirteenthList;
    public final LazyProvider thirteenthProvider;
    public final QueueHolder queueHolder;
    public final CacheLoader cacheLoader;
    public final ProviderList fourteenthList;
    public final FourteenthHolder fourteenthHolder;
    public final MainPresenter mainPresenter;
    public final TypeAdapterA typeAdapterA;
    public final TypeAdapterB typeAdapterB;
    public final TypeAdapterC typeAdapterC;
    public final IntentRouter intentRouter;
    public final LazyProvider contextProvider;
    public final LayoutHolder layoutHolderA;
    public final LayoutHolder layoutHolderB;
    public final PagerHolder pagerHolder;
    public final ViewModelHolder viewModelHolder;
    public final LifecycleHolder lifecycleHolder;
    public final LifecycleOwner lifecycleOwner;

    /**
     * Order matters throughout: locals can't be used before their declaration, and reading one of
     * these blank final fields by simple name before its assignment does not compile. Moving a
     * creation above its inputs therefore breaks the build rather than passing null.
     */
    public AppComponent2(AppGraph appGraph,
                         ComponentGraph baseGraph,
                         ComponentModule componentModule,
                         ParserModule parserModule,
                         AdapterModule adapterModule) {
        this.appGraph = appGraph;
        this.baseGraph = baseGraph;
        this.listenerRegistry = new ListenerRegistry();
        this.store = new ValueStore(componentModule);
        // firstProvider feeds two DispatcherHolders: one with 1 here for firstList, and one with 2
        // at secondDispatcherProvider for eighthList, so both lists build on the same underlying
        // provider.
        this.firstProvider = ProviderFactory.create(new ProviderPair(
                baseGraph.serverProvider,
                store,
                appGraph.contextRef,
                17));
        LazyProvider dispatcherProvider = ProviderFactory.create(new DispatcherHolder(firstProvider, 1));
        // Each ProviderList takes a providers list and a collections list. Adds may interleave
        // between the two, as here, because only the order of adds within one list sets its
        // element order. Every initial capacity equals that list's final size.
        List firstProviders = new ArrayList<>(1);
        List firstCollections = new ArrayList<>(2);
        firstCollections.add(baseGraph.cacheWrapper);
        firstCollections.add(baseGraph.adSlotLoader);
        firstProviders.add(dispatcherProvider);
        firstList = new ProviderList(firstProviders, firstCollections);
        firstFactory = GraphSupport.provider(firstList, 19);
        // This is the component's own clock provider. It is not baseGraph.clockProvider, which
        // pagerProvider and repositoryProvider take.
        clockProvider = ProviderFactory.create(common.Factories.clockFactory);
        // Joins secondList. Each of the seven clockProvider/hostProvider wrappers goes to a
        // different place: second, third, fifth, fourth, seventh, ninth and twelfth lists in
        // creation order.
        LazyProvider clockPreloadProvider = GraphSupport.provider(
                clockProvider,
                appGraph.hostProvider,
                16);
        prefsHolder = new PrefsHolder(componentModule);
        networkHolder = new NetworkHolder(componentModule);
        PrefsHolder prefsRef = prefsHolder;
        // Used only as an input to repositoryProvider.
        LazyProvider pagerProvider = ProviderFactory.create(new ProviderSet(
                appGraph.storeProvider,
                appGraph.cacheProvider,
                store,
                networkHolder,
                baseGraph.clockProvider,
                13));
        // Two separate instances that differ only in their int. repositoryProvider receives
        // ioExecutorOne before ioExecutorZero, so swapping those two arguments swaps which
        // executor it gets in each position.
        ioExecutorOne = new ExecutorOne(1);
        ioExecutorZero = new ExecutorOne(0);
        ServiceRef serviceRef = appGraph.serviceRef;
        // Read from a static shared field. It is the second argument of the ProviderAdapters over
        // repositoryProvider, pagerRendererProvider, swipeProvider and defaultProvider, of the
        // four serviceProvider wrappers and of thirteenthProvider.
        FactorySource factorySource = sources.SharedSources.factorySource;
        // storeRef and prefsRefHolder are plain aliases of store and prefsHolder. Either name hands
        // over the same object.
        ValueStore storeRef = store;
        PrefsHolder prefsRefHolder = prefsRef;
        repositoryProvider = ProviderFactory.create(new RepositoryProvider(
                serviceRef,
                appGraph.hostProvider,
                appGraph.tokenSource,
                prefsRefHolder,
                store,
                baseGraph.fetchProvider,
                pagerProvider,
                ioExecutorOne,
                ioExecutorZero,
                appGraph.clockHolder,
                baseGraph.clockFactoryProvider,
                baseGraph.clockProvider,
                baseGraph.timerProvider));
        // repositoryProvider sits behind five ProviderAdapters: repoAdapter, viewAdapter,
        // sessionAdapter, pagingAdapter and twelfthAdapter. They differ only in their last int
        // (11, 10, 13, 14, 12), and each goes into a different list: second, third, fifth, eighth
        // and twelfth.
        repoAdapter = new ProviderAdapter(repositoryProvider, factorySource, 11);
        List secondProviders = new ArrayList<>(3);
        List secondCollections = new ArrayList<>(2);
        secondProviders.add(baseGraph.cacheLoader);
        secondCollections.add(baseGraph.queueWrapper);
        secondCollections.add(baseGraph.queueLoader);
        secondProviders.add(clockPreloadProvider);
        secondProviders.add(repoAdapter);
        secondList = new ProviderList(secondProviders, secondCollections);
        // secondFactory is read by both createState methods and is also wrapped at
        // dispatchMapSourceProvider, which feeds the dispatcher field and through it ninthList.
        secondFactory = GraphSupport.provider(secondList, 20);
        // The four GraphSupport.provider calls below all take serviceProvider.
        serviceProvider = ProviderFactory.create(new PrimaryServiceProvider(
                appGraph.serviceRef,
                appGraph.configSource,
                appGraph.pagerSource,
                prefsRefHolder,
                storeRef,
                appGraph.storeProvider,
                2));
        LazyProvider dataProvider = appGraph.dataProvider;
        LazyProvider tokenProvider = baseGraph.tokenProvider;
        // Takes the same serviceRef, configSource, prefs, store and storeProvider as
        // serviceProvider, but without pagerSource and with dataProvider and tokenProvider added.
        serviceBProvider = ProviderFactory.create(new ServiceBProvider(
                appGraph.serviceRef,
                appGraph.configSource,
                prefsRef,
                storeRef,
                appGraph.storeProvider,
                dataProvider,
                tokenProvider,
                5));
        // The four serviceProvider/serviceBProvider wrappers differ only in the last int (14, 15,
        // 13, 12). This one goes to thirdList, fallbackProvider to fifthList, clockScheduleContext
        // to eleventhList and scrollContext to thirteenthList.
        LazyProvider fixedContextProvider = GraphSupport.provider(
                serviceProvider,
                factorySource,
                serviceBProvider,
                14);
        // GraphSupport.provider is called seven times with this component's clockProvider and
        // appGraph.hostProvider. The calls vary only in the last argument: 16, 15, 18, 21, 22, 20
        // and 17.
        LazyProvider rendererSourceHolder = GraphSupport.provider(clockProvider, appGraph.hostProvider, 15);
        viewAdapter = new ProviderAdapter(repositoryProvider, factorySource, 10);
        List thirdProviders = new ArrayList<>(5);
        List thirdCollections = new ArrayList<>(2);
        thirdProviders.add(baseGraph.preloadLoader);
        thirdProviders.add(baseGraph.preloadProvider);
        thirdCollections.add(baseGraph.preloadWrapper);
        thirdCollections.add(baseGraph.prefetchLoader);
        thirdProviders.add(fixedContextProvider);
        thirdProviders.add(rendererSourceHolder);
        thirdProviders.add(viewAdapter);
        thirdList = new ProviderList(thirdProviders, thirdCollections);
        thirdFactory = GraphSupport.provider(thirdList, 17);
        LazyProvider fallbackProvider = GraphSupport.provider(
                serviceProvider,
                factorySource,
                serviceBProvider,
                15);
        LazyProvider contextFallbackProvider = GraphSupport.provider(clockProvider, appGraph.hostProvider, 18);
        LazyProvider contextRendererProvider = GraphSupport.provider(clockProvider, appGraph.hostProvider, 21);
        // defaultProvider is used twice: wrapped by defaultAdapter into fourthList, and passed
        // directly to the ScreenPresenter at the end.
        defaultProvider = ProviderFactory.create(defaults.DefaultFactories.defaultFactory);
        defaultAdapter = new ProviderAdapter(defaultProvider, factorySource, 29);
        List fourthProviders = new ArrayList<>(2);
        List fourthCollections = new ArrayList<>(1);
        fourthCollections.add(baseGraph.swipeLoader);
        fourthProviders.add(contextRendererProvider);
        fourthProviders.add(defaultAdapter);
        fourthList = new ProviderList(fourthProviders, fourthCollections);
        // fourthList gets no factory of its own. It is wrapped here with storeRef and then in
        // fourthAdapter, which joins fifthList, so the rest of the wiring reaches it only through
        // fifthFactory.
        LazyProvider pagerRendererProvider = ProviderFactory.create(
                new ProviderAdapter(fourthList, storeRef, 23));
        fourthAdapter = new ProviderAdapter(pagerRendererProvider, factorySource, 6);
        sessionAdapter = new ProviderAdapter(repositoryProvider, factorySource, 13);
        List fifthProviders = new ArrayList<>(6);
        List fifthCollections = new ArrayList<>(2);
        fifthProviders.add(baseGraph.tapProvider);
        fifthProviders.add(baseGraph.dragProvider);
        fifthCollections.add(baseGraph.gestureLoader);
        fifthCollections.add(baseGraph.dragLoader);
        fifthProviders.add(fallbackProvider);
        fifthProviders.add(contextFallbackProvider);
        fifthProviders.add(fourthAdapter);
        fifthProviders.add(sessionAdapter);
        fifthList = new ProviderList(fifthProviders, fifthCollections);
        fifthFactory = GraphSupport.provider(fifthList, 18);
        // Wraps store and appGraph.cacheProvider; through cacheAdapter it becomes the only
        // provider in sixthList.
        LazyProvider swipeProvider = ProviderFactory.create(new ProviderAdapter(
                store,
                appGraph.cacheProvider,
                24));
        cacheAdapter = new ProviderAdapter(swipeProvider, factorySource, 9);
        List sixthProviders = new ArrayList<>(1);
        List sixthCollections = new ArrayList<>(1);
        sixthCollections.add(baseGraph.pinchLoader);
        sixthProviders.add(cacheAdapter);
        sixthList = new ProviderList(sixthProviders, sixthCollections);
        ProviderFactory.create(new FactoryProvider(sixthList, 1));
        LazyProvider tintModeProvider = GraphSupport.provider(clockProvider, appGraph.hostProvider, 22);
        List seventhProviders = new ArrayList<>(1);
        List seventhCollections = new ArrayList<>(1);
        seventhCollections.add(baseGraph.longPressLoader);
        seventhProviders.add(tintModeProvider);
        seventhList = new ProviderList(seventhProviders, seventhCollections);
        // The seventh and tenth lists go through FactoryProvider, whereas most others go through
        // GraphSupport.provider.
        seventhFactory = ProviderFactory.create(new FactoryProvider(seventhList, 0));
        LazyProvider secondDispatcherProvider = ProviderFactory.create(new DispatcherHolder(firstProvider, 2));
        pagingAdapter = new ProviderAdapter(repositoryProvider, factorySource, 14);
        List eighthProviders = new ArrayList<>(6);
        List eighthCollections = new ArrayList<>(3);
        eighthProviders.add(baseGraph.focusProvider);
        eighthProviders.add(baseGraph.keyEventProvider);
        eighthProviders.add(baseGraph.touchProvider);
        eighthCollections.add(baseGraph.scrollWrapper);
        eighthCollections.add(baseGraph.scrollLoader);
        eighthCollections.add(baseGraph.zoomLoader);
        eighthProviders.add(baseGraph.hoverProvider);
        eighthProviders.add(secondDispatcherProvider);
        eighthProviders.add(pagingAdapter);
        eighthList = new ProviderList(eighthProviders, eighthCollections);
        // eighthFactory is both read by the createState methods and handed to mainPresenter.
        eighthFactory = GraphSupport.provider(eighthList, 21);
        LazyProvider dispatchMapSourceProvider = ProviderFactory.create(new ProviderWrapper(secondFactory, 15));
        // This DispatcherHolder wraps secondFactory through dispatchMapSourceProvider instead of
        // firstProvider. It goes into handlers directly, next to dragModeProvider.
        dispatcher = new DispatcherHolder(dispatchMapSourceProvider, 0);
        LazyProvider dragModeProvider = GraphSupport.provider(clockProvider, appGraph.hostProvider, 20);
        List handlers = new ArrayList<>(2);
        List ninthCollections = new ArrayList<>(1);
        ninthCollections.add(baseGraph.focusLoader);
        handlers.add(dispatcher);
        handlers.add(dragModeProvider);
        ninthList = new ProviderList(handlers, ninthCollections);
        ninthFactory = GraphSupport.provider(ninthList, 24);

        // Built from parserModule alone and shared by parserProvider, pagerHolder,
        // viewModelHolder, the five providers built from lifecycleHolder and serviceRef below, and
        // ScreenPresenter.
        parserHolder = new ParserHolder(parserModule);
        parserProvider = new ParserProvider(parserHolder);
        // Chains adapterModule through parserProvider; it is the only provider in tenthList.
        loaderTask = new LoaderTask(adapterModule, parserProvider, appGraph.hostProvider, 3);
        List tenthProviders = new ArrayList<>(1);
        List tenthCollections = new ArrayList<>(1);
        tenthCollections.add(baseGraph.rtbHolder);
        tenthProviders.add(loaderTask);
        tenthList = new ProviderList(tenthProviders, tenthCollections);
        tenthFactory = ProviderFactory.create(new FactoryProvider(tenthList, 3));
        LazyProvider clockScheduleContext = GraphSupport.provider(
                serviceProvider,
                factorySource,
                serviceBProvider,
                13);
        List eleventhProviders = new ArrayList<>(1);
        // Collections.emptyList() returns a shared immutable list, so any attempt to add to the
        // collections side of eleventhList or thirteenthList throws UnsupportedOperationException.
        List eleventhCollections = Collections.emptyList();
        eleventhProviders.add(clockScheduleContext);
        eleventhList = new ProviderList(eleventhProviders, eleventhCollections);
        eleventhFactory = GraphSupport.provider(eleventhList, 26);
        LazyProvider draggingContext = GraphSupport.provider(clockProvider, appGraph.hostProvider, 17);
        twelfthAdapter = new ProviderAdapter(repositoryProvider, factorySource, 12);
        List twelfthProviders = new ArrayList<>(2);
        List twelfthCollections = new ArrayList<>(1);
        twelfthCollections.add(baseGraph.nativeAdLoader);
        twelfthProviders.add(draggingContext);
        twelfthProviders.add(twelfthAdapter);
        twelfthList = new ProviderList(twelfthProviders, twelfthCollections);
        // configHolder wraps twelfthList and is passed with thirteenthList into
        // thirteenthProvider, so both lists reach the getters through that one provider.
        configHolder = new ConfigHolder(twelfthList);
        LazyProvider scrollContext = GraphSupport.provider(
                serviceProvider,
                factorySource,
                serviceBProvider,
                12);
        List thirteenthProviders = new ArrayList<>(1);
        List thirteenthCollections = Collections.emptyList();
        thirteenthProviders.add(scrollContext);
        thirteenthList = new ProviderList(thirteenthProviders, thirteenthCollections);
        thirteenthProvider = ProviderFactory.create(new TaskProvider(
                configHolder,
                thirteenthList,
                factorySource,
                appGraph.tokenSource,
                6));
        queueHolder = new QueueHolder(componentModule);
        // Shares store, queueHolder and networkHolder with other consumers; it is used only as an
        // input to mainPresenter.
        cacheLoader = new CacheLoader(
                store,
                queueHolder,
                baseGraph.mediaProvider,
                networkHolder,
                baseGraph.sessionProvider);
        List fourteenthProviders = new ArrayList<>(1);
        List fourteenthCollections = new ArrayList<>(1);
        fourteenthCollections.add(baseGraph.rendererPool);
        fourteenthProviders.add(baseGraph.flingProvider);
        fourteenthList = new ProviderList(fourteenthProviders, fourteenthCollections);
        fourteenthHolder = new FourteenthHolder(fourteenthList);
        // Besides the public field, mainPresenter enters the wiring only as the first argument of
        // the ScreenPresenter bound into lifecycleHolder; fourteenthHolder reaches it only here.
        mainPresenter = new MainPresenter(
                prefsHolder,
                storeRef,
                firstFactory,
                eighthFactory,
                baseGraph.presenterConfig,
                cacheLoader,
                clockProvider,
                fourteenthHolder);
        // The three type adapters share adapterModule and go, with fifthFactory, thirdFactory and
        // seventhFactory, into ScreenFactory; the resulting chainProvider is used only by
        // intentRouter.
        typeAdapterA = new TypeAdapterA(adapterModule);
        typeAdapterB = new TypeAdapterB(adapterModule);
        typeAdapterC = new TypeAdapterC(adapterModule);
        LazyProvider chainProvider = ProviderFactory.create(new ScreenFactory(
                typeAdapterA,
                typeAdapterB,
                typeAdapterC,
                fifthFactory,
                thirdFactory,
                seventhFactory,
                baseGraph.serverProvider,
                store,
                appGraph.contextProvider,
                baseGraph.contextModule,
                0));
        intentRouter = new IntentRouter(
                adapterModule,
                chainProvider,
                2);
        contextProvider = ProviderFactory.create(new FactoryProvider(store, 9));
        // Two LayoutHolders that differ only by their int (0 and 1). viewModelHolder receives A
        // before B, so their order in that call matters.
        layoutHolderA = new LayoutHolder(0);
        layoutHolderB = new LayoutHolder(1);
        pagerHolder = new PagerHolder(parserHolder);
        // viewModelHolder and ScreenPresenter both receive pagerHolderProvider, so both see the
        // same provider.
        LazyProvider pagerHolderProvider = ProviderFactory.create(new FactoryProvider(pagerHolder, 8));
        viewModelHolder = new ViewModelHolder(appGraph.resourceRef,
                baseGraph.contextModule,
                contextProvider,
                parserHolder,
                layoutHolderA,
                layoutHolderB,
                appGraph.hostProvider,
                pagerHolderProvider);
        lifecycleHolder = new LifecycleHolder();
        // taskProvider and rtbProvider take identical inputs and differ only in their last int (22
        // and 21).
        LazyProvider taskProvider = ProviderFactory.create(new ProviderPair(
                queueHolder,
                lifecycleHolder,
                parserHolder,
                22));
        LazyProvider rtbProvider = ProviderFactory.create(new ProviderPair(
                queueHolder,
                lifecycleHolder,
                parserHolder,
                21));
        LazyProvider pageLoaderProvider = ProviderFactory.create(new TaskProvider(
                queueHolder,
                lifecycleHolder,
                parserHolder,
                appGraph.pagerSource,
                11));
        LazyProvider cacheProviderSnapshotHolder = ProviderFactory.create(new ViewProvider(
                lifecycleHolder,
                parserHolder,
                3));
        // Takes viewModelHolder, so it must stay after that holder's creation.
        LazyProvider interactionProvider = ProviderFactory.create(new TaskProvider(
                serviceRef,
                parserHolder,
                viewModelHolder,
                lifecycleHolder,
                10));
        lifecycleOwner = new LifecycleOwner(appGraph.serviceRef, baseGraph.contextModule);
        // The providers above already refer to lifecycleHolder; its delegate is bound last.
        LifecycleHolder.setDelegate(lifecycleHolder, ProviderFactory.create(new ScreenPresenter(
                mainPresenter,
                appGraph.hostProvider,
                parserHolder,
                intentRouter,
                viewModelHolder,
                contextProvider,
                baseGraph.screenConfig,
                taskProvider,
                rtbProvider,
                pageLoaderProvider,
                cacheProviderSnapshotHolder,
                interactionProvider,
                lifecycleOwner,
                appGraph.clockHolder,
                appGraph.contextProvider,
                appGraph.serviceRef,
                pagerHolderProvider,
                defaultProvider,
                appGraph.pagerCache)));
    }

    /**
     * Returns firstFactory.get() cast to PageLoader; any other runtime type throws
     * ClassCastException here.
     */
    public final PageLoader getPageLoader() {
        return (PageLoader) firstFactory.get();
    }

    /**
     * Casts lifecycleHolder.get() to SessionState. The constructor has already run setDelegate on
     * any instance this is called on, so the delegate is bound by then.
     */
    public final SessionState getSessionState() {
        return (SessionState) lifecycleHolder.get();
    }

    /**
     * Calls get() on ten providers left to right, as Java evaluates arguments, from thirdFactory
     * to thirteenthProvider, and casts each result to the type ScreenStateA takes. A provider that
     * returns another type throws ClassCastException before the object is built.
     */
    public final ScreenStateA createStateA() {
        return new ScreenStateA(
                (ScreenBinder) thirdFactory.get(),
                (LiveSource) seventhFactory.get(),
                (ScreenDelegate) fifthFactory.get(),
                (ScreenController) secondFactory.get(),
                (ListPresenter) eighthFactory.get(),
                (ScreenModel) baseGraph.postInitProvider.get(),
                (ItemProvider) ninthFactory.get(),
                (AdapterSource) tenthFactory.get(),
                (SectionProvider) eleventhFactory.get(),
                (ViewFactory) thirteenthProvider.get());
    }

    /**
     * Reads the same ten providers in the same order with the same casts as createStateA, only
     * building a ScreenStateB; keep both argument lists in step when changing either.
     */
    public final ScreenStateB createStateB() {
        return new ScreenStateB(
                (ScreenBinder) thirdFactory.get(),
                (LiveSource) seventhFactory.get(),
                (ScreenDelegate) fifthFactory.get(),
                (ScreenController) secondFactory.get(),
                (ListPresenter) eighthFactory.get(),
                (ScreenModel) baseGraph.postInitProvider.get(),
                (ItemProvider) ninthFactory.get(),
                (AdapterSource) tenthFactory.get(),
                (SectionProvider) eleventhFactory.get(),
                (ViewFactory) thirteenthProvider.get());
    }
}
