// Stands in for the backend's common services: ComplainService, ConfigurationService (app version,
// dictionary and area versions, banners), DictService, FileService (upload tokens for the HTTP
// upload, download URLs), LocationService, ProjectFavoriteService, ProjectShareService and
// FeedbackService, over the store.
package backend;

import app.gateway.stub.AddFavoriteProjectProto.AddFavoriteProjectRequest;
import app.gateway.stub.ComplainReasonProto.ComplainReason;
import app.gateway.stub.ComplainReasonProto.ListComplainReasonResponse;
import app.gateway.stub.ComplainServiceGrpc;
import app.gateway.stub.ConfigurationProto.AppVersion;
import app.gateway.stub.ConfigurationProto.Banner;
import app.gateway.stub.ConfigurationProto.ConfigurationResponse;
import app.gateway.stub.ConfigurationServiceGrpc;
import app.gateway.stub.DictServiceGrpc;
import app.gateway.stub.FileServiceGrpc;
import app.gateway.stub.LocationProto.ListLocationResponse;
import app.gateway.stub.LocationServiceGrpc;
import app.gateway.stub.ProjectFavoriteServiceGrpc;
import app.gateway.stub.ProjectShareServiceGrpc;
import app.gateway.stub.RemoveFavoriteProjectProto;
import app.gateway.stub.SaveComplainProto.SaveComplainRequest;
import dict.DictListResponse;
import download.DownloadUrlRequest;
import download.DownloadUrlResponse;
import feedback.grpc.FeedbackItem;
import feedback.grpc.FeedbackServiceGrpc;
import feedback.grpc.ListFeedbackRequest;
import feedback.grpc.ListFeedbackResponse;
import feedback.grpc.SaveFeedbackRequest;
import share.SharedProjectLinkRequest;
import share.SharedProjectLinkResponse;
import upload.UploadTokenResponse;

