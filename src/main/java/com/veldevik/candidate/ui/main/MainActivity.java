/*
 * Main screen. It sets up the bottom tab host from MainTab, picking the starting tab by the tag in
 * the launching intent, and keeps the toolbar title in step with the current tab. It subscribes to
 * offline and new-message events in onCreate and unsubscribes in onDestroy. The message badge is
 * recomputed on each resume and on each MarkerEvent, from the combined per-conversation unread
 * counts and the unread total. A later intent with a tab tag switches to that tab.
 */
package com.veldevik.candidate.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.MainTab;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.AppManager;
import com.veldevik.candidate.data.core.AppManager2;
import com.veldevik.candidate.data.model2.PushMessage;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.event.EventBus;
import com.veldevik.candidate.event.MarkerEvent;
import com.veldevik.candidate.event.MessageEvent;
import com.veldevik.candidate.ui.base.BaseActivity;
import com.veldevik.candidate.widget.tabhost.ExtFragmentTabHost;
import com.veldevik.candidate.widget.tabhost.TabIndicatorBuilder;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 首页: 底部为 MainTab 的各标签, 顶部 Toolbar 显示当前标签的名称
 */
public final class MainActivity extends BaseActivity {
    /**
     * Intent extra keys written by createIntent. Only KEY_TAB_TAG is read back in this class.
     */
    private static final String KEY_TAB_TAG = "key_tab_tag";
    private static final String KEY_PUSH_MESSAGE = "key_push_message";

    private final TabIndicatorBuilder tabIndicatorBuilder = new TabIndicatorBuilder();
    private ExtFragmentTabHost tabHost;
    /**
     * 账号下线(如在其他设备登录)时提示原因并退出登录
     */
    private final EventBus.OnEventListener<MessageEvent> offlineListener = e -> {
        FeedbackUtil.showAlert(e.getMessage());
        AppManager.Companion.getInstance().logOut();
    };
    /**
     * 新消息到达时更新"消息"标签的角标
     */
    private final EventBus.OnEventListener<MarkerEvent> markerListener = e -> updateMessageBadge();

    /**
     * @param tabTag      要显示的标签页的 tag, null 为第一页
     * @param pushMessage 打开首页的推送消息
     */
    @NotNull
    public static Intent createIntent(@NotNull Context context, @Nullable String tabTag, @Nullable PushMessage pushMessage) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_TAB_TAG, tabTag);
        intent.putExtra(KEY_PUSH_MESSAGE, pushMessage);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        tabHost = (ExtFragmentTabHost) findViewById(android.R.id.tabhost);
        // The tab-change callback sets the title from the current tab index, which works because
        // MainTab's order matches the tab order set up here.
        tabIndicatorBuilder.setupTabs(this, tabHost, indexOfTab(getIntent().getStringExtra(KEY_TAB_TAG)), R.id.realtabcontent,
                getSupportFragmentManager(), tabId -> setTitle(MainTab.values()[tabHost.getCurrentTab()].getTabName()));
        // Sets the title once for the starting tab, because the change callback is not relied on
        // for the initial tab.
        setTitle(MainTab.values()[tabHost.getCurrentTab()].getTabName());
        // Each subscribe here is paired with an unsubscribe in onDestroy. Dropping either side
        // would keep the listeners alive after the activity is destroyed.
        AppManager2.INSTANCE.getEventBus().subscribe(MessageEvent.class, offlineListener);
        AppManager2.INSTANCE.getEventBus().subscribe(MarkerEvent.class, markerListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge can change while the activity is in the background, so it is recomputed on
        // every resume.
        updateMessageBadge();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager2.INSTANCE.getEventBus().unsubscribe(offlineListener);
        AppManager2.INSTANCE.getEventBus().unsubscribe(markerListener);
    }

    /**
     * "消息"标签的角标显示未读消息总数; 只有"谁看过我"未读时显示红点
     */
    private void updateMessageBadge() {
        // zip waits for both the per-conversation counts and the unread total before building one
        // Pair.
        ProxyFactory.INSTANCE.createProxy(() -> Observable.zip(Api.INSTANCE.getIm().getUnreadCounts(), UnreadTotalSupplier.INSTANCE.invoke(),
                (List<Pair<Long, String>> counts, Long viewers) -> new Pair<>(counts, viewers))).onSuccess(unread -> {
            // Sums the first value of every pair. For example, pairs with 3 and 2 give 5, so the
            // badge gets 5 and the flag is false.
            long messages = 0;
            for (Pair<Long, String> conversation : unread.getFirst()) {
                messages += conversation.getFirst();
            }
            // When the sum is 0 the badge falls back to the unread total, say 4, and the flag is
            // true. The long is cast to int.
            tabIndicatorBuilder.updateMessageBadge((int) (messages > 0 ? messages : unread.getSecond()), messages == 0);
            return Unit.INSTANCE;
        }).request();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means later calls to getIntent see its extras rather than the
        // ones from the first launch.
        setIntent(intent);
        String tabTag = intent.getStringExtra(KEY_TAB_TAG);
        // An intent without a tab tag keeps the current tab.
        if (tabTag != null) {
            tabHost.setCurrentTab(indexOfTab(tabTag));
        }
    }

    /**
     * @return tag 对应的标签页序号, 没有对应的标签页时为 -1
     */
    private static int indexOfTab(@Nullable String tag) {
        // TextUtils.equals treats two nulls as equal, so a null tag matches a tab whose tag is
        // null.
        MainTab[] tabs = MainTab.values();
        for (int i = 0; i < tabs.length; i++) {
            if (TextUtils.equals(tabs[i].getTag(), tag)) {
                return i;
            }
        }
        return -1;
    }
}
