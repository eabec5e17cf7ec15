package organization.grpc;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Not instantiable; consume accepts any r0 and ignores it.
 */
public final class OrganizationUtil {

    // Private constructor
    private OrganizationUtil() {
        // not instance
    }

    // Intentionally does nothing.
    public static void consume(ExtensionRegistryLite value) {

    }
}
