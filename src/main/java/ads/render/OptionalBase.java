/*
 * Base for values that may be absent; subclasses supply get and transform, which takes a
 * Transformer.
 */
package ads.render;

/**
 * A value that may be present; PresentOptional is the present case.
 */
public abstract class OptionalBase {
    public abstract OptionalBase transform(Transformer function);

    public abstract Object get();
}
