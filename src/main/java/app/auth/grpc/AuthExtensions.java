package app.auth.grpc;

import e.e.f.r0;

public final class AuthExtensions {
	private AuthExtensions() {
	}

	/**
	 * The body is empty, so calling this leaves the registry unchanged.
	 */
	public static void registerAllExtensions(r0 registry) {
	}
}
