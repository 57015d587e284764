package render;

import com.google.protobuf.ExtensionRegistryLite;

/** The extension registry key protos are parsed with. */
public final class ExtensionLookup {
    public static final ExtensionRegistryLite DEFAULT = ExtensionRegistryLite.getEmptyRegistry();
}
