/*
 * List cell for the header row of one resume section. It shows a title, an action text and an
 * optional content line, and the whole row is clickable.
 */
package com.veldevik.candidate.ui.resume.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 简历中一节的标题行: 标题、右侧操作文字(如"添加"), 以及可选的一行内容(如证书名称)。点击即该节的操作
 */
public final class ResumeSectionCell extends SimpleCell {
    /**
     * 该节的编号, 由页面定义
     */
    private final int section;
    /**
     * title and action are always shown, while content may be null.
     */
    @NotNull
    private final String title;
    @NotNull
    private final String action;
    @Nullable
    private final String content;

    /**
     * section is stored untouched, so the page can tell which section a clicked row belongs to.
     */
    public ResumeSectionCell(int section, @NotNull String title, @NotNull String action, @Nullable String content) {
        this.section = section;
        this.title = title;
        this.action = action;
        this.content = content;
    }

    @Override
    protected void onBindData(@NotNull View iv) {
        ((TextView) iv.findViewById(R.id.tvSectionTitle)).setText(title);
        ((TextView) iv.findViewById(R.id.tvSectionAction)).setText(action);
        TextView tvContent = (TextView) iv.findViewById(R.id.tvSectionContent);
        // A null content collapses the line with GONE so it takes no space; setText(null) then
        // leaves it empty.
        tvContent.setVisibility(content == null ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
    }

    /**
     * The page reads this after a click to decide which section's action to run.
     */
    public final int getSection() {
        return section;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.cell_resume_section;
    }

    @Override
    public boolean getItemClickable() {
        return true;
    }
}
