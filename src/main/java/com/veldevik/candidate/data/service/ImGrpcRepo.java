/*
 * Adapts the gateway's conversation, chat message, attention, message operation, message shortcut
 * and interview gRPC services to ImService, and turns each response into the app's Im* models.
 * Most public methods put their blocking stub calls inside AbsApi's call(...) and return an
 * Observable. getPosition and findInterview instead block the thread that calls them. Each stub is
 * built fresh from getChannel() where it is used. The only state kept between calls is the cached
 * current user. Listing flows go from a page request to toConversation, then to sender() for each
 * conversation's last message, where the cached user tells the user's own messages apart from the
 * other member's.
 */
package com.veldevik.candidate.data.service;

import android.content.Context;

import account.settings.grpc.AccountServiceGrpc;
import account.settings.grpc.GetMe;
import app.attention.grpc.AgreeDeliverResumeProto;
import app.attention.grpc.AgreeExchangeMobileProto;
import app.attention.grpc.AgreeExchangeWechatProto;
import app.attention.grpc.AgreeInterviewProto;
import app.attention.grpc.AttentionMeServiceGrpc;
import app.attention.grpc.ChatMessageServiceGrpc;
import app.attention.grpc.ConversationProto;
import app.attention.grpc.ConversationServiceGrpc;
import app.attention.grpc.DeliverResume;
import app.attention.grpc.InviteExchangeMobile;
import app.attention.grpc.InviteExchangeWechat;
import app.attention.grpc.MessageOperationServiceGrpc;
import app.attention.grpc.MessageShortcutGrpc;
import app.attention.grpc.RefuseInterviewProto;
import app.attention.grpc.RejectDeliverResumeProto;
import app.attention.grpc.RejectExchangeMobileProto;
import app.attention.grpc.RejectExchangeWechatProto;
import app.client.gateway.attention.grpc.GetAccountInfoProto;
import app.client.gateway.attention.grpc.GroupAttentionMeUserProjectProto;
import app.client.gateway.attention.grpc.MarkAttentionAsReadProto;
import app.client.gateway.attention.grpc.QueryAttentionMeProto;
import app.client.gateway.attention.grpc.QueryAttentionMeUserProjectProto;
import app.user.profile.DictItem;
import app.user.profile.ProjectInfo;
import app.user.profile.RemoteConversation;
import app.user.profile.RemoteMessage;
import app.user.profile.RemoteMessageType;
import app.user.profile.UserProfile;
import project.grpc.InterviewProto;
import project.grpc.InterviewServiceGrpc;

import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.domain.message.ImInterview;
import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.ImMessageDirection;
import com.veldevik.candidate.data.domain.message.ImPosition;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.utils.CandidateMapper;
import com.veldevik.candidate.data.domain.utils.ImModelConverter;
import com.veldevik.candidate.data.core.cache.CacheHelper;
import com.veldevik.candidate.data.model.CompanyPositionsResp;
import com.veldevik.candidate.data.model.ConversationRequest;
import com.veldevik.candidate.data.model2.JobSummary;

import im.sdk.data.db.user.cache.ImSession;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ImService over the gateway's ConversationService, ChatMessageService, AttentionMeService,
 * MessageOperationService, MessageShortcutService and ProjectInterviewService. Sending goes over
 * the IM WebSocket (ImSocket), not through here.
 */
public final class ImGrpcRepo extends AbsApi implements ImService {

    /**
     * The page size that allConversations requests. A page shorter than this ends its loop, so a
     * total that is an exact multiple, such as 100, costs one more request that comes back empty.
     */
    private static final int PAGE_SIZE = 50;

    /** The current user as the sender of their own messages; read once. */
    @Nullable
    private ImUser me;

    /**
     * Host, port and authority override are passed unchanged to AbsApi. Every getChannel() call
     * below comes from there.
     */
    public ImGrpcRepo(@NotNull Context context, @NotNull String host, int port, @NotNull String overrideAuthority) {
        super(context, host, port, overrideAuthority);
    }

    /**
     * A new blocking stub on each call. gRPC stubs are light wrappers over the channel, so the
     * helpers below keep none.
     */
    private ConversationServiceGrpc.ConversationServiceBlockingStub conversations() {
        return ConversationServiceGrpc.newBlockingStub(getChannel());
    }

