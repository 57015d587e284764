/*
 * Hands out the ViewGroup held by a ViewHolder, reading the holder's field on every call, both
 * through getViewGroup and as the factory's get value.
 */
package ads.render;

import android.view.ViewGroup;

public final class ContainerFactory implements SourceFactory {
    public final ViewHolder holder;

    public ContainerFactory(ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    public final ViewGroup getViewGroup() {
        return (ViewGroup) this.holder.viewGroup;
    }

    @Override
    public final Object get() {
        return (ViewGroup) this.holder.viewGroup;
    }
}
