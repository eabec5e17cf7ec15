/*
 * Hosts many app pages in one activity with a toolbar: a launch Intent carries a page number, and
 * createFragment maps that number to a title and a Fragment built from the intent's extras.
 * newIntent builds these intents, and start fires them, adding FLAG_ACTIVITY_NEW_TASK for
 * non-Activity contexts. Any page number with no case in the switch falls to an error fragment.
 * Launcher, reached through the static Companion field, packs a conversation for the chat page,
 * and createPendingIntent reuses it for notifications.
 */
package com.veldevik.candidate.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.veldevik.candidate.PageType;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.ui.base.BaseFragment;
import com.veldevik.candidate.ui.base.BaseFragmentActivity;
import com.veldevik.candidate.ui.me.AppSettingsFragment;
import com.veldevik.candidate.ui.auth.QRCodeLoginConfirmFragment;
import com.veldevik.candidate.ui.chat.image.PhotoViewFragment;
import com.veldevik.candidate.ui.chat.AttentionDetailFragment;
import com.veldevik.candidate.ui.chat.ChatFragment;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.ui.me.AboutMeFragment;
import com.veldevik.candidate.ui.me.AccountBindFragment;
import com.veldevik.candidate.ui.me.FeedbackDetailFragment;
import com.veldevik.candidate.ui.me.GreetSbSettingFragment;
import com.veldevik.candidate.ui.me.ModifyPhoneNumberFragment;
import com.veldevik.candidate.ui.me.PrivacyFragment;
import com.veldevik.candidate.ui.me.PrivacyPermissionFragment;
import com.veldevik.candidate.ui.me.RemoveAccountFragment;
import com.veldevik.candidate.ui.me.feedback.FeedbackFragment;
import com.veldevik.candidate.ui.me.feedback.FeedbackHistoryFragment;
import com.veldevik.candidate.ui.company.BlockCompanyFragment;
import com.veldevik.candidate.ui.company.CompanyDetailFragment;
import com.veldevik.candidate.ui.company.ShieldCompanyFragment;
import com.veldevik.candidate.ui.position.ChattedPositionsFragment;
import com.veldevik.candidate.ui.position.InterviewPositionsFragment;
import com.veldevik.candidate.ui.position.PositionDetailFragment;
import com.veldevik.candidate.ui.position.SentCVPositionsFragment;
import com.veldevik.candidate.ui.search.SearchFragment;

import org.jetbrains.annotations.NotNull;

/**
 * 通用页面: 带 Toolbar, 显示页面编号对应的 Fragment.
 * 没有对应 Fragment 的页面编号显示"页面不存在".
 */
public final class CommonActivity extends BaseFragmentActivity {
    /** 会话(聊天)页 */
    public static final int PAGE_CONVERSATION = 1;
    /** 设置 */
    public static final int PAGE_SETTINGS = 2;
    /** 账号与绑定 */
    public static final int PAGE_ACCOUNT_BIND = 3;
    /** 隐私与权限 */
    public static final int PAGE_PRIVACY_PERMISSION = 4;
    /** 打招呼设置 */
    public static final int PAGE_GREET_SETTING = 5;
    /** 帮助与反馈 */
    public static final int PAGE_HELP_FEEDBACK = 6;
    /** 关于我们 */
    public static final int PAGE_ABOUT_ME = 7;
    /** 修改手机号 */
    public static final int PAGE_MODIFY_PHONE = 8;
    /** 注销账号 */
    public static final int PAGE_UNREGISTER = 9;
    /** 反馈详情 */
    public static final int PAGE_FEEDBACK_DETAIL = 10;
    /** 扫码登录确认 */
    public static final int PAGE_SCAN_LOGIN_SUCCESS = 11;
    /** 查看图片 */
    public static final int PAGE_PHOTO_VIEW = 12;
    /** 搜索 */
    public static final int PAGE_SEARCH = 14;
    /** 职位详情 */
    public static final int PAGE_POSITION = 15;
    /** 公司详情 */
    public static final int PAGE_COMPANY = 16;
    /** 看过我的人 */
    public static final int PAGE_ATTENTION_DETAIL = 17;
    /** 沟通过的职位 */
    public static final int PAGE_CHATTED_POSITIONS = 18;
    /** 已投递简历的职位 */
    public static final int PAGE_SENT_CV_POSITIONS = 19;
    /** 面试的职位 */
    public static final int PAGE_INTERVIEW_POSITIONS = 20;
    /** 屏蔽公司 */
    public static final int PAGE_SHIELD_COMPANY = 21;
    /** 添加屏蔽公司 */
    public static final int PAGE_BLOCK_COMPANY = 22;
    /** 用户协议及隐私政策 */
    public static final int PAGE_PRIVACY_POLICY = 41;
    /** 反馈记录 */
    public static final int PAGE_FEEDBACK_HISTORY = 42;