    private AttentionMeServiceGrpc.AttentionMeServiceBlockingStub attention() {
        return AttentionMeServiceGrpc.newBlockingStub(getChannel());
    }

    private MessageOperationServiceGrpc.MessageOperationServiceBlockingStub operations() {
        return MessageOperationServiceGrpc.newBlockingStub(getChannel());
    }

    /**
     * The method is synchronized, so callers that race on the first use make only one getMe
     * request. After that the cached user comes back with no network call. Only id, imid, name and
     * avatar are filled; the three middle strings are empty and the last argument is null. If
     * getMe throws, me stays null and the next call tries again.
     */
    private synchronized ImUser me() {
        if (me == null) {
            GetMe.GetMeResponse response = AccountServiceGrpc.newBlockingStub(getChannel()).getMe(AbsApi.Companion.getDefaultEmpty());
            me = new ImUser(response.getId(), response.getImid(), response.getName(), "", "", "", response.getAvatar(), null);
        }
        return me;
    }

    /**
     * The sender of a message: the current user, or else the conversation's other member. Messages
     * of no known type have none.
     */
    private ImUser sender(RemoteMessage message, UserProfile target) {
        // UNKNOWN, CANCELMSG and UNRECOGNIZED return the EMPTY sentinel before me() runs, so these
        // messages never cause a getMe request. getMessages relies on the identity of that
        // sentinel to drop them.
        RemoteMessageType type = message.getMessageType();
        if (type == RemoteMessageType.UNKNOWN || type == RemoteMessageType.CANCELMSG || type == RemoteMessageType.UNRECOGNIZED) {
            return ImUser.Companion.getEMPTY();
        }
        ImUser current = me();
        // Comparing imids picks the cached current user. Any other imid is resolved against the
        // conversation's target profile. For example, every message whose senderImid equals me's
        // imid maps to the same ImUser instance.
        return message.getSenderImid() == current.getImid() ? current
                : ImModelConverter.INSTANCE.toImUser(target, message.getSenderImid());
    }

    /**
     * A conversation with no last message gets EMPTY as its sender, and sender() is not called for
     * it.
     */
    private ImConversation toConversation(RemoteConversation conversation) {
        ImUser sender = conversation.hasMessage() ? sender(conversation.getMessage(), conversation.getTargetAccount())
                : ImUser.Companion.getEMPTY();
        return ImModelConverter.INSTANCE.toImConversation(conversation, sender);
    }

    /**
     * page and size go to the server as given. Each conversation then passes through
     * toConversation, which can trigger the one-time getMe fetch.
     */
    private List<ImConversation> conversationPage(int page, int size) {
        List<RemoteConversation> list = conversations().listConversation(ConversationProto.ListConversationRequest.newBuilder()
                .setPage(page).setSize(size).build()).getConversationList();
        List<ImConversation> result = new ArrayList<>(list.size());
        for (RemoteConversation conversation : list) {
            result.add(toConversation(conversation));
        }
        return result;
    }

    /**
     * Pages start at 1 and continue until one comes back shorter than PAGE_SIZE. For example, 120
     * conversations take pages 1, 2 and 3 (50 + 50 + 20). Every page is fetched and held in memory
     * before the list is returned.
     */
    private List<ImConversation> allConversations() {
        List<ImConversation> all = new ArrayList<>();
        for (int page = 1; ; page++) {
            List<ImConversation> list = conversationPage(page, PAGE_SIZE);
            all.addAll(list);
            if (list.size() < PAGE_SIZE) {
                return all;
            }
        }
    }

    /**
     * Fetches one conversation by id and converts it in the same way as listed ones, including the
     * sender lookup.
     */
    private ImConversation conversation(String chatId) {
        return toConversation(conversations().getConversation(ConversationProto.GetConversationRequest.newBuilder()
                .setConversationId(chatId).build()));
    }

    /**
     * Only the interview field of the response is converted. projectId is sent as given.
     */
    private ImInterview lastInterview(String projectId) {
        return ImModelConverter.INSTANCE.toImInterview(InterviewServiceGrpc.newBlockingStub(getChannel())
                .getLastInterview(InterviewProto.GetLastInterviewRequest.newBuilder().setProjectId(projectId).build()).getInterview());
    }

