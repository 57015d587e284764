package render;

/** The token that grants access to secret key material while keys are parsed. */
public final class RegistryHolder {
}
