/*
 * Keeps one Play Store broadcast receiver in step with the listener set. Callers change listeners
 * directly and then call updateRegistration. It registers the receiver when the first listener
 * appears and unregisters it once the set is empty, and each status broadcast then reaches every
 * listener.
 */
package registry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import helpers.InstallStateListener;
import log.TaggedLogger;

/** The install-state listeners; a receiver for the Play Store's broadcasts is registered while any are. */
public final class InstallStateRegistry {
    public static final String ACTION_INSTALL_STATE = "com.google.android.play.core.install.ACTION_INSTALL_STATUS";
    public static final String EXTRA_INSTALL_STATUS = "install.status";

    public final TaggedLogger logger = new TaggedLogger("InstallStateRegistry", Log.INFO);
    public final Context context;
    public final Set<InstallStateListener> listeners = new HashSet<>();
    public BroadcastReceiver receiver;

    public InstallStateRegistry(Context context) {
        this.context = context;
    }

    public void updateRegistration() {
        // With listeners and a receiver both present nothing happens, so repeated calls register
        // only once.
        if (!listeners.isEmpty() && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A broadcast without the status extra reports 0, which InstallStateListener
                    // ignores.
                    int status = intent.getIntExtra(EXTRA_INSTALL_STATUS, 0);
                    // A copy is iterated so a listener can change the set while being notified.
                    for (InstallStateListener listener : new ArrayList<>(listeners)) {
                        listener.onStateUpdate(status);
                    }
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_INSTALL_STATE);
            // From API 33 a receiver must say whether it is exported; marking it exported lets
            // broadcasts from other apps reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        } else if (listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
