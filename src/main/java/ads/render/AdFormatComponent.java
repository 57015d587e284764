/*
 * Builds a graph of value sources for one ad format from an app component, a retained activity
 * component, a request module and a fragment module, and keeps most of them in public fields.
 * Sources are grouped per event kind, such as open, load, request, click and render, each into a
 * SourceSet of single sources plus whole sets taken from the retained component. Each field is
 * built from earlier ones, so the constructor's order is a dependency order. The methods read
 * values through get(): buildController and buildConsentSet assemble a controller and a listener
 * set, and createInfo and createLiInfo bundle per-kind event values.
 */
package ads.render;

import android.content.Context;
import android.view.View;

import androidx.activity.GraphSupport;
import base.Defaults;
import checks.Checks;
import common.Commons;
import config.ControllerConfig;
import shared.Runners;
import support.StaticSources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AdFormatComponent extends ComponentBase {
    public final AppComponent appComponent;
    public final RetainedComponent activityRetainedImpl;
    public final Holder primaryHolder;
    /**
     * listenerHolder is passed to listenerPairSource, which joins it with the fragment's wrapped
     * listener source.
     */
    public final Holder listenerHolder;
    public final FragmentModule fragmentImpl;
    public final RequestModule requestModule;
    /**
     * renderHolder and contextHolder are the module arguments of renderBound and contextBound near
     * the end of the constructor.
     */
    public final Holder renderHolder;
    public final Holder contextHolder;
    public final RequestSource requestSource;
    public final ValueSource requestScope;
    public final ValueSource requestHandle;
    public final ValueSource cachedStatePipeline;
    public final ListenerSource listenerSource;
    public final WrappedSource wrappedListenerSource;
    public final ListenerPairSource listenerPairSource;
    public final SourceSet cachedStateListenerSet;
    public final ValueSource cachedState;
    public final ValueSource sharedState;
    public final TargetingSource targetingSource;
    public final StateSource stateSource;
    public final ViewSource viewSource;
    public final ValueSource stateListener;
    public final BinarySource openStateListener;
    public final SourceSet openListenerSet;
    public final ValueSource openEvents;
    public final ValueSource loadPipeline;
    public final ValueSource loadSecondaryPipeline;
    public final BinarySource loadStateListener;
    public final SourceSet loadListenerSet;
    public final ValueSource loadEvents;
    public final ValueSource metadataListener;
    public final ModuleBoundSource metadataRequestPair;
    public final SourceSet auxListenerSet;
    public final BinarySource requestAuxListener;
    public final BinarySource requestStateListener;
    public final SourceSet requestListenerSet;
    public final ValueSource requestState;
    public final BinarySource reporterListener;
    public final SourceSet reporterListenerSet;
    public final ValueSource reporter;
    public final SourceSet viewListenerSet;
    public final ValueSource viewEvents;
    public final BinarySource expiryAuxListener;
    public final SourceSet expiryListenerSet;
    public final ValueSource expiryListener;
    public final ValueSource requestScopePair;
    public final ForwardingSource appOpenListener;
    public final SourceSet appListenerSet;
    public final ValueSource appEvents;
    public final SourceSet videoListenerSet;
    public final ValueSource videoEvents;
    public final SourceSet closeListenerSet;
    public final ValueSource closeEvents;
    public final BinarySource clickStateListener;
    public final SourceSet clickListenerSet;
    public final ListenerSetSource clickListenerSource;
    public final SourceSet clickExtraListenerSet;
    public final ValueSource clickEvents;
    public final ModuleBoundSource expiryListenerPair;
    public final ModuleBoundSource metadataAdPair;
    public final QuinaryModuleSource contextAdPair;
    public final BinarySource stateAdListener;
    public final SourceSet adListenerSet;
    public final ModuleBoundSource adListenerSource;
    public final OptionsSource optionsSource;
    public final RequestContextSource requestContextFactory;
    public final SourceSet eventListenerSet;
    public final EventSetSource eventSource;
    public final ControllerPartsSource controllerParts;
    public final ViewportSource viewportSource;
    public final LayoutSource layoutSource;
    public final DeferredSource controllerDelegate;
    public final ControllerSource controllerSource;
    public final ControllerWrapperSource controllerWrapper;
    public final ModuleBoundSource expiryRenderPair;
    public final LoaderSource loaderSource;
    public final TernaryModuleSource loaderPair;
    public final SourceSet renderListenerSet;
    public final ValueSource renderEvents;
    public final ModuleBoundSource uiPair;
    public final SourceSet uiListenerSet;
    public final ValueSource adInfoSource;

    // Wires the sources of this component in dependency order.
    public AdFormatComponent(AppComponent appComponent, RetainedComponent activityRetainedImpl, RequestModule requestModule, FragmentModule fragmentImpl) {
        super(2);
        this.appComponent = appComponent;
        this.activityRetainedImpl = activityRetainedImpl;
        // Each component instance creates its own holders here; listenerHolder, renderHolder and
        // contextHolder are then passed to sources built below.
        this.primaryHolder = new Holder();
        this.listenerHolder = new Holder();
        this.fragmentImpl = fragmentImpl;
        this.requestModule = requestModule;
        this.renderHolder = new Holder();
        this.contextHolder = new Holder();
        // requestSource is built first because most later pipelines, listeners and pairs read from
        // it.
        requestSource = new RequestSource(requestModule);
        // requestScope joins the retained context, the request and the app's request binding;
        // requestScopeForwarder and requestScopePair both forward it, with arguments 1 and 2.
        requestScope = Sources.cached(new TernarySource(activityRetainedImpl.context, requestSource, appComponent.requestBinding, 17));
        ValueSource requestScopeForwarder = Sources.cached(new ForwardingSource(requestScope, 1));
        ValueSource initializerSource = Sources.cached(new UnarySource(appComponent.initializer, 11));
        // requestHandle also feeds environmentSource, so appContextSource, fallbackSource and,
        // through them, cachedStatePipeline all depend on it.
        requestHandle = Sources.cached(new UnarySource(requestSource, 12));
        ValueSource environmentSource = Sources.cached(new TernarySource(appComponent.environment, requestHandle, Defaults.timeSource, 4));
        ValueSource appContextSource = Sources.cached(new BinarySource(appComponent.appContext, environmentSource, 5));
        ValueSource fallbackSource = Sources.cached(new TernarySource(environmentSource, initializerSource, Runners.fallback, 2));
        // cachedStatePipeline is the base of three runners, for the cached-state, request and
        // render sets. Each runner takes requestHandle and its own last argument (5, 3, 6).
        cachedStatePipeline = Sources.cached(new QuinarySource(initializerSource, appContextSource, appComponent.executor, fallbackSource, appComponent.scheduler, 0));
        // defaultRunner is shared by every four-argument GraphSupport.provider runner, by each
        // BinarySource over stateListener, auxPipeline or reporterPipeline, and by loaderPair and
        // clickEvents.
        TaskRunner defaultRunner = Commons.defaultRunner;
        ValueSource cachedStateRunner = GraphSupport.provider(cachedStatePipeline, defaultRunner, requestHandle, 5);
        listenerSource = new ListenerSource(fragmentImpl);
        wrappedListenerSource = new WrappedSource(listenerSource);
        // listenerPairSource is the second single source of the cached-state set, after
        // requestScopeForwarder.
        listenerPairSource = new ListenerPairSource(this.listenerHolder, wrappedListenerSource, 3);
        // List capacities match what is added: two single sources and three sets here. The same
        // holds for each later pair of lists and for the SourceSetBuilder (8 sources, 4 sets), so
        // change a count together with the adds it covers.
        List cachedStateSources = new ArrayList<>(2);
        List cachedStateSets = new ArrayList<>(3);
        cachedStateSets.add(activityRetainedImpl.cachedStateSets);
        cachedStateSets.add(activityRetainedImpl.cachedStateExtraSets);
        cachedStateSources.add(requestScopeForwarder);
        // cachedStateRunner goes in the set list, not the source list, as do the runners for the
        // request and render sets.
        cachedStateSets.add(cachedStateRunner);
        cachedStateSources.add(listenerPairSource);
        // cachedState is read by controllerParts, buildController and getCachedState.
        cachedStateListenerSet = new SourceSet(cachedStateSources, cachedStateSets);
        cachedState = GraphSupport.provider(cachedStateListenerSet, 19);
        // sharedState is the base for eight event providers, one each for open, load, request,
        // aux, view, expiry, app and click, all over the app executor and differing only in their
        // last number; controllerParts and buildController also use it directly.
        sharedState = Sources.cached(StaticSources.defaultState);
        ValueSource openSharedState = GraphSupport.provider(sharedState, appComponent.executor, 16);
        targetingSource = new TargetingSource(requestModule);
        stateSource = new StateSource(requestModule);
        // settingsPipeline is used only as an input to stateListener.
        ValueSource settingsPipeline = Sources.cached(new QuinarySource(appComponent.config, appComponent.flags, requestSource, stateSource, activityRetainedImpl.settings, 13));
        viewSource = new ViewSource(fragmentImpl);
        // stateListener is wrapped with defaultRunner five times, for the open, load, request,
        // click and ad sets (11, 10, 13, 12, 14), and buildConsentSet pairs its value with the
        // primary executor.
        stateListener = Sources.cached(new StateListenerSource(appComponent.appContext, appComponent.executor, appComponent.clock, targetingSource, requestSource, activityRetainedImpl.hostSource, settingsPipeline, viewSource, listenerSource, appComponent.network, activityRetainedImpl.impressionTracker, activityRetainedImpl.settings, activityRetainedImpl.settingsFlags));
        openStateListener = new BinarySource(stateListener, defaultRunner, 11);
        List openSources = new ArrayList<>(3);
        List openSets = new ArrayList<>(2);
        // In the open, load and request lists the retained component's listeners are added before
        // the sources built here.
        openSources.add(this.activityRetainedImpl.openListener);
        openSets.add(this.activityRetainedImpl.openSets);
        openSets.add(this.activityRetainedImpl.openExtraSets);
        openSources.add(openSharedState);
        openSources.add(openStateListener);
        openListenerSet = new SourceSet(openSources, openSets);
        // openEvents is read by createInfo, createLiInfo and adInfoSource, and is the base of
        // openPipeline and appOpenListener, so the open set has to exist before the app set.
        openEvents = GraphSupport.provider(openListenerSet, 20);
        loadPipeline = Sources.cached(new SenarySource(this.appComponent.appContext, this.appComponent.storage, this.appComponent.cache, targetingSource, requestSource, this.appComponent.config, 2));
        loadSecondaryPipeline = Sources.cached(new SeptenarySource(this.appComponent.appContext, this.appComponent.storage, targetingSource, requestSource, this.appComponent.config, this.appComponent.time, this.activityRetainedImpl.identity, 5));
        // Load, request, close and click each get their own runner over loadPipeline and
        // loadSecondaryPipeline. The runners differ only in the last argument (14, 15, 13, 12).
        ValueSource loadRunner = GraphSupport.provider(loadPipeline, defaultRunner, loadSecondaryPipeline, 14);
        ValueSource loadSharedState = GraphSupport.provider(sharedState, this.appComponent.executor, 15);
        loadStateListener = new BinarySource(stateListener, defaultRunner, 10);
        List loadSources = new ArrayList<>(5);
        List loadSets = new ArrayList<>(2);
        loadSources.add(this.activityRetainedImpl.loadListener);
        loadSources.add(this.activityRetainedImpl.loadExtraListener);
        loadSets.add(this.activityRetainedImpl.loadSets);
        loadSets.add(this.activityRetainedImpl.loadExtraSets);
        loadSources.add(loadRunner);
        loadSources.add(loadSharedState);
        loadSources.add(loadStateListener);
        loadListenerSet = new SourceSet(loadSources, loadSets);
        // loadEvents feeds adInfoSource and both info methods.
        loadEvents = GraphSupport.provider(loadListenerSet, 17);
        metadataListener = Sources.cached(new QuaternarySource(this.appComponent.appContext, listenerSource, requestSource, this.appComponent.environment, 4));
        // metadataListener is bound to fragmentImpl twice: here with 2 for the request set, and as
        // metadataAdPair with 3 for the ad set.
        metadataRequestPair = new ModuleBoundSource(fragmentImpl, metadataListener, 2);
        ValueSource requestRunner = GraphSupport.provider(loadPipeline, defaultRunner, loadSecondaryPipeline, 15);
        ValueSource requestSharedState = GraphSupport.provider(sharedState, this.appComponent.executor, 18);
        ValueSource auxSharedState = GraphSupport.provider(sharedState, this.appComponent.executor, 21);
        List auxSources = new ArrayList<>(1);
        List auxSets = new ArrayList<>(1);
        auxSets.add(this.activityRetainedImpl.auxSets);
        auxSources.add(auxSharedState);
        // The aux set has no retained listener, only auxSharedState with the retained auxSets;
        // auxPipeline joins it with the request and is wrapped twice, for the request set (6) and
        // the expiry set (7).
        auxListenerSet = new SourceSet(auxSources, auxSets);
        ValueSource auxPipeline = Sources.cached(new BinarySource(auxListenerSet, requestSource, 23));
        requestAuxListener = new BinarySource(auxPipeline, defaultRunner, 6);
        requestStateListener = new BinarySource(stateListener, defaultRunner, 13);
        ValueSource requestCachedRunner = GraphSupport.provider(cachedStatePipeline, defaultRunner, requestHandle, 3);
        List requestSources = new ArrayList<>(7);
        List requestSets = new ArrayList<>(3);
        requestSources.add(this.activityRetainedImpl.requestListener);
        requestSources.add(this.activityRetainedImpl.requestExtraListener);
        requestSets.add(this.activityRetainedImpl.requestSets);
        requestSets.add(this.activityRetainedImpl.requestExtraSets);
        requestSources.add(metadataRequestPair);
        requestSources.add(requestRunner);
        requestSources.add(requestSharedState);
        requestSources.add(requestAuxListener);
        requestSources.add(requestStateListener);
        requestSets.add(requestCachedRunner);
        requestListenerSet = new SourceSet(requestSources, requestSets);
        // requestState has to exist before expiryListener, which takes it as an input.
        requestState = GraphSupport.provider(requestListenerSet, 18);
        ValueSource reporterPipeline = Sources.cached(new BinarySource(requestSource, this.appComponent.flags, 24));
        reporterListener = new BinarySource(reporterPipeline, defaultRunner, 9);
        List reporterSources = new ArrayList<>(1);
        List reporterSets = new ArrayList<>(1);
        reporterSets.add(this.activityRetainedImpl.reporterSets);
        reporterSources.add(reporterListener);
        reporterListenerSet = new SourceSet(reporterSources, reporterSets);
        // reporter is passed to controllerSource and read through get() by buildController.
        reporter = Sources.cached(new SetBackedSource(reporterListenerSet, 1));
        ValueSource viewSharedState = GraphSupport.provider(sharedState, this.appComponent.executor, 22);
        List viewSources = new ArrayList<>(1);
        List viewSets = new ArrayList<>(1);
        viewSets.add(this.activityRetainedImpl.viewSets);
        viewSources.add(viewSharedState);
        viewListenerSet = new SourceSet(viewSources, viewSets);
        viewEvents = Sources.cached(new SetBackedSource(viewListenerSet, 0));
        ValueSource expirySharedState = GraphSupport.provider(sharedState, this.appComponent.executor, 19);
        expiryAuxListener = new BinarySource(auxPipeline, defaultRunner, 7);
        List expirySources = new ArrayList<>(2);
        List expirySets = new ArrayList<>(1);
        expirySets.add(this.activityRetainedImpl.expirySets);
        expirySources.add(expirySharedState);
        expirySources.add(expiryAuxListener);
        expiryListenerSet = new SourceSet(expirySources, expirySets);
        // expiryEvents stays local and reaches the graph only through expiryListener, which also
        // takes the request and requestState.
        ValueSource expiryEvents = GraphSupport.provider(expiryListenerSet, 23);
        // expiryListener is bound to fragmentImpl as expiryListenerPair (a set in the ad
        // listeners) and expiryRenderPair (a set in the render listeners), and buildConsentSet
        // pairs its value with the tertiary executor.
        expiryListener = Sources.cached(new TernarySource(requestSource, requestState, expiryEvents, 10));
        requestScopePair = Sources.cached(new ForwardingSource(requestScope, 2));
        ValueSource openPipeline = Sources.cached(new UnarySource(openEvents, 15));
        appOpenListener = new ForwardingSource(openPipeline, 0);
        ValueSource appSharedState = GraphSupport.provider(sharedState, this.appComponent.executor, 20);
        List appSources = new ArrayList<>(2);
        List appSets = new ArrayList<>(1);
        appSets.add(this.activityRetainedImpl.appSets);
        appSources.add(appOpenListener);
        appSources.add(appSharedState);
        this.appListenerSet = new SourceSet(appSources, appSets);
        appEvents = GraphSupport.provider(this.appListenerSet, 24);
        // The video set has no single sources; only the retained videoSets feed videoEvents.
        List videoSources = Collections.emptyList();
        List videoSets = new ArrayList<>(1);
        videoSets.add(this.activityRetainedImpl.videoSets);
        videoListenerSet = new SourceSet(videoSources, videoSets);
        videoEvents = Sources.cached(new SetBackedSource(videoListenerSet, 3));
        ValueSource closeRunner = GraphSupport.provider(loadPipeline, defaultRunner, loadSecondaryPipeline, 13);
        List closeSources = new ArrayList<>(1);
        // The close set, like the click extra set below, holds one runner and no sets.
        List closeSets = Collections.emptyList();
        closeSources.add(closeRunner);
        closeListenerSet = new SourceSet(closeSources, closeSets);
        closeEvents = GraphSupport.provider(closeListenerSet, 26);
        ValueSource clickSharedState = GraphSupport.provider(sharedState, this.appComponent.executor, 17);
        clickStateListener = new BinarySource(stateListener, defaultRunner, 12);
        List clickSources = new ArrayList<>(2);
        List clickSets = new ArrayList<>(1);
        clickSets.add(this.activityRetainedImpl.clickSets);
        clickSources.add(clickSharedState);
        clickSources.add(clickStateListener);
        clickListenerSet = new SourceSet(clickSources, clickSets);
        // clickListenerSource wraps the click set, and clickEvents combines it with the
        // runner-only extra set, defaultRunner and the app clock.
        this.clickListenerSource = new ListenerSetSource(clickListenerSet);
        ValueSource clickRunner = GraphSupport.provider(loadPipeline, defaultRunner, loadSecondaryPipeline, 12);
        List clickExtraSources = new ArrayList<>(1);
        List clickExtraSets = Collections.emptyList();
        clickExtraSources.add(clickRunner);
        this.clickExtraListenerSet = new SourceSet(clickExtraSources, clickExtraSets);
        this.clickEvents = Sources.cached(new QuaternarySource(this.clickListenerSource, this.clickExtraListenerSet, defaultRunner, this.appComponent.clock, 6));
        expiryListenerPair = new ModuleBoundSource(fragmentImpl, expiryListener, 1);
        metadataAdPair = new ModuleBoundSource(fragmentImpl, metadataListener, 3);
        this.contextAdPair = new QuinaryModuleSource(fragmentImpl, this.activityRetainedImpl.context, this.appComponent.environment, requestSource, this.activityRetainedImpl.network, 0);
        stateAdListener = new BinarySource(stateListener, defaultRunner, 14);
        // expiryListenerPair is added as a set, while metadataAdPair, contextAdPair and
        // requestScopePair are added as sources.
        SourceSetBuilder adListeners = new SourceSetBuilder(8, 4);
        adListeners.addSource(this.activityRetainedImpl.adapterListener);
        adListeners.addSource(this.activityRetainedImpl.mediationListener);
        adListeners.addSource(this.activityRetainedImpl.analyticsListener);
        adListeners.addSet(this.activityRetainedImpl.adSets);
        adListeners.addSet(this.activityRetainedImpl.adExtraSets);
        adListeners.addSet(this.activityRetainedImpl.adDebugSets);
        adListeners.addSource(this.activityRetainedImpl.debugListener);
        adListeners.addSet(expiryListenerPair);
        adListeners.addSource(metadataAdPair);
        adListeners.addSource(this.contextAdPair);
        adListeners.addSource(requestScopePair);
        adListeners.addSource(stateAdListener);
        adListenerSet = adListeners.build();
        // adListenerSource binds the ad set to fragmentImpl and is one of controllerParts' inputs.
        adListenerSource = new ModuleBoundSource(fragmentImpl, adListenerSet, 0);
        optionsSource = new OptionsSource(requestModule);
        // requestContextFactory takes the same kinds of input that buildController uses for its
        // RequestContext: request, options, device info, state and label.
        requestContextFactory = new RequestContextSource(requestSource, optionsSource, this.activityRetainedImpl.deviceInfo, stateSource, this.activityRetainedImpl.label);
        List eventSources = new ArrayList<>(1);
        List eventSets = new ArrayList<>(1);
        eventSets.add(this.activityRetainedImpl.eventSets);
        eventSources.add(this.activityRetainedImpl.eventListener);
        eventListenerSet = new SourceSet(eventSources, eventSets);
        eventSource = new EventSetSource(eventListenerSet);
        // controllerParts collects eight inputs, including cachedState, adListenerSource,
        // requestContextFactory and sharedState, for controllerSource.
        controllerParts = new ControllerPartsSource(targetingSource, requestSource, cachedState, adListenerSource, this.activityRetainedImpl.eventsSource, requestContextFactory, sharedState, eventSource);
        viewportSource = new ViewportSource(fragmentImpl);
        layoutSource = new LayoutSource(fragmentImpl);
        // controllerDelegate starts without a delegate because its target needs controllerWrapper,
        // which needs controllerSource, which needs controllerDelegate; setDelegate below closes
        // that cycle, so nothing should read controllerDelegate before that call.
        controllerDelegate = new DeferredSource();
        controllerSource = new ControllerSource(controllerParts, this.activityRetainedImpl.context, viewportSource, viewSource, listenerSource, layoutSource, this.activityRetainedImpl.timer, reporter, controllerDelegate, this.appComponent.executor);
        controllerWrapper = new ControllerWrapperSource(controllerSource);
        DeferredSource.setDelegate(controllerDelegate, new QuinarySource(this.activityRetainedImpl.context, this.activityRetainedImpl.eventTracker, this.activityRetainedImpl.network, controllerWrapper, this.appComponent.cache, 10));
        expiryRenderPair = new ModuleBoundSource(fragmentImpl, expiryListener, 4);
        loaderSource = new LoaderSource(this.appComponent.appContext, this.activityRetainedImpl.network);
        // loaderPipeline builds on loaderSource and, bound with defaultRunner as loaderPair, is
        // the render set's only single source.
        ValueSource loaderPipeline = Sources.cached(new UnarySource(loaderSource, 13));
        loaderPair = new TernaryModuleSource(fragmentImpl, loaderPipeline, defaultRunner, 0);
        ValueSource renderRunner = GraphSupport.provider(cachedStatePipeline, defaultRunner, requestHandle, 6);
        List renderSources = new ArrayList<>(1);
        List renderSets = new ArrayList<>(3);
        renderSets.add(this.activityRetainedImpl.renderSets);
        // expiryRenderPair goes into the set list, so the render set holds three sets and one
        // source.
        renderSets.add(expiryRenderPair);
        renderSources.add(loaderPair);
        renderSets.add(renderRunner);
        renderListenerSet = new SourceSet(renderSources, renderSets);
        // renderEvents joins the render set with the retained context and the request, and feeds
        // adInfoSource.
        renderEvents = Sources.cached(new TernarySource(this.activityRetainedImpl.context, renderListenerSet, requestSource, 18));
        // contextBound and renderBound stay local and reach the rest only as inputs to
        // adInfoSource, with renderBound built on contextBound.
        ValueSource contextBound = Sources.cached(new QuinaryModuleSource(this.contextHolder, this.activityRetainedImpl.context, this.appComponent.environment, requestSource, this.appComponent.contextBinding, 1));
        ValueSource renderBound = Sources.cached(new TernaryModuleSource(this.renderHolder, this.activityRetainedImpl.context, contextBound, 1));
        uiPair = new ModuleBoundSource(fragmentImpl, this.activityRetainedImpl.uiState, 5);
        List uiSources = new ArrayList<>(1);
        List uiSets = new ArrayList<>(1);
        uiSets.add(this.activityRetainedImpl.uiSets);
        uiSources.add(uiPair);
        uiListenerSet = new SourceSet(uiSources, uiSets);
        // uiEvents is local and used only by adInfoSource.
        ValueSource uiEvents = GraphSupport.provider(uiListenerSet, 25);
        // adInfoSource is built last because it reads the load, open, app, render, UI and view
        // event sources and cachedStatePipeline, all built above.
        adInfoSource = Sources.cached(new InfoSource(loadEvents, openEvents, this.activityRetainedImpl.infoSource, appEvents, this.activityRetainedImpl.rewardEvents, this.appComponent.executor, renderEvents, cachedStatePipeline, renderBound, contextBound, this.appComponent.network, uiEvents, this.appComponent.config, this.appComponent.flags, this.appComponent.cache, this.appComponent.time, viewEvents));
    }

    /**
     * Assembles a new controller from current values rather than going through controllerSource.
     * It reads requestModule, fragmentImpl and the retained module directly, and each required value
     * is null-checked before use.
     */
    public final Controller buildController() {
        // update and state come straight from requestModule; Checks.notNull is applied to each
        // value the controller cannot do without.
        Update update = (Update) this.requestModule.update;
        Checks.notNull(update);
        SessionState state = (SessionState) this.requestModule.state;
        Checks.notNull(state);
        CachedState cached = (CachedState) cachedState.get();
        // The listener set is built afresh by buildConsentSet for this call, the same way the info
        // methods get theirs.
        ListenerSet listeners = buildConsentSet();
        Services services = (Services) activityRetainedImpl.module.services;
        // The state is read again from requestModule for the RequestContext, with its own null
        // check.
        SessionState requestState = (SessionState) this.requestModule.state;
        Checks.notNull(requestState);
        String name = (String) this.requestModule.name;
        DeviceInfo deviceInfo = (DeviceInfo) activityRetainedImpl.deviceInfo.get();
        RequestOptions options = this.requestModule.options();
        String label = (String) activityRetainedImpl.label.get();
        RequestContext requestContext = new RequestContext(requestState, name, deviceInfo, options, label);
        SharedState shared = (SharedState) sharedState.get();
        // The event hub receives the module's event listeners plus the retained app event handler
        // paired with the primary executor.
        ItemSetBuilder eventListeners = new ItemSetBuilder(2);
        eventListeners.addAll((Set) activityRetainedImpl.module.eventListeners);
        AppEventHandler appEventHandler = (AppEventHandler) activityRetainedImpl.appEventHandler.get();
        TaskExecutor primaryExecutor = TaskExecutors.primary;
        Checks.notNull(primaryExecutor);
        eventListeners.add(new ListenerPair(appEventHandler, primaryExecutor));
        ItemSet events = eventListeners.build();
        EventHub eventHub = new EventHub(events);
        ControllerConfig controllerConfig = new ControllerConfig(update, state, cached, listeners, services, requestContext, shared, eventHub);
        Context context = (Context) activityRetainedImpl.context.get();
        Viewport viewport = (Viewport) this.fragmentImpl.viewport;
        Checks.notNull(viewport);
        View view = (View) this.fragmentImpl.view;
        Checks.notNull(view);
        FragmentModule module = this.fragmentImpl;
        Layout layout = (Layout) module.layout;
        ClickHandler clickHandler = (ClickHandler) module.clickHandler;
        Checks.notNull(clickHandler);
        Tracker tracker = (Tracker) activityRetainedImpl.tracking.tracker;
        Checks.notNull(tracker);
        Reporter reporterValue = (Reporter) reporter.get();
        // controllerDelegate is passed through Sources.lazy instead of calling get() on it here.
        LazyValue controllerWrapperValue = Sources.lazy(controllerDelegate);
        Executor executor = (Executor) appComponent.executor.get();
        return new ControllerImpl(controllerConfig, context, viewport, view, layout, clickHandler, tracker, reporterValue, controllerWrapperValue, executor);
    }

    /**
     * createInfo and createLiInfo read the same ten values in the same order and differ only in
     * result type; each call builds a new consent set.
     */
    public final AdInfo createInfo() {
        return new AdInfo((LoadEvents) loadEvents.get(), (ViewEvents) viewEvents.get(), (RequestState) requestState.get(), (OpenEvents) openEvents.get(), buildConsentSet(), (RewardEvents) activityRetainedImpl.rewardEvents.get(), (AppEvents) appEvents.get(),
                (VideoEvents) videoEvents.get(), (CloseEvents) closeEvents.get(), (ClickEvents) clickEvents.get());
    }

    public final LoadedAdInfo createLiInfo() {
        return new LoadedAdInfo((LoadEvents) loadEvents.get(), (ViewEvents) viewEvents.get(), (RequestState) requestState.get(), (OpenEvents) openEvents.get(), buildConsentSet(), (RewardEvents) activityRetainedImpl.rewardEvents.get(), (AppEvents) appEvents.get(),
                (VideoEvents) videoEvents.get(), (CloseEvents) closeEvents.get(), (ClickEvents) clickEvents.get());
    }

    public final ListenerSet buildConsentSet() {
        // Collects listener pairs from the retained component, the listener hub, the module's ad
        // listeners and this component's expiry, metadata, context, request-scope and state
        // listeners, each paired with an executor, then converts them with
        // fragmentImpl.toListenerSet.
        ItemSetBuilder listeners = new ItemSetBuilder(12);
        listeners.add((ListenerPair) activityRetainedImpl.adapterListener.get());
        listeners.add((ListenerPair) activityRetainedImpl.mediationListener.get());
        listeners.add((ListenerPair) activityRetainedImpl.analyticsListener.get());
        ListenerHub listenerHub = (ListenerHub) activityRetainedImpl.listenerHub.get();
        TaskExecutor primaryExecutor = TaskExecutors.primary;
        Checks.notNull(primaryExecutor);
        // Holder.listenersFor pairs the hub's listeners with the primary executor, and the result
        // is added as a whole set.
        Set hubListeners = Holder.listenersFor(listenerHub, primaryExecutor);
        Checks.notNull(hubListeners);
        listeners.addAll(hubListeners);
        listeners.addAll((Set) activityRetainedImpl.module.adListeners);
        // Adding the empty set contributes nothing to the builder.
        Set emptyListeners = Collections.emptySet();
        Checks.notNull(emptyListeners);
        listeners.addAll(emptyListeners);
        listeners.add((ListenerPair) activityRetainedImpl.debugListener.get());
        ExpiryListener expiry = (ExpiryListener) expiryListener.get();
        TaskExecutor tertiaryExecutor;
        // tertiaryExecutor is assigned inside this expression and reused for the ContextListener
        // below, so this line has to stay before that one.
        Set expiryListeners = Collections.singleton(new ListenerPair(expiry, tertiaryExecutor = TaskExecutors.tertiary));
        Checks.notNull(expiryListeners);
        listeners.addAll(expiryListeners);
        MetadataListener metadata = (MetadataListener) metadataListener.get();
        // Metadata is paired with the secondary executor; the primary and tertiary executors are
        // held in locals for reuse.
        listeners.add(new ListenerPair(metadata, TaskExecutors.secondary));
        Context context = (Context) activityRetainedImpl.context.get();
        Clock clock = (Clock) appComponent.core.clock;
        Checks.notNull(clock);
        SessionState state = (SessionState) requestModule.state;
        Checks.notNull(state);
        DeviceState deviceState = activityRetainedImpl.core.deviceState;
        Checks.notNull(deviceState);
        // The ContextListener is built with the app clock, request state and device state, each
        // null-checked just above.
        listeners.add(new ListenerPair(new ContextListener(context, clock, state, deviceState, 0), tertiaryExecutor));
        listeners.add((ListenerPair) requestScopePair.get());
        StateListener stateListenerValue = (StateListener) stateListener.get();
        listeners.add(new ListenerPair(stateListenerValue, primaryExecutor));
        return this.fragmentImpl.toListenerSet(listeners.build());
    }

    /**
     * getRequestState and getCachedState return the current values of requestState and
     * cachedState.
     */
    public final RequestState getRequestState() {
        return (RequestState) requestState.get();
    }

    public final CachedState getCachedState() {
        return (CachedState) cachedState.get();
    }
}