    /** 页面参数: 会话 */
    public static final String KEY_CONVERSATION = "key_conversation";
    /** 页面参数: 职位或公司的 id */
    public static final String KEY_ID = "key_id";
    /** 页面参数: 职位是否一对一顾问 / 是否直接显示公司的职位 / 是否上传简历 */
    public static final String KEY_FLAG = "key_flag";
    /** 页面参数: 搜索职位或公司 */
    public static final String KEY_TYPE = "key_type";
    /** 页面参数: 搜索关键字 */
    public static final String KEY_KEYWORD = "key_keyword";
    /** 页面参数: 用户 */
    public static final String KEY_USER = "key_user";

    /**
     * Launcher's constructor is private, so this field is how outside code reaches
     * openConversation. createPendingIntent also uses it to build the conversation intent.
     */
    public static final CommonActivity.Launcher Companion = new CommonActivity.Launcher();

    /**
     * Every case except PAGE_PHOTO_VIEW and default sets the title, then creates its fragment with
     * BaseFragment.Companion.create and the intent's full extras. Keys put by ActivityRouter
     * therefore reach the fragment unchanged. Example: openPosition with id "x" and is121 true
     * arrives here as PAGE_POSITION, titled 职位详情, and PositionDetailFragment gets a Bundle holding
     * KEY_ID "x" and KEY_FLAG true.
     */
    @Override
    @NotNull
    protected Fragment createFragment(int targetPage, @NotNull Intent intent) {
        Fragment fragment;
        switch (targetPage) {
            case PAGE_SETTINGS:
                setTitle("设置");
                fragment = BaseFragment.Companion.create(AppSettingsFragment.class, intent.getExtras());
                break;
            case PAGE_ACCOUNT_BIND:
                setTitle("账号与绑定");
                fragment = BaseFragment.Companion.create(AccountBindFragment.class, intent.getExtras());
                break;
            case PAGE_PRIVACY_PERMISSION:
                setTitle("隐私与权限");
                fragment = BaseFragment.Companion.create(PrivacyPermissionFragment.class, intent.getExtras());
                break;
            case PAGE_GREET_SETTING:
                setTitle("打招呼设置");
                fragment = BaseFragment.Companion.create(GreetSbSettingFragment.class, intent.getExtras());
                break;
            case PAGE_HELP_FEEDBACK:
                setTitle("帮助与反馈");
                fragment = BaseFragment.Companion.create(FeedbackFragment.class, intent.getExtras());
                break;
            case PAGE_FEEDBACK_HISTORY:
                setTitle("反馈记录");
                fragment = BaseFragment.Companion.create(FeedbackHistoryFragment.class, intent.getExtras());
                break;
            case PAGE_FEEDBACK_DETAIL:
                setTitle("反馈详情");
                fragment = BaseFragment.Companion.create(FeedbackDetailFragment.class, intent.getExtras());
                break;
            case PAGE_ABOUT_ME:
                setTitle("关于我们");
                fragment = BaseFragment.Companion.create(AboutMeFragment.class, intent.getExtras());
                break;
            case PAGE_PRIVACY_POLICY:
                setTitle("用户协议及隐私政策");
                fragment = BaseFragment.Companion.create(PrivacyFragment.class, intent.getExtras());
                break;
            case PAGE_MODIFY_PHONE:
                setTitle("修改手机号");
                fragment = BaseFragment.Companion.create(ModifyPhoneNumberFragment.class, intent.getExtras());
                break;
            case PAGE_UNREGISTER:
                setTitle("注销账号");
                fragment = BaseFragment.Companion.create(RemoveAccountFragment.class, intent.getExtras());
                break;
            case PAGE_SCAN_LOGIN_SUCCESS:
                setTitle("扫码登录");
                // The flag is read with a default of false, so a launch without KEY_FLAG counts as
                // not uploading a resume. putUploadResume runs before getExtras() on the next
                // line, so anything it adds to the intent is part of the fragment's arguments.
                QRCodeLoginConfirmFragment.Companion.putUploadResume(intent, intent.getBooleanExtra(KEY_FLAG, false));
                fragment = BaseFragment.Companion.create(QRCodeLoginConfirmFragment.class, intent.getExtras());
                break;
            case PAGE_PHOTO_VIEW:
                // No title is set here. ActivityRouter.showPictures adds the photo list and start
                // index to the intent through putPhotoExtras before launch.
                fragment = BaseFragment.Companion.create(PhotoViewFragment.class, intent.getExtras());
                break;
            case PAGE_SEARCH:
                setTitle("搜索");
                fragment = BaseFragment.Companion.create(SearchFragment.class, intent.getExtras());
                break;
            case PAGE_POSITION:
                setTitle("职位详情");
                fragment = BaseFragment.Companion.create(PositionDetailFragment.class, intent.getExtras());
                break;
            case PAGE_COMPANY:
                setTitle("公司详情");
                fragment = BaseFragment.Companion.create(CompanyDetailFragment.class, intent.getExtras());
                break;
            case PAGE_CHATTED_POSITIONS:
                setTitle("沟通过");
                fragment = BaseFragment.Companion.create(ChattedPositionsFragment.class, intent.getExtras());
                break;
            case PAGE_SENT_CV_POSITIONS:
                setTitle("已投递");
                fragment = BaseFragment.Companion.create(SentCVPositionsFragment.class, intent.getExtras());
                break;
            case PAGE_INTERVIEW_POSITIONS:
                setTitle("面试");
                fragment = BaseFragment.Companion.create(InterviewPositionsFragment.class, intent.getExtras());
                break;
            case PAGE_SHIELD_COMPANY:
                // This is the only title taken from a string resource rather than a literal.
                setTitle(getString(R.string.shield_company));
                fragment = BaseFragment.Companion.create(ShieldCompanyFragment.class, intent.getExtras());
                break;
            case PAGE_BLOCK_COMPANY:
                setTitle("添加屏蔽公司");
                fragment = BaseFragment.Companion.create(BlockCompanyFragment.class, intent.getExtras());
                break;
            case PAGE_CONVERSATION:
                // A missing conversation extra leaves the title as 聊天; otherwise the title is the
                // name from getTargetAccount().
                ImConversation conversation = intent.getParcelableExtra(KEY_CONVERSATION);
                setTitle(conversation != null ? conversation.getTargetAccount().getName() : "聊天");
                fragment = BaseFragment.Companion.create(ChatFragment.class, intent.getExtras());
                break;
            case PAGE_ATTENTION_DETAIL:
                // A missing user gives the title 谁看过我 and skips putAttentionUser, but the fragment
                // is still created from whatever extras exist. When the user is present,
                // putAttentionUser runs before getExtras() so that its additions reach the
                // fragment.
                ImUser user = intent.getParcelableExtra(KEY_USER);
                setTitle(user != null ? user.getName() : "谁看过我");
                if (user != null) {
                    AttentionDetailFragment.Companion.putAttentionUser(intent, user);
                }
                fragment = BaseFragment.Companion.create(AttentionDetailFragment.class, intent.getExtras());
                break;
            // Any page number without a case lands here, such as 13, which has no constant. The
            // activity then shows its not-handled error page instead of throwing.
            default:
                // second argument left at its default value (mask 2)
                fragment = BaseFragmentActivity.createErrorFragment$default(this,
                        PageType.TARGET_PAGE_TYPE_NOT_HANDLER, null, 2, null);
        }
        // Java's definite-assignment rule holds here, because every case and the default assign
        // fragment before leaving the switch.
        return fragment;
    }

