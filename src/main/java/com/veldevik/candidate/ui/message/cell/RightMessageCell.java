/*
 * Binds an outgoing message: the base binding runs, then the text, a read or unread label and a
 * resend button are filled in. The resend button is the only extra clickable view, and tapping it
 * hands the cell to the optional resendListener. Every other child tap goes to BaseMessageCell.
 */
package com.veldevik.candidate.ui.message.cell;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class RightMessageCell extends BaseMessageCell {
    @Nullable
    private Function1<? super RightMessageCell, Unit> resendListener;
    private HashMap viewCache;

    // 默认参数构造：mask 第 3 位置位时不设置重发监听
    public RightMessageCell(ImMessage item, long lastTime, Function1 resendListener, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 gives 4 & 4 = 4, so the listener is dropped, while mask 0 keeps it.
        this(item, lastTime, (mask & 4) != 0 ? null : resendListener);
    }

    public final void setResendListener(@Nullable Function1<? super RightMessageCell, Unit> listener) {
        this.resendListener = listener;
    }

    @Override
    protected void onBindData(@NotNull View v) {

        super.onBindData(v);
        TextView textView =  v.findViewById(R.id.im_item_message_right_content);
        textView.setText(this.getItem().getText());
        TextView textView2 = v.findViewById(R.id.im_item_message_right_read );
        // The label follows the item's isRead flag each time the cell is bound.
        textView2.setText(this.getItem().isRead() ? "已读" : "未读");
        ImageView resendView = v.findViewById(R.id.im_item_message_resend_button );
        // Only a message that failed to send shows the resend button.
        resendView.setVisibility(this.getItem().getSendStatus() == ImSendStatus.FAILED ? View.VISIBLE : View.GONE);
    }

    @Nullable
    public final Function1<RightMessageCell, Unit> getResendListener() {
        // Unchecked cast from the wildcard field type to a Function1 over RightMessageCell.
        return (Function1<RightMessageCell, Unit>) this.resendListener;
    }

    public RightMessageCell(@NotNull ImMessage item, long lastTime, @Nullable Function1<? super RightMessageCell, Unit> resendListener) {
        // Unlike the tip and confirm cells, the third base argument is passed explicitly as true
        // rather than left to the default.
        super(item, lastTime, true);
        this.resendListener = resendListener;
    }

    @Override
    protected void onItemChildClick(@NotNull View v, @NotNull Context context, int position, @NotNull View targetView) {
        if (targetView.getId() == R.id.im_item_message_resend_button) {

            // The cell itself is the only argument; with no listener the tap is ignored.
            if (resendListener != null) {
                resendListener.invoke(this);
            }
        } else {
            super.onItemChildClick(v, context, position, targetView);
        }

    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.im_item_message_right;
    }

    @Override
    @Nullable
    public int[] getClickableIds() {
        return new int[]{R.id.im_item_message_resend_button};
    }

    @Override
    public int getAvatarId() {
        return R.id.im_item_message_right_avatar;
    }

    @Override
    public int getTimeId() {
        return R.id.im_item_message_right_time;
    }

    @Override
    public View getView(int viewId) {

        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A miss searches the current container and stores the result. With no container, null is
        // returned and nothing is stored, so the lookup is retried on the next call.
        View chieldView = (View) viewCache.get(viewId);
        if (chieldView == null) {

            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            chieldView = containerView.findViewById(viewId);
            viewCache.put(viewId, chieldView);
        }
        return chieldView;
    }

    @Override
    public void clearCache() {
        // Emptying the map makes the next getView search the container again for every id.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
