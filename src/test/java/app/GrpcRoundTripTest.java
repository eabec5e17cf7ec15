package app;

import static org.junit.Assert.assertEquals;

import app.attention.grpc.AttentionMeServiceGrpc;
import app.client.gateway.attention.grpc.GetAccountInfoProto.GetAccountInfoRequest;
import app.client.gateway.attention.grpc.GetAccountInfoProto.GetAccountInfoResponse;
import app.user.profile.UserProfile;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;

import org.junit.Test;

/** A blocking stub call reaches an in-process server and returns its reply. */
public class GrpcRoundTripTest {

    @Test
    public void getAccountInfoReturnsTheServersAccount() throws Exception {
        String name = InProcessServerBuilder.generateName();
        Server server = InProcessServerBuilder.forName(name).directExecutor()
                .addService(new AttentionMeServiceGrpc.AttentionMeServiceImplBase() {
                    @Override
                    public void getAccountInfo(GetAccountInfoRequest request, StreamObserver<GetAccountInfoResponse> responseObserver) {
                        responseObserver.onNext(GetAccountInfoResponse.newBuilder()
                                .setAccount(UserProfile.newBuilder().setId(7L).setName("imid " + request.getImid()).setCompanyName("Caelus"))
                                .build());
                        responseObserver.onCompleted();
                    }
                }).build().start();
        ManagedChannel channel = InProcessChannelBuilder.forName(name).directExecutor().build();
        try {
            GetAccountInfoResponse reply = AttentionMeServiceGrpc.newBlockingStub(channel)
                    .getAccountInfo(GetAccountInfoRequest.newBuilder().setImid(42L).build());
            assertEquals(7L, reply.getAccount().getId());
            assertEquals("imid 42", reply.getAccount().getName());
            assertEquals("Caelus", reply.getAccount().getCompanyName());
        } finally {
            channel.shutdownNow();
            server.shutdownNow();
        }
    }
}