    /**
     * Lists the function groups of the positions that the account paid attention with, mapped to
     * Dict through CandidateMapper. getDicts and getCompanyPositions both use it.
     */
    private List<Dict> attentionFunctions(long accountId) {
        List<DictItem> items = attention().groupAttentionMeUserProject(GroupAttentionMeUserProjectProto.ListComplainReasonRequest.newBuilder()
                .setAccountId(accountId).build()).getFunctionList();
        List<Dict> list = new ArrayList<>(items.size());
        for (DictItem item : items) {
            list.add(CandidateMapper.instance.toDictItem(item));
        }
        return list;
    }

    /**
     * Conversations whose title or member name contains key, of the given page.
     */
    @Override
    @NotNull
    public Observable<List<ImConversation>> getConversationPage(@NotNull String key, int size, int counts) {
        // size is sent as the page number and counts as the page size. The key filter runs only on
        // that fetched page.
        return call(() -> {
            List<ImConversation> list = conversationPage(size, counts);
            // With an empty key the page comes back unfiltered.
            if (key.length() == 0) {
                return list;
            }
            List<ImConversation> found = new ArrayList<>();
            for (ImConversation conversation : list) {
                String name = conversation.getTargetAccount().getName();
                // The match is a case-sensitive substring test on the title or the target
                // account's name, and null values are skipped. For example, key "Li" matches the
                // title "Li Wei" but not "li wei". Since only one page is filtered, the result can
                // be shorter than counts, or empty, even when later pages hold matches.
                if ((conversation.getTitle() != null && conversation.getTitle().contains(key)) || (name != null && name.contains(key))) {
                    found.add(conversation);
                }
            }
            return found;
        });
    }

    /**
     * limit messages of conversation key next to the sequence number size (0: the latest), oldest
     * first.
     */
    @Override
    @NotNull
    public Observable<List<ImMessage>> getMessages(@NotNull String key, long size, int counts, int limit, long msgTs,
                                                   @NotNull ImMessageDirection direction) {
        return call(() -> {
            // The conversation is fetched first only for its target account, which sender() needs
            // to resolve the other member.
            UserProfile target = conversations().getConversation(ConversationProto.GetConversationRequest.newBuilder()
                    .setConversationId(key).build()).getTargetAccount();
            // size is sent as the sequence number and limit as the count. counts and msgTs are not
            // sent. Direction NEWER maps to MDE_NEWER and every other value to MDE_OLDER.
            List<RemoteMessage> messages = ChatMessageServiceGrpc.newBlockingStub(getChannel()).listMessage(
                    ConversationProto.ListMessageRequest.newBuilder().setConversationId(key).setSeqNo(size).setLimit(limit)
                            .setDirection(direction == ImMessageDirection.NEWER ? ConversationProto.MessageDirection.MDE_NEWER
                                    : ConversationProto.MessageDirection.MDE_OLDER).build()).getMessageList();
            List<ImMessage> list = new ArrayList<>(messages.size());
            for (RemoteMessage message : messages) {
                ImUser sender = sender(message, target);
                // A reference comparison with the EMPTY sentinel drops UNKNOWN, CANCELMSG and
                // UNRECOGNIZED messages, so the list can be shorter than limit.
                if (sender != ImUser.Companion.getEMPTY()) {
                    list.add(ImModelConverter.INSTANCE.toImMessage(message, key, sender));
                }
            }
            return list;
        });
    }

    /**
     * Marks conversation key read up to the sequence number index, or all of it without one.
     */
    @Override
    @NotNull
    public Observable<Boolean> markRead(@NotNull String key, @Nullable Long index) {
        return call(() -> {
            // A null index is sent as 0L. The response is discarded, and true comes back once the
            // call returns without throwing.
            conversations().markConversationRead(ConversationProto.MarkConversationReadRequest.newBuilder()
                    .setConversationId(key).setSeqNo(index != null ? index : 0L).build());
            return true;
        });
    }

    /**
     * Switches conversation conversationId to the project projectId.
     */
    @Override
    @NotNull
    public Observable<Boolean> updateConversation(@NotNull String conversationId, @NotNull String projectId) {
        return call(() -> {
            // Two requests run in sequence. The current conversation is read for its target
            // account id, then createConversation is sent with that id and the new projectId. The
            // conversation that comes back is not used.
            RemoteConversation conversation = conversations().getConversation(ConversationProto.GetConversationRequest.newBuilder()
                    .setConversationId(conversationId).build());
            conversations().createConversation(ConversationProto.CreateConversationRequest.newBuilder().setProjectId(projectId)
                    .setAccountId(conversation.getTargetAccount().getId()).build());
            return true;
        });
    }

