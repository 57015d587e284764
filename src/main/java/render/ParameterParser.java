/*
 * Parses serialized key data into an AbstractDelegate, throwing GeneralSecurityException when it
 * cannot.
 */
package render;

import java.security.GeneralSecurityException;

import ads.render.AbstractDelegate;

public interface ParameterParser {
    AbstractDelegate parseParameters(KeyData keyData) throws GeneralSecurityException;
}