import com.google.protobuf.Empty;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class CommonServices {

    private CommonServices() {
    }

    static final class Complain extends ComplainServiceGrpc.ComplainServiceImplBase {
        private final BackendServer server;
        private final Store store;

        Complain(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        /** target_type 1 project, 2 organisation, 3 user; the target and the reason must exist; kept with its text and pictures. */
        @Override
        public void saveComplain(SaveComplainRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                switch (request.getTargetTypeValue()) {
                    case 1: store.position(request.getTargetId()); break;
                    case 2: store.org(request.getTargetId()); break;
                    case 3:
                        if (!request.getTargetId().matches("\\d+") || store.users.get(Long.parseLong(request.getTargetId())) == null) {
                            throw BackendServer.error(Status.NOT_FOUND, "用户不存在: " + request.getTargetId());
                        }
                        break;
                    default: throw BackendServer.error(Status.INVALID_ARGUMENT, "未知举报对象");
                }
                boolean known = false;
                for (Store.Reason r : store.seed.complainReasons) known |= r.code == request.getReasonCode();
                if (!known) throw BackendServer.error(Status.INVALID_ARGUMENT, "未知举报原因: " + request.getReasonCode());
                Store.Complaint c = new Store.Complaint();
                c.userId = BackendServer.user().id;
                c.targetType = request.getTargetTypeValue();
                c.targetId = request.getTargetId();
                c.reason = request.getReasonCode();
                c.content = request.getContent();
                c.images = request.getImageList();
                c.time = System.currentTimeMillis();
                store.complaints.add(c);
                server.log.accept("complaint by " + c.userId + " on " + c.targetType + "/" + c.targetId + ", reason " + c.reason + ": " + c.content + " " + c.images);
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void listProjectComplainReason(Empty request, StreamObserver<ListComplainReasonResponse> out) {
            server.answer(out, () -> {
                ListComplainReasonResponse.Builder b = ListComplainReasonResponse.newBuilder();
                for (Store.Reason r : store.seed.complainReasons) b.addReason(ComplainReason.newBuilder().setCode(r.code).setDesc(r.desc));
                return b.build();
            });
        }
    }

    static final class Configuration extends ConfigurationServiceGrpc.ConfigurationServiceImplBase {
        private final BackendServer server;
        private final Store store;

        Configuration(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        /** force_update when the caller's version_code header is below the seed's minVersionCode. */
        @Override
        public void getConfiguration(Empty request, StreamObserver<ConfigurationResponse> out) {
            server.answer(out, () -> {
                Store.AppVersion v = store.seed.appVersion;
                String code = BackendServer.header("version_code");
                int clientCode = code != null && code.matches("\\d+") ? Integer.parseInt(code) : 0;
                ConfigurationResponse.Builder b = ConfigurationResponse.newBuilder()
                        .setAppVersion(AppVersion.newBuilder().setVersionCode(v.versionCode).setVersionName(v.versionName)
                                .setForceUpdate(clientCode < v.minVersionCode).setUpdateUrl(Store.url(server.httpBase(), v.updateUrl))
                                .setUpdateDesc(v.updateDesc).setSignature(v.signature))
                        .setDictVersion(store.seed.dictVersion).setLocationVersion(store.seed.locationVersion);
                for (Store.Banner banner : store.seed.banners) {
                    b.addBanner(Banner.newBuilder().setImgUrl(Store.url(server.httpBase(), banner.imgUrl)).setUrl(Store.url(server.httpBase(), banner.url)).setName(banner.name));
                }
                return b.build();
            });
        }
    }

    static final class Dict extends DictServiceGrpc.DictServiceImplBase {
        private final BackendServer server;

        Dict(BackendServer server) {
            this.server = server;
        }

        @Override
        public void listDict(Empty request, StreamObserver<DictListResponse> out) {
            server.answer(out, () -> {
                DictListResponse.Builder b = DictListResponse.newBuilder().setVersion(server.store.seed.dictVersion);
                for (int code : server.store.dicts.keySet()) b.addDict(server.store.dictItem(code));
                return b.build();
            });
        }
    }

    static final class FileStorage extends FileServiceGrpc.FileServiceImplBase {
        private final BackendServer server;
        private final Store store;

        FileStorage(BackendServer server) {
            this.server = server;
            this.store = server.store;
        }

        /** A token for one POST to HttpEndpoints' upload; the stored file is then domain + key. */
        @Override
        public void getUploadToken(Empty request, StreamObserver<UploadTokenResponse> out) {
            server.answer(out, () -> {
                String token = store.newToken();
                store.uploadTokens.put(token, BackendServer.user().id);
                return UploadTokenResponse.newBuilder().setToken(token).setDomain(server.httpBase() + "/files/")
                        .setKeyPrefix("u" + BackendServer.user().id + "/").build();
            });
        }

        @Override
        public void getDownloadUrl(DownloadUrlRequest request, StreamObserver<DownloadUrlResponse> out) {
            server.answer(out, () -> {
                if (!store.files.containsKey(request.getKey()) && !HttpEndpoints.seedFile(server, request.getKey()).isFile()) {
                    throw BackendServer.error(Status.NOT_FOUND, "文件不存在: " + request.getKey());
                }
                return DownloadUrlResponse.newBuilder().setUrl(server.httpBase() + "/files/" + request.getKey()).build();
            });
        }
    }

    static final class Location extends LocationServiceGrpc.LocationServiceImplBase {
        private final BackendServer server;

        Location(BackendServer server) {
            this.server = server;
        }

        @Override
        public void listLocation(Empty request, StreamObserver<ListLocationResponse> out) {
            server.answer(out, () -> {
                ListLocationResponse.Builder b = ListLocationResponse.newBuilder().setVersion(server.store.seed.locationVersion);
                for (Store.Area a : server.store.areas.values()) {
                    b.addLocation(proto.service.api.common.model.UserProfile.newBuilder().setCode(a.code).setName(a.name)
                            .setShortName(a.shortName).setPinYinName(a.pinyin).setType(a.type).setIsHot(a.hot)
                            .setParentCode(a.parent).setStatus(1));
                }
                return b.build();
            });
        }
    }

    static final class ProjectFavorite extends ProjectFavoriteServiceGrpc.ProjectFavoriteServiceImplBase {
        private final BackendServer server;

        ProjectFavorite(BackendServer server) {
            this.server = server;
        }

        @Override
        public void addFavoriteProject(AddFavoriteProjectRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                server.store.position(request.getProjectId());
                BackendServer.user().favourites.putIfAbsent(request.getProjectId(), System.currentTimeMillis());
                return Empty.getDefaultInstance();
            });
        }

        @Override
        public void removeFavoriteProject(RemoveFavoriteProjectProto.GetMeResponse request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                if (BackendServer.user().favourites.remove(request.getProjectId()) == null) {
                    throw BackendServer.error(Status.NOT_FOUND, "未收藏该职位");
                }
                return Empty.getDefaultInstance();
            });
        }
    }

    static final class ProjectShare extends ProjectShareServiceGrpc.ProjectShareServiceImplBase {
        private final BackendServer server;

        ProjectShare(BackendServer server) {
            this.server = server;
        }

        /** A page of HttpEndpoints that shows the position. */
        @Override
        public void getSharedProjectLink(SharedProjectLinkRequest request, StreamObserver<SharedProjectLinkResponse> out) {
            server.answer(out, () -> {
                server.store.position(request.getProjectId());
                return SharedProjectLinkResponse.newBuilder()
                        .setLink(server.httpBase() + "/share/project/" + request.getProjectId() + "?from=" + BackendServer.user().id).build();
            });
        }
    }

    static final class Feedback extends FeedbackServiceGrpc.FeedbackServiceImplBase {
        private final BackendServer server;

        Feedback(BackendServer server) {
            this.server = server;
        }

        @Override
        public void saveFeedback(SaveFeedbackRequest request, StreamObserver<Empty> out) {
            server.answer(out, () -> {
                if (request.getText().trim().isEmpty()) throw BackendServer.error(Status.INVALID_ARGUMENT, "反馈内容不能为空");
                Store.Feedback f = new Store.Feedback();
                f.id = server.store.nextId();
                f.text = request.getText();
                f.version = request.getVersion();
                f.attachments = new ArrayList<>(request.getAttachmentList());
                f.created = System.currentTimeMillis();
                BackendServer.user().feedback.add(f);
                server.log.accept("feedback " + f.id + " from " + BackendServer.user().id + ": " + f.text);
                return Empty.getDefaultInstance();
            });
        }

        /** Newest first; no one answers here, so answer stays empty. */
        @Override
        public void listFeedback(ListFeedbackRequest request, StreamObserver<ListFeedbackResponse> out) {
            server.answer(out, () -> {
                List<Store.Feedback> all = new ArrayList<>(BackendServer.user().feedback);
                Collections.reverse(all);
                ListFeedbackResponse.Builder b = ListFeedbackResponse.newBuilder().setTotal(all.size());
                for (Store.Feedback f : Store.page(all, request.getPage(), request.getSize())) {
                    List<String> urls = new ArrayList<>();
                    for (String a : f.attachments) urls.add(Store.url(server.httpBase() + "/files/", a));
                    b.addFeedback(FeedbackItem.newBuilder().setId(f.id).setQuestion(f.text).addAllImageUrl(urls)
                            .setCreatedAt(Store.timestamp(f.created)).setUpdatedAt(Store.timestamp(f.created)));
                }
                return b.build();
            });
        }
    }
}
