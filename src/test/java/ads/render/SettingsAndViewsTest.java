/*
 * Robolectric tests at xhdpi density that drive small settings and rendering classes and check
 * what they leave behind. OptOutUpdater writes opt-out flags into PreferencesImpl and through it
 * into SharedPreferences. OverlayView.create builds a sized overlay from ScreenData and a JSON
 * config. ClientState reacts to release and pause, and StateBroadcaster fans session events out to
 * listeners. Every recording callback appends to the shared events list, so each section asserts
 * both the order and the count of calls, then clears the list before the next section.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import prefs.PreferencesImpl;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class SettingsAndViewsTest {
    /**
     * Robolectric's application context; the xhdpi qualifier gives it a density of 2, which
     * doubles every dp size below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in each test.
     * Within one test it is cleared by hand between sections.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each PreferencesImpl gets a listener that logs "changed", so tests can count real flag
     * changes. A null SharedPreferences is allowed and exercises the path with no editor.
     */
    private PreferencesImpl preferences(SharedPreferences shared) {
        PreferencesImpl preferences = new PreferencesImpl(shared);
        preferences.listeners.add(() -> events.add("changed"));
        return preferences;
    }

    /**
     * The one-slot array lets the loader lambda record the last value it was given; the item logs
     * "stop". Only the loader, item and metrics slots of ClientParts are filled, the rest are
     * null.
     */
    private ClientState clientState(Metrics metrics, Object[] callback) {
        PageLoader loader = value -> callback[0] = value;
        ItemProvider item = () -> events.add("stop");
        return new ClientState(new model.ClientParts(null, null, loader, item, null, null, null, metrics)) {
        };
    }

    @Test
    public void settingsAndViewsDoTheirJobs() throws Exception {
        SharedPreferences shared = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        PreferencesImpl preferences = preferences(shared);
        HashMap<String, String> settings = new HashMap<>();
        settings.put("content_url_opted_out", "TRUE");
        // Applying the same "TRUE" settings twice must raise only one "changed" event: the second
        // update finds the flag already set. The upper-case value still counts as true.
        new OptOutUpdater(preferences, 0).update(settings);
        new OptOutUpdater(preferences, 0).update(settings);
        assertTrue(preferences.contentUrlOptedOut);
        assertTrue(shared.getBoolean("content_url_opted_out", false));
        assertEquals(List.of("changed"), events);

        View anchor = new View(context);
        JSONObject config = new JSONObject("{header: {text: 'Ad', height: 20}, footer: {text: 'Close'}}");
        // One 320 x 50 CachedValue at density 2 gives layout params of 640 x 100 pixels.
        OverlayView view = OverlayView.create(context, anchor, new ScreenData(List.of(new CachedValue(320, 50)), config));
        assertEquals(640, view.getLayoutParams().width);
        assertEquals(100, view.getLayoutParams().height);
        // The anchor view becomes child 0, and the labels container built from the config is child
        // 1.
        assertSame(anchor, view.getChildAt(0));
        RelativeLayout labels = (RelativeLayout) view.getChildAt(1);
        TextView header = (TextView) labels.getChildAt(0);
        assertEquals("Ad", header.getText().toString());
        // A header height of 20 in the config becomes 40 pixels, and the header is pinned to the
        // parent's top.
        assertEquals(40, header.getLayoutParams().height);
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) header.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_TOP));
        assertEquals("Close", ((TextView) labels.getChildAt(1)).getText().toString());

        Object[] callback = {"client"};
        Metrics metrics = new Metrics(Collections.emptySet());
        ClientState state = clientState(metrics, callback);
        // release hands null to the loader, so the slot that started as "client" ends up null.
        state.release();
        assertNull(callback[0]);
        state.onPause();
        // onPause queues an IndexedTask on metrics.tasks that targets this state with index 13.
        IndexedTask task = (IndexedTask) metrics.tasks.poll();
        assertSame(state, task.target);
        assertEquals(13, task.index);

        events.clear();
        StateListener listener = new StateListener() {
            public void onStart(Source source, SessionState session, boolean remote) {
                events.add("start " + (session != null) + " " + remote);
            }

            public void onTransfer(SessionState session, boolean remote, int amount) {
                events.add("transfer " + (session != null) + " " + amount);
            }

            public void onFinish(SessionState session, boolean remote) {
                events.add("finish " + (session != null));
            }

            public void onCancel() {
                events.add("cancel");
            }
        };
        // The empty braces make an anonymous subclass. The constructor's true flag shows up as the
        // remote argument, as in "start true true".
        StateBroadcaster broadcaster = new StateBroadcaster(true) {
        };
        broadcaster.addListener(listener);
        // The listener is added twice, yet every event below is logged once, so duplicate
        // registrations are ignored.
        broadcaster.addListener(listener);
        broadcaster.start(new SessionState());
        broadcaster.notifyAt(7);
        broadcaster.finish();
        // A transfer after finish still reaches listeners, but with a null session ("transfer
        // false 3").
        broadcaster.notifyAt(3);
        broadcaster.onCancelled(null);
        assertEquals(List.of("start true true", "transfer true 7", "finish true", "transfer false 3", "cancel"), events);
    }

    @Test
    public void errorPaths() throws Exception {
        // No editor: the flag changes and listeners hear it, nothing is stored; a missing key is false.
        PreferencesImpl preferences = preferences(null);
        // Updater index 1 drives the vertical flag. A map without the key turns the flag back to
        // false, which is a second change.
        HashMap<String, String> settings = new HashMap<>();
        settings.put("content_vertical_opted_out", "true");
        new OptOutUpdater(preferences, 1).update(settings);
        assertTrue(preferences.contentVerticalOptedOut);
        new OptOutUpdater(preferences, 1).update(new HashMap<>());
        assertFalse(preferences.contentVerticalOptedOut);
        // Index 0 with an empty map leaves the already-false URL flag unchanged, so only two
        // "changed" events are logged.
        new OptOutUpdater(preferences, 0).update(new HashMap<>());
        assertEquals(List.of("changed", "changed"), events);

        // An empty size list gives the view no layout params, and an empty config adds no labels.
        OverlayView view = OverlayView.create(context, new View(context), new ScreenData(List.of(), new JSONObject()));
        assertNull(view.getLayoutParams());
        assertEquals(0, ((RelativeLayout) view.getChildAt(1)).getChildCount());

        events.clear();
        // With null metrics onPause throws, but "stop" is already logged, so the item is stopped
        // before metrics is touched.
        ClientState state = clientState(null, new Object[1]);
        assertThrows(NullPointerException.class, state::onPause);
        assertEquals(List.of("stop"), events);
    }
}
