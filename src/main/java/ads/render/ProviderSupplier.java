/*
 * Returns source.value cast to SourceValue after checks.Checks.checkNotNull; a value of another
 * type throws ClassCastException.
 */
package ads.render;

public final class ProviderSupplier implements Supplier {
    public final SourceHolder source;

    @Override
    public final Object get() {
        SourceValue value = (SourceValue) source.value;
        checks.Checks.checkNotNull(value);
        return value;
    }

    public ProviderSupplier(SourceHolder source) {
        this.source = source;
    }
}
