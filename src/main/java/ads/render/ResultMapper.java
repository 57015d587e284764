/*
 * Completes with each delivered result as is, and maps an error by applying the value, taken as a
 * Transformer, to it.
 */
package ads.render;

public final class ResultMapper extends DelegateBase {
    public ResultMapper(ResultHolder holder, Class type, Transformer codec) {
        super(holder, type, codec);
    }

    @Override
    public final Object mapError(Object value, Throwable error) {
        return ((Transformer) value).apply(error);
    }

    @Override
    public final void deliver(Object result) {
        complete(result);
    }
}
