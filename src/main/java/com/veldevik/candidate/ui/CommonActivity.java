package com.veldevik.candidate.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.veldevik.candidate.PageType;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.ui.base.BaseFragment;
import com.veldevik.candidate.ui.base.BaseFragmentActivity;
import com.veldevik.candidate.ui.me.AppSettingsFragment;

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
    /** 求职意向 */
    public static final int PAGE_OBJECTIVE = 13;
    /** 搜索 */
    public static final int PAGE_SEARCH = 14;
    /** 职位详情 */
    public static final int PAGE_POSITION = 15;
    /** 公司详情 */
    public static final int PAGE_COMPANY = 16;
    /** 看过我的人 */
    public static final int PAGE_ATTENTION_DETAIL = 17;

    /** 页面参数: 会话 */
    public static final String KEY_CONVERSATION = "key_conversation";
    /** 页面参数: 职位、公司或求职意向的 id */
    public static final String KEY_ID = "key_id";
    /** 页面参数: 职位是否一对一顾问 / 是否直接显示公司的职位 / 是否上传简历 */
    public static final String KEY_FLAG = "key_flag";
    /** 页面参数: 图片地址列表 */
    public static final String KEY_URLS = "key_urls";
    /** 页面参数: 首先显示的图片 */
    public static final String KEY_INDEX = "key_index";
    /** 页面参数: 搜索职位或公司 */
    public static final String KEY_TYPE = "key_type";
    /** 页面参数: 搜索关键字 */
    public static final String KEY_KEYWORD = "key_keyword";
    /** 页面参数: 求职意向 */
    public static final String KEY_IS_FIRST = "key_is_first";
    public static final String KEY_SHOW_CANCEL = "key_show_cancel";
    public static final String KEY_IS_DEFAULT = "key_is_default";
    /** 页面参数: 用户 */
    public static final String KEY_USER = "key_user";
    /** 页面参数: 反馈记录 */
    public static final String KEY_RECORD = "key_record";

    public static final CommonActivity.Companion Companion = new CommonActivity.Companion();

    @Override
    @NotNull
    protected Fragment createFragment(int targetPage, @NotNull Intent intent) {
        Fragment fragment;
        switch (targetPage) {
            case PAGE_SETTINGS:
                setTitle("设置");
                fragment = BaseFragment.Companion.create(AppSettingsFragment.class, intent.getExtras());
                break;
            default:
                // second argument left at its default value (mask 2)
                fragment = BaseFragmentActivity.createErrorFragment$default(this,
                        PageType.TARGET_PAGE_TYPE_NOT_HANDLER, null, 2, null);
        }
        return fragment;
    }

    /**
     * @return 启动 CommonActivity 显示 page 页面的 Intent, extras 附加到 Intent 中
     */
    @NotNull
    public static Intent newIntent(@NotNull Context context, int page, @NotNull Bundle extras) {
        return BaseFragmentActivity.Companion.newIntent(context, CommonActivity.class, page).putExtras(extras);
    }

    /**
     * 启动 CommonActivity 显示 page 页面
     */
    public static void start(@NotNull Context context, int page, @NotNull Bundle extras) {
        Intent intent = newIntent(context, page, extras);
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
        Intent intent = Companion.conversationIntent(context, conversation);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, conversation.getChatId().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static final class Companion {
        private Companion() {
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
            Intent intent = conversationIntent(context, conversation);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
