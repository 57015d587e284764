/*
 * Optional that holds a present value: get returns the held reference, transform wraps the
 * function's result in a new PresentOptional, and equality, hashing and text all follow the held
 * reference.
 */
package ads.render;

import androidx.activity.GraphSupport;
import util.Utils;

public final class PresentOptional extends OptionalBase {
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public final OptionalBase transform(Transformer function) {
        Object valueResult = function.apply(reference);
        Utils.checkNotNull(valueResult, "the Function passed to Optional.transform() must not return null.");
        return new PresentOptional(valueResult);
    }

    @Override
    public final Object get() {
        return reference;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        // Only another PresentOptional can be equal, and the comparison uses the held reference's
        // equals.
        if (obj instanceof PresentOptional) {
            PresentOptional opt = (PresentOptional) obj;
            result = reference.equals(opt.reference);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the reference's hash code, so equal references still give equal
        // hashes.
        return reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return GraphSupport.concat("Optional.of(", reference.toString(), ")");
    }
}
