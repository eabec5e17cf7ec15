/*
 * Adds no methods; implementers get only MessageLiteOrBuilder's read-only lite message contract.
 */
package account.settings.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyMessageOrBuilderThree extends MessageLiteOrBuilder {
}
