/*
 * Binds a tip message by running the base binding and then setting the tip text. It gives a time
 * view id but no avatar id, and caches child views by id until clearCache is called.
 */
package com.veldevik.candidate.ui.message.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.message.ImMessage;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class TipMessageCell extends BaseMessageCell {
    private HashMap viewCache;

    public TipMessageCell(@NotNull ImMessage item, long lastTime) {
        // 第三个参数取父类默认值
        super(item, lastTime, false, 4, null);
    }
    @Override
    protected void onBindData(@NotNull View v) {

        super.onBindData(v);
        TextView textView =  v.findViewById(R.id.im_item_message_tip_content);
        textView.setText(this.getItem().getText());
    }
    @Override
    public int getItemLayoutRes() {
        return R.layout.im_item_message_tip;
    }
    @Override
    public int getAvatarId() {
        // -1 equals View.NO_ID, so no avatar view is named for this layout.
        return -1;
    }
    @Override
    public int getTimeId() {
        return R.id.im_item_message_tip_time;
    }

    @Override
    public View getView(int viewId) {

        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Same lazy cache as the other cells: a miss searches the container and stores the result,
        // and a null container returns null uncached.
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
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
