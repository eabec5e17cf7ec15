package app.user.profile;

import e.e.f.r0;

public final class RegistryHolder {
    /**
     * The body is empty, so the registry passed in is left as it was.
     */
    public static void register(r0 registry) {
    }

    private RegistryHolder() {
    }
}