    /**
     * Answers the invitation requestId of conversation conversationId: resume, mobile or WeChat by its type, an
     * interview when it has none.
     */
    @Override
    @NotNull
    public Observable<Boolean> confirmInvite(@NotNull String conversationId, @NotNull String requestId, @NotNull ImConfirmType confirmType, boolean flag) {
        return call(() -> {
            // Each of the three invite types picks its agree or reject call by flag. Any other
            // confirmType goes to answerInterview.
            switch (confirmType) {
                case INVITE_DELIVER_RESUME:
                    if (flag) {
                        operations().agreeDeliverResume(AgreeDeliverResumeProto.AgreeDeliverResumeRequest.newBuilder()
                                .setConversationId(conversationId).setRequestId(requestId).build());
                    } else {
                        operations().rejectDeliverResume(RejectDeliverResumeProto.RejectDeliverResumeRequest.newBuilder()
                                .setConversationId(conversationId).setRequestId(requestId).build());
                    }
                    break;
                case INVITE_EXCHANGE_MOBILE:
                    if (flag) {
                        operations().agreeExchangeMobile(AgreeExchangeMobileProto.AgreeExchangeMobileRequest.newBuilder()
                                .setConversationId(conversationId).setRequestId(requestId).build());
                    } else {
                        operations().rejectExchangeMobile(RejectExchangeMobileProto.RejectExchangeMobileRequest.newBuilder()
                                .setConversationId(conversationId).setRequestId(requestId).build());
                    }
                    break;
                case INVITE_EXCHANGE_WECHAT:
                    if (flag) {
                        operations().agreeExchangeWechat(AgreeExchangeWechatProto.AgreeExchangeWechatRequest.newBuilder()
                                .setConversationId(conversationId).setRequestId(requestId).build());
                    } else {
                        operations().rejectExchangeWechat(RejectExchangeWechatProto.RejectExchangeWechatRequest.newBuilder()
                                .setConversationId(conversationId).setRequestId(requestId).build());
                    }
                    break;
                default:
                    answerInterview(flag, conversationId, requestId);
                    break;
            }
            return true;
        });
    }

    /**
     * Shared by confirmInvite's default branch and updateStatus, so both send the same
     * agreeInterview or refuseInterview request.
     */
    private void answerInterview(boolean agree, String conversationId, String requestId) {
        if (agree) {
            operations().agreeInterview(AgreeInterviewProto.AgreeInterviewRequest.newBuilder()
                    .setConversationId(conversationId).setRequestId(requestId).build());
        } else {
            operations().refuseInterview(RefuseInterviewProto.RefuseInterviewRequest.newBuilder()
                    .setConversationId(conversationId).setRequestId(requestId).build());
        }
    }

    /**
     * The positions of the recruiter key that paid attention to the user, of one function when
     * dict is given, with the functions they come in (flag, set once a function is picked, filters
     * nothing).
     */
    @Override
    @NotNull
    public Observable<CompanyPositionsResp> getCompanyPositions(long key, @Nullable Dict dict, boolean flag, int page, int size) {
        return call(() -> {
            // A null dict sends function code 0, and flag is not read. A second request follows in
            // attentionFunctions for the function list. The total comes from this first response.
            QueryAttentionMeUserProjectProto.QueryAttentionMeUserProjectResponse response = attention().queryAttentionMeUserProject(
                    QueryAttentionMeUserProjectProto.QueryAttentionMeUserProjectRequest.newBuilder().setAccountId(key)
                            .setFunctionCode(dict != null ? dict.getCode() : 0).setPage(page).setSize(size).build());
            List<JobSummary> positions = new ArrayList<>();
            for (ProjectInfo project : response.getProjectList()) {
                positions.add(CandidateMapper.instance.toProjectSummary(project));
            }
            return new CompanyPositionsResp(attentionFunctions(key), positions, response.getTotal());
        });
    }

