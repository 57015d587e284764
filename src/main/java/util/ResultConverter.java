/*
 * Turns a parsed AbstractDelegate into a primitive, which may fail with GeneralSecurityException.
 */
package util;

import java.security.GeneralSecurityException;

import ads.render.AbstractDelegate;

public interface ResultConverter {
    Object wrapPrimitive(AbstractDelegate delegate) throws GeneralSecurityException;
}
