package app.gateway.stub;

import e.e.f.y1;

/**
 * Adds no methods to y1, so implementing it requires nothing beyond y1.
 */
public interface LocationMessageOrBuilder extends y1 {
}