    /**
     * Agrees to (flag) or refuses the interview invitation requestId of conversation conversationId.
     */
    @Override
    @NotNull
    public Observable<Boolean> updateStatus(boolean flag, @NotNull String conversationId, @NotNull String requestId) {
        return call(() -> {
            answerInterview(flag, conversationId, requestId);
            return true;
        });
    }

    @Override
    @NotNull
    public ImPosition getPosition(@NotNull String key) {
        // Not wrapped in call(), so the getConversationProject request blocks the calling thread.
        // key is sent as the project id, and false goes to the converter unchanged.
        return ImModelConverter.INSTANCE.toImPosition(conversations().getConversationProject(
                ConversationProto.GetConversationProjectRequest.newBuilder().setProjectId(key).build()), false);
    }

    @Override
    @NotNull
    public Observable<List<Dict>> getDicts(long key) {
        return call(() -> attentionFunctions(key));
    }

    @Override
    @NotNull
    public Observable<ImUser> getUser(long key) {
        // key is sent as the imid and also passed to toImUser together with the account that comes
        // back.
        return call(() -> ImModelConverter.INSTANCE.toImUser(attention().getAccountInfo(GetAccountInfoProto.GetAccountInfoRequest.newBuilder()
                .setImid(key).build()).getAccount(), key));
    }

    /**
     * All conversations, also kept in the local store of the open IM account (the conversation
     * list shows the stored ones).
     */
    @Override
    @NotNull
    public Observable<List<ImConversation>> getConversations() {
        return call(() -> {
            // The store is written only when a current session exists. Without one, the fetched
            // list is still returned.
            List<ImConversation> list = allConversations();
            ImSession session = CacheHelper.INSTANCE.getCurrentSession();
            if (session != null) {
                session.saveConversations(list);
            }
            return list;
        });
    }

    /**
     * Marks what the recruiter key paid attention to as read.
     */
    @Override
    @NotNull
    public Observable<Boolean> getReadState(long key) {
        return call(() -> {
            // Sends only the account id. The response is discarded.
            attention().markAttentionAsRead(MarkAttentionAsReadProto.MarkAttentionAsReadRequest.newBuilder().setAccountId(key).build());
            return true;
        });
    }

    /**
     * Recalls the message messageId of conversation conversationId.
     */
    @Override
    @NotNull
    public Observable<Boolean> recallMessage(@NotNull String conversationId, @NotNull String messageId) {
        return call(() -> {
            // A recall needs both the conversation id and the message id.
            ChatMessageServiceGrpc.newBlockingStub(getChannel()).recallMessage(ConversationProto.MessageIdRequest.newBuilder()
                    .setConversationId(conversationId).setMessageId(messageId).build());
            return true;
        });
    }

    /**
     * The unread count of each conversation, with its id.
     */
    @Override
    @NotNull
    public Observable<List<Pair<Long, String>>> getUnreadCounts() {
        return call(() -> {
            List<ConversationProto.ConversationUnread> unread = conversations().unreadCount(AbsApi.Companion.getDefaultEmpty()).getUnreadList();
            List<Pair<Long, String>> list = new ArrayList<>(unread.size());
            for (ConversationProto.ConversationUnread item : unread) {
                // Each pair holds the unread count first and the conversation id second, in the
                // server's order.
                list.add(new Pair<>(item.getUnreadCount(), item.getConversationId()));
            }
            return list;
        });
    }

    /**
     * The conversation with the project's contact, or with the user of the request's user id or
     * imid.
     */
    @Override
    @NotNull
    public Observable<ImConversation> createConversation(@NotNull ConversationRequest request) {
        // Project id, user id and imid are all copied from the request into one
        // CreateConversationRequest. The reply goes through toConversation, as listed
        // conversations do.
        return call(() -> toConversation(conversations().createConversation(ConversationProto.CreateConversationRequest.newBuilder()
                .setProjectId(request.getProjectId()).setAccountId(request.getUserId()).setImid(request.getImid()).build())));
    }

    @Override
    @NotNull
    public Observable<ImInterview> getInterview(@NotNull String key) {
        return call(() -> lastInterview(key));
    }

    @Override
    @NotNull
    public ImInterview findInterview(@NotNull String key) {
        // Unlike getInterview, this sends the request on the calling thread and returns the
        // interview directly.
        return lastInterview(key);
    }

