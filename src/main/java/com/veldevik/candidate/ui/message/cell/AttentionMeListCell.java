/*
 * Binds one ImUser into a clickable list row showing avatar, name, channels, company, update time
 * and an unread badge. A tap on an unread row requests the read state for the user's im id through
 * a proxy around ImReadStatusFetcher. Once that succeeds, the item is marked read and the badge is
 * hidden. The user screen opens in every case without waiting for the reply, and child views are
 * cached by id until clearCache is called.
 */
package com.veldevik.candidate.ui.message.cell;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.data.domain.utils.DateFormatter;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;
import com.veldevik.candidate.widget.AvatarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class AttentionMeListCell extends SimpleCell {

    private HashMap viewCache;

    @Override
    public int getItemLayoutRes() {
        return R.layout.cell_attention_me_list;
    }

    @Override
    public boolean getItemClickable() {
        return true;
    }

    @NotNull
    private final ImUser item;

    @NotNull
    public final ImUser getItem() {
        return this.item;
    }

    public AttentionMeListCell(@NotNull ImUser item) {
        super();
        this.item = item;
    }

    @Override
    protected void onBindData(@NotNull View v) {
        AvatarView avatarView=v.findViewById(R.id.cell_attention_head_img);
        avatarView.loadAvatar(this.item.getAvatar(), R.drawable.avatar_default);
        TextView textView=v.findViewById(R.id.cell_attention_user_name);
        textView.setText(this.item.getName() + " · " + this.item.getChannels());
        TextView textView2=v.findViewById(R.id.cell_attention_time);
        Long updateTime=this.item.getUpdateTime();
        // A missing update time is passed as 0L, so the formatter always gets a number.
        textView2.setText(DateFormatter.format(updateTime!=null?updateTime:0L));
        TextView textView3=v.findViewById(R.id.cell_attention_desc);
        textView3.setText(this.item.getCompanyName() + " · " + this.item.getChannels());
        TextView textView4=v.findViewById(R.id.cell_attention_head_img_unread);
        // The badge shows only while the user is unread. After a successful click request isRead
        // is true, so a later rebind keeps it hidden.
        textView4.setVisibility((this.item.isRead()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onItemClick(@NotNull View v, @NotNull Context context, int position) {
        // Only unread rows send the request; read rows go straight to the navigation below.
        if (!this.item.isRead()) {
            // 上报已读后隐藏未读标记
            ProxyFactory.INSTANCE.createIdProxy(ImReadStatusFetcher.INSTANCE)
                    .onSuccess(new Function2() {
                        @Override
                        public Object invoke(Object o, Object o1) {
                            // The callback unboxes its two values as an id and a boolean, but
                            // onReadState uses neither. Success alone sets the item read and hides
                            // the badge in the view that was clicked.
                            onReadState(((Number) o).longValue(), ((Boolean) o1).booleanValue());
                            return Unit.INSTANCE;
                        }
                        public final void onReadState(long imId, boolean isRead) {
                            getItem().setRead(true);
                            TextView textView = v.findViewById(R.id.cell_attention_head_img_unread);
                            textView.setVisibility(View.GONE);
                        }
                    })
                    .request(item.getImid());
        }
        // This runs right after the request is started, not from its callback.
        ActivityRouter.CellNavigator.openUser(context,item);
    }

    @Override
    public View getView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View childView = (View) viewCache.get(viewId);
        if (childView == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            childView = containerView.findViewById(viewId);
            viewCache.put(viewId, childView);
        }
        return childView;
    }

    @Override
    public void clearCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
