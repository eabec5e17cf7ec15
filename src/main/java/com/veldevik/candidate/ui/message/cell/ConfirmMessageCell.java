/*
 * Binds a confirmation message whose text is the confirm type's file type and which offers reject
 * and confirm buttons. Both buttons are enabled while the message has no status or is still WAIT,
 * and the confirm button's colour follows its enabled state. A tap on either button goes to the
 * optional confirmListener with false for reject or true for confirm, plus the cell itself. Other
 * child taps go to BaseMessageCell.
 */
package com.veldevik.candidate.ui.message.cell;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class ConfirmMessageCell extends BaseMessageCell {
    @Nullable
    private Function2<? super Boolean, ? super ConfirmMessageCell, Unit> confirmListener;
    private HashMap viewCache;

    // 默认参数构造：mask 第 3 位置位时不设置确认监听
    public ConfirmMessageCell(ImMessage item, long lastTime, Function2 confirmListener, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 or 5 gives 4 after the AND, so null is passed, while mask 0 or 3
        // gives 0 and the listener is kept.
        this(item, lastTime, (mask & 4) != 0 ? null : confirmListener);
    }

    public final void setConfirmListener(@Nullable Function2<? super Boolean, ? super ConfirmMessageCell, Unit> listener) {
        this.confirmListener = listener;
    }

    @Override
    protected void onBindData(@NotNull View v) {
        super.onBindData(v);
        TextView textView = v.findViewById(R.id.item_message_confirm_desc);
        ImConfirmType confirmType;
        // A message without a confirm type shows null text.
        textView.setText((confirmType = this.getItem().getImConfirmType()) != null ? confirmType.getFileType() : null);
        // No status yet counts as still open, so both buttons are usable. Otherwise only WAIT
        // leaves them enabled, and any other status disables both.
        if (this.getItem().getImConfirmStatus() == null) {
            Button button = v.findViewById(R.id.im_item_message_confirm_reject);
            button.setEnabled(true);
            Button button2 = v.findViewById(R.id.im_item_message_confirm_sure);
            button2.setEnabled(true);
        } else {
            Button button = v.findViewById(R.id.im_item_message_confirm_reject);
            button.setEnabled(this.getItem().getImConfirmStatus() == ImConfirmStatus.WAIT);
            Button button2 = v.findViewById(R.id.im_item_message_confirm_sure);
            button2.setEnabled(this.getItem().getImConfirmStatus() == ImConfirmStatus.WAIT);
        }

        Button button3 = v.findViewById(R.id.im_item_message_confirm_sure);
        Resources resources = this.getContext2().getResources();
        Button sureButton = v.findViewById(R.id.im_item_message_confirm_sure);
        // The colour is read from isEnabled, so this must come after the setEnabled calls above:
        // blue when the confirm button can be pressed, grey otherwise.
        button3.setTextColor(resources.getColor(sureButton.isEnabled() ? R.color.blue_007AFF : R.color.grey_3300000));
    }

    @Override
    @Nullable
    public int[] getClickableIds() {
        // Lists the two button ids that onItemChildClick below handles.
        return new int[]{R.id.im_item_message_confirm_reject, R.id.im_item_message_confirm_sure};
    }

    @Nullable
    public final Function2<Boolean, ConfirmMessageCell, Unit> getConfirmListener() {
        // Unchecked cast from the wildcard field type to concrete Boolean and ConfirmMessageCell
        // parameters.
        return (Function2<Boolean, ConfirmMessageCell, Unit>) this.confirmListener;
    }

    public ConfirmMessageCell(@NotNull ImMessage item, long lastTime, @Nullable Function2<? super Boolean, ? super ConfirmMessageCell, Unit> confirmListener) {
        // 第三个参数取父类默认值
        super(item, lastTime, false, 4, null);
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onItemChildClick(@NotNull View v, @NotNull Context context, int position, @NotNull View targetView) {
        if (targetView.getId() == R.id.im_item_message_confirm_reject) {
            // A null listener makes the tap do nothing; false here marks a reject.
            if (confirmListener != null) {
                confirmListener.invoke(false, this);
            }
        } else if (targetView.getId() == R.id.im_item_message_confirm_sure) {
            if (confirmListener != null) {
                confirmListener.invoke(true, this);
            }
        } else {
            super.onItemChildClick(v, context, position, targetView);
        }
    }

    @Override
    public View getView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cacheView = (View) viewCache.get(viewId);
        if (cacheView == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            cacheView = containerView.findViewById(viewId);
            viewCache.put(viewId, cacheView);
        }
        return cacheView;
    }

    @Override
    public void clearCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_message_confirm;
    }

    @Override
    public int getAvatarId() {
        return R.id.im_item_message_confirm_avatar;
    }

    @Override
    public int getTimeId() {
        return R.id.im_item_message_confirm_time;
    }
}
