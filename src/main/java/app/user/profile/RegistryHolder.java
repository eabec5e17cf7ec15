/*
 * register leaves the given extension registry unchanged, and the class cannot be instantiated.
 */
package app.user.profile;

import com.google.protobuf.ExtensionRegistryLite;

public final class RegistryHolder {
    public static void register(ExtensionRegistryLite registry) {
    }

    private RegistryHolder() {
    }
}
