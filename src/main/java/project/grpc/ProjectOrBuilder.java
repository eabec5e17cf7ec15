/*
 * Declares no members beyond those MessageLiteOrBuilder already supplies.
 */
package project.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProjectOrBuilder extends
    MessageLiteOrBuilder {
}