    /**
     * The recruiters that paid attention to the user, read once all they paid attention to is.
     */
    @Override
    @NotNull
    public Observable<List<ImUser>> getUsers(int size, int counts) {
        return call(() -> {
            // size is sent as the page number and counts as the page size.
            QueryAttentionMeProto.QueryAttentionMeResponse response = attention().queryAttentionMe(QueryAttentionMeProto.QueryAttentionMeRequest.newBuilder()
                    .setPage(size).setSize(counts).build());
            List<UserProfile> accounts = response.getAccountList();
            List<ImUser> list = new ArrayList<>(accounts.size());
            for (UserProfile account : accounts) {
                ImUser user = ImModelConverter.INSTANCE.toImUser(account);
                // An account is marked read unless its id is in the response's unread id list. For
                // example, with unread ids [7], account 7 gets read=false and every other account
                // read=true. The list is searched once per account.
                user.setRead(!response.getUnreadAccountIdList().contains(account.getId()));
                list.add(user);
            }
            return list;
        });
    }

    /**
     * How many attentions are still unread.
     */
    @Override
    @NotNull
    public Observable<Long> getUnreadTotal() {
        return call(() -> attention().unreadAttentionCount(AbsApi.Companion.getDefaultEmpty()).getCount());
    }

    /**
     * Hides conversation conversationId (and drops it from the local store); with the project projectId it also
     * leaves the chatted positions.
     */
    @Override
    @NotNull
    public Observable<Boolean> deleteConversation(@NotNull String conversationId, @NotNull String projectId) {
        return call(() -> {
            // The local entry is removed only after the server call returns. If that call throws,
            // the store keeps the conversation.
            conversations().deleteConversation(ConversationProto.DeleteConversationRequest.newBuilder()
                    .setConversationId(conversationId).setProjectId(projectId).build());
            ImSession session = CacheHelper.INSTANCE.getCurrentSession();
            if (session != null) {
                session.deleteConversation(conversationId);
            }
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<List<ImConversation>> getAllConversations() {
        // The same paged fetch as getConversations, but the local store is not written.
        return call(this::allConversations);
    }

    @Override
    @NotNull
    public Observable<Boolean> pinConversation(@NotNull String key) {
        return call(() -> {
            // on is always true, so this method only switches pinning on.
            conversations().pinConversation(ConversationProto.SwitchConversationRequest.newBuilder().setConversationId(key).setOn(true).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<Boolean> muteConversation(@NotNull String key) {
        return call(() -> {
            // on is always true, so this method only switches muting on.
            conversations().muteConversation(ConversationProto.SwitchConversationRequest.newBuilder().setConversationId(key).setOn(true).build());
            return true;
        });
    }

    @Override
    @NotNull
    public Observable<ImConversation> getConversation(@NotNull String key) {
        // Runs conversation() inside call(), including the sender lookup for the last message.
        return call(() -> conversation(key));
    }

    /**
     * Sends the user's resume in conversation key (the chat-head action).
     */
    @Override
    @NotNull
    public Observable<Boolean> isExists(@NotNull String key) {
        return call(() -> {
            // Only the conversation id goes through MessageShortcut's deliverResume. The response
            // is discarded.
            MessageShortcutGrpc.newBlockingStub(getChannel()).deliverResume(DeliverResume.DictListResponse.newBuilder()
                    .setConversationId(key).build());
            return true;
        });
    }

    /**
     * Invites the other member of conversation key to exchange WeChat.
     */
    @Override
    @NotNull
    public Observable<Boolean> lookup(@NotNull String key) {
        return call(() -> {
            // Only the conversation id is sent. The other member comes from the conversation on
            // the server side of this request.
            MessageShortcutGrpc.newBlockingStub(getChannel()).inviteExchangeWechat(InviteExchangeWechat.Request.newBuilder()
                    .setConversationId(key).build());
            return true;
        });
    }

    /**
     * Invites the other member of conversation key to exchange mobiles.
     */
    @Override
    @NotNull
    public Observable<Boolean> queryText(@NotNull String key) {
        return call(() -> {
            // Only the conversation id is sent. The response is discarded and true is returned.
            MessageShortcutGrpc.newBlockingStub(getChannel()).inviteExchangeMobile(InviteExchangeMobile.Request.newBuilder()
                    .setConversationId(key).build());
            return true;
        });
    }
}
