/*
 * Drives the attention detail screen: it supplies the layout and the data list id and fills a
 * header with one user's avatar, name, company and a "channels · time" line. It also writes a
 * position count into the header. presentView runs the parent's setup, then paints the function
 * list white. View lookups go through findViewById, which keeps found views in a map keyed by id
 * until clearViewCache empties it.
 */
package com.veldevik.candidate.ui.chat;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.message.ImUser;
import com.veldevik.candidate.data.domain.utils.DateFormatter;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.ui.message.cell.AttentionDetailCell;
import com.veldevik.candidate.ui.position.CompanyPositionsDelegate;
import com.veldevik.candidate.widget.AvatarView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class AttentionDetailDelegate extends CompanyPositionsDelegate<AttentionDetailCell> {
    private final int layoutResId = R.layout.fragment_attention_detail;
    /**
     * Holds views by id, created on first lookup; it can still hold views from an old root until
     * clearViewCache is called.
     */
    private HashMap _$_findViewCache;

    @Override
    public void presentView(@NotNull ViewPresenter<CompanyPositionsDelegate.Callback<AttentionDetailCell>> viewPresenter, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(viewPresenter, "viewPresenter");
        super.presentView(viewPresenter, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.rvCompanyFunctions);
        recyclerView.setBackgroundResource(R.color.white);
    }

    /**
     * Lays the header out again once its texts are set.
     */
    private void refreshView() {
        View rootView = this.getRootView();
        if (rootView != null) {
            rootView.requestLayout();
        }
    }

    @Override
    public int getRootLayoutId() {
        return this.layoutResId;
    }

    public final void setPositionNum(long num) {
        TextView positionNumView = (TextView)this.findViewById(R.id.fragment_attention_detail_position_num);
        Intrinsics.checkExpressionValueIsNotNull(positionNumView, "fragment_attention_detail_position_num");
        // Writes the count as plain decimal text, so 12 shows as "12".
        positionNumView.setText(String.valueOf(num));
    }

    /**
     * Expects the header views to be present; checkExpressionValueIsNotNull throws if any lookup
     * comes back null.
     */
    public final void bindUser(@NotNull ImUser imUser) {
        Intrinsics.checkParameterIsNotNull(imUser, "imUser");
        ((AvatarView)this.findViewById(R.id.fragment_attention_detail_img)).loadAvatar(imUser.getAvatar(), R.drawable.avatar_default);
        TextView textView = (TextView)this.findViewById(R.id.fragment_attention_detail_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragment_attention_detail_name");
        textView.setText(imUser.getName());
        textView = (TextView)this.findViewById(R.id.fragment_attention_detail_company_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragment_attention_detail_company_name");
        textView.setText(imUser.getCompanyName());
        textView = (TextView)this.findViewById(R.id.fragment_attention_detail_desc);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fragment_attention_detail_desc");
        StringBuilder builder = new StringBuilder();
        String channels = imUser.getChannels();
        // Falls back to 0 when the user has no update time, so formatTime always gets a number.
        long updateTime = 0L;
        // A null channels value is appended as the text "null" by StringBuilder, giving "null ·
        // <time>".
        builder.append(channels).append(" · ");
        Long updateTimeValue = imUser.getUpdateTime();
        if(updateTimeValue != null) {
            updateTime = updateTimeValue.longValue();
        }

        builder.append(DateFormatter.formatTime(updateTime));
        textView.setText(builder.toString());
        // Relayout follows the text updates so the header is measured with the new lengths.
        this.refreshView();
        ImageView headhunterIcon = (AppCompatImageView)this.findViewById(R.id.fragment_attention_1_2_1);
        Intrinsics.checkExpressionValueIsNotNull(headhunterIcon, "fragment_attention_1_2_1");
        // 0 is View.VISIBLE and 8 is View.GONE; the icon shows only when channels equals the fixed
        // string exactly, and any other value, including null, hides it and frees its space.
        headhunterIcon.setVisibility(Intrinsics.areEqual(imUser.getChannels(), "猎头")?0:8);
    }

    @Override
    protected int getItemId() {
        return R.layout.layout_tag_grey_selected_theme_stroke_5r_v2;
    }

    @Override
    public View findViewById(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A cached null counts as a miss, so an id not found in the root is looked up again on
        // every call.
        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            View rootView = this.getRootView();
            // Before the root view exists, this returns null and caches nothing, so a later call
            // can still find the view.
            if(rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        // Emptying rather than dropping the map keeps it for reuse; the next lookups repopulate it
        // from the current root.
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    protected int getDataViewId() {
        return R.id.list_view;
    }
}
