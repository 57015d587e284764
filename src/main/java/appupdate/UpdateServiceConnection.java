/*
 * Queues update requests and runs them on the binder once it is bound. execute adds to pending,
 * runs the queue at once if connected, and otherwise starts a single bind. onServiceConnected
 * stores the binder and drains the queue.
 */
package appupdate;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/** Binds to the update service on the first request and runs the requests once it is connected. */
public final class UpdateServiceConnection implements ServiceConnection {
    public final Context context;
    public final Intent bindIntent;
    public final List<Runnable> pending = new ArrayList<>();
    public IBinder binder;
    public boolean binding;

    public UpdateServiceConnection(Context context, Intent bindIntent) {
        this.context = context;
        this.bindIntent = bindIntent;
    }

    public void execute(Runnable request) {
        pending.add(request);
        if (binder != null) {
            runPending();
        } else if (!binding) {
            // If bindService returns false, binding stays false, the request stays queued and the
            // next execute tries again.
            binding = context.bindService(bindIntent, this, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        runPending();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing both lets the next execute start a new bind.
        binder = null;
        binding = false;
    }

    private void runPending() {
        // Runs a copy so a request that calls execute does not change the list being iterated.
        List<Runnable> requests = new ArrayList<>(pending);
        pending.clear();
        for (Runnable request : requests) {
            request.run();
        }
    }
}
