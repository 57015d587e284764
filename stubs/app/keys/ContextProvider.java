// Stand-in for a Play Store asset-delivery internal type (not served).
package app.keys;

import android.content.Context;

import connect.InstanceProvider;

public final class ContextProvider implements InstanceProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }
}
