/*
 * Binds the top row of a resume detail list: the avatar is loaded through ImageLoader with a
 * default drawable, and the name and intro are set as plain text from ResumeBasicInfo.
 */
package com.veldevik.candidate.ui.resume.cell;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.image.ImageLoader;
import com.veldevik.candidate.data.model2.ResumeBasicInfo;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResumeDetailHeaderCell extends SimpleCell {
    @NotNull
    private final ResumeBasicInfo item;

    public ResumeDetailHeaderCell(@NotNull ResumeBasicInfo resumeBasicInfo) {
        // Checks the item at construction, so a null fails when the cell is created rather than
        // later when it is bound.
        Intrinsics.checkParameterIsNotNull(resumeBasicInfo, "item");
        this.item = resumeBasicInfo;
    }

    @Override
    protected void onBindData(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "iv");
        // The avatar view gets no not-null check, unlike the text views below, so a missing id
        // reaches ImageLoader as null.
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.ivResumeAvatar);
        // avatar_default is passed along with the avatar value as the default drawable.
        ImageLoader.load(appCompatImageView, this.item.getAvatar(), R.drawable.avatar_default);
        TextView textView = (TextView) view.findViewById(R.id.tvResumeName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "iv.tvResumeName");
        textView.setText(this.item.getName());
        // The same variable is reused for the intro view after the name is set.
        textView = (TextView) view.findViewById(R.id.tvResumeIntro);
        Intrinsics.checkExpressionValueIsNotNull(textView, "iv.tvResumeIntro");
        textView.setText(this.item.getIntro());
    }

    @NotNull
    public final ResumeBasicInfo getItem() {
        return this.item;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.cell_resume_detail_header;
    }

    @Override
    public boolean getItemClickable() {
        return true;
    }
}
