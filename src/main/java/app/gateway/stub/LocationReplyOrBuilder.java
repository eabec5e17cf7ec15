package app.gateway.stub;

import e.e.f.y1;

/**
 * Declares no accessors, because LocationReply has no fields to read.
 */
public interface LocationReplyOrBuilder extends y1 {
}
