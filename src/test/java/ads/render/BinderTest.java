/*
 * Drives OverlayListenerStub through hand-built Binder transactions and checks what reaches its
 * callback and when the overlay connection is unbound. send writes the parcel, the stub decodes it
 * into an OverlayResult and hands it to the lambda, and the lambda records the state together with
 * whether the main looper was idle at that moment. Each test then inspects the Robolectric main
 * looper and the application shadow for a posted unbind. JUnit creates a fresh instance per test,
 * so results, manager and stub start empty every time.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {
    /**
     * Written as the interface token at the head of every parcel that send builds.
     */
    private static final String DESCRIPTOR = "com.google.android.play.core.lmd.protocol.ILmdOverlayServiceListener";
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Does nothing; only its identity matters, because the unbind check compares the recorded
     * connections against this one instance.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        public void onServiceDisconnected(ComponentName name) {
        }
    };
    /**
     * Each delivered result adds two entries: the decoded state, then the looper-idle flag seen
     * inside the callback.
     */
    private final List<Object> results = new ArrayList<>();
    private final OverlayManager manager = new OverlayManager();
    private final OverlayListenerStub stub = new OverlayListenerStub(manager, result -> {
        results.add(((OverlayResult) result).state);
        // The callback hears the result before the unbind task is posted.
        results.add(shadowOf(Looper.getMainLooper()).isIdle());
    });

    /**
     * Parcel layout is token, then int 1, then the bundle; the 1 is the usual AIDL marker for a
     * non-null parcelable argument. The returned boolean is transact's, true when the stub
     * accepted the code.
     */
    private boolean send(int code, Bundle bundle) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        return stub.transact(code, data, Parcel.obtain(), 0);
    }

    @Test
    public void statusReachesCallbackThenServiceUnbinds() throws Exception {
        // Attaching a service with a main-looper handler is what lets status 8157 post an unbind
        // task; errorPaths leaves manager.service unset.
        manager.service = new OverlayService(application, connection, new Handler(Looper.getMainLooper()));
        Bundle bundle = new Bundle();
        bundle.putInt("statusCode", 8157);
        bundle.putString("sessionToken", "token");
        assertTrue(send(1, bundle));
        assertEquals(List.of(new OverlayDisplayState(8157, "token"), true), results);
        // The unbind task is queued after the callback has run, so the looper still has work
        // pending here.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // Running the queued task performs the unbind, which records exactly this connection in
        // the application shadow.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(connection), shadowOf(application).getUnboundServiceConnections());
    }

    @Test
    public void errorPaths() throws Exception {
        // No statusCode key gives 8150; 8157 without an attached service posts nothing; other codes are refused.
        assertTrue(send(1, new Bundle()));
        Bundle bundle = new Bundle();
        bundle.putInt("statusCode", 8157);
        assertTrue(send(1, bundle));
        // Code 2 returns false and never reaches the callback, so results gets no third pair.
        assertFalse(send(2, bundle));
        OverlayDisplayState state = new OverlayDisplayState(8150, null);
        // Two pairs: the empty bundle decoded to 8150 with a null token, then the 8157 bundle with
        // a null token; both saw an idle looper.
        assertEquals(List.of(state, true, new OverlayDisplayState(8157, null), true), results);
        // Equal states must hash alike; the next three checks show that equality depends on both
        // fields and holds in both directions.
        assertEquals(state.hashCode(), results.get(0).hashCode());
        assertNotEquals(state, new OverlayDisplayState(8150, "token"));
        assertNotEquals(new OverlayDisplayState(8150, "token"), state);
        assertNotEquals(state, new OverlayDisplayState(8157, null));
        // With no service attached, neither send posted any work.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
