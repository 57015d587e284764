/*
 * Derives this future from another one by listening to it in the constructor and settling in
 * settle. Because the listener is attached in this base constructor, an input that is already
 * complete runs settle before any subclass constructor body has run. isInstance also matches
 * subclasses of type, so those errors are recovered as well.
 */
package ads.render;

/**
 * Settles when its input does: a value passes through, an error of the given type goes to
 * mapError with the codec and its result to deliver, any other error passes through.
 */
public abstract class DelegateBase extends FutureBase {
    public final Class type;
    public final Transformer codec;

    public DelegateBase(ResultHolder holder, Class type, Transformer codec) {
        this.type = type;
        this.codec = codec;
        ((FutureBase) holder).whenComplete((value, error) -> settle(value, (Throwable) error));
    }

    public abstract Object mapError(Object value, Throwable error);

    public abstract void deliver(Object result);

    public final void settle(Object value, Throwable error) {
        if (error == null) {
            complete(value);
        } else if (!type.isInstance(error)) {
            fail(error);
        } else {
            try {
                // mapError or deliver may throw; that error fails this future instead of escaping
                // the callback.
                deliver(mapError(codec, error));
            } catch (Throwable th) {
                fail(th);
            }
        }
    }
}
