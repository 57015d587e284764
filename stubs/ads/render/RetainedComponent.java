// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

/**
 * Plain holder of public, unset fields: many lazy providers plus core, retained and tracking
 * modules.
 */
public class RetainedComponent {
    public LazyProvider adDebugSets, adExtraSets, adSets, adapterListener, analyticsListener,
        appEventHandler, appSets, auxSets, cachedStateExtraSets, cachedStateSets, clickSets,
        context, debugListener, deviceInfo, eventListener, eventSets, eventTracker, eventsSource,
        expirySets, hostSource, identity, impressionTracker, infoSource, label, listenerHub,
        loadExtraListener, loadExtraSets, loadListener, loadSets, mediationListener, network,
        openExtraSets, openListener, openSets, renderSets, reporterSets, requestExtraListener,
        requestExtraSets, requestListener, requestSets, rewardEvents, settings, settingsFlags,
        timer, uiSets, uiState, videoSets, viewSets;
    public CoreModule core;
    public RetainedModule module;
    public TrackingModule tracking;
}