    /**
     * @return 启动 CommonActivity 显示 page 页面的 Intent, extras 附加到 Intent 中
     */
    @NotNull
    public static Intent newIntent(@NotNull Context context, int page, @NotNull Bundle extras) {
        // The base class's newIntent targets CommonActivity with the page number. putExtras copies
        // the caller's Bundle into that intent and returns the same intent, so an empty Bundle
        // adds nothing.
        return BaseFragmentActivity.Companion.newIntent(context, CommonActivity.class, page).putExtras(extras);
    }

    /**
     * 启动 CommonActivity 显示 page 页面
     */
    public static void start(@NotNull Context context, int page, @NotNull Bundle extras) {
        Intent intent = newIntent(context, page, extras);
        // This follows the same rule as ActivityRouter's start helper: without
        // FLAG_ACTIVITY_NEW_TASK, Android rejects startActivity from an application or service
        // context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 通知栏中打开会话的 PendingIntent
     */
    @NotNull
    public static PendingIntent createPendingIntent(@NotNull Context context, @NotNull ImConversation conversation) {
        // NEW_TASK is set unconditionally because a notification starts the page from outside any
        // activity.
        Intent intent = Companion.conversationIntent(context, conversation);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the chat id's hashCode, so each conversation gets its own
        // PendingIntent. A second notification for the same chat matches the existing one, and
        // FLAG_UPDATE_CURRENT replaces its extras with the new conversation. FLAG_IMMUTABLE stops
        // whoever holds the PendingIntent from changing the intent.
        return PendingIntent.getActivity(context, conversation.getChatId().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Holds the logic for launching a conversation. Because the constructor is private, the class
     * is reached only through Companion.
     */
    public static final class Launcher {
        private Launcher() {
        }

        @NotNull
        private Intent conversationIntent(@NotNull Context context, @NotNull ImConversation conversation) {
            Bundle extras = new Bundle();
            extras.putParcelable(KEY_CONVERSATION, conversation);
            return newIntent(context, PAGE_CONVERSATION, extras);
        }

        /**
         * 打开会话
         */
        public final void openConversation(@NotNull Context context, @NotNull ImConversation conversation) {
            // conversationIntent already holds the page number and the conversation; the flag
            // check matches CommonActivity.start.
            Intent intent = conversationIntent(context, conversation);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
