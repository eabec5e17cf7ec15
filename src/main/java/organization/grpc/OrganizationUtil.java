package organization.grpc;

import e.e.f.r0;

/**
 * Not instantiable; consume accepts any r0 and ignores it.
 */
public final class OrganizationUtil {

    // Private constructor
    private OrganizationUtil() {
        // not instance
    }

    // Intentionally does nothing.
    public static void consume(r0 value) {

    }
}
