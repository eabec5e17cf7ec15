/*
 * Shows one Dict option as a row, passing its name and the search keyword to
 * ViewUtils.decodeString so the returned text, with a fixed colour string and 1.0f, is set on the
 * row; the layout and clickability are the same for every instance.
 */
package com.veldevik.candidate.ui.resume.cell;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;
import com.veldevik.candidate.dialog.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Dict选择项的Cell,高亮显示关键字
 */
public final class KeywordSelectorCell extends SimpleCell {
    private final int layoutRes;
    private final String keyWord;
    private final boolean clickable;
    @NotNull
    private final Dict item;

    public KeywordSelectorCell(@NotNull String keyWord, @NotNull Dict item) {
        this.keyWord = keyWord;
        this.item = item;
        // Both values are fixed here, so every instance uses the same layout and is clickable.
        layoutRes = R.layout.cell_resume_edit_selector;
        clickable = true;
    }

    @Override
    protected void onBindData(@NotNull View iv) {
        // The inflated root itself is cast to TextView, so the layout's root view must be a
        // TextView or binding throws.
        Intrinsics.checkParameterIsNotNull(iv, "iv");
        ((TextView) iv).setText(ViewUtils.INSTANCE.decodeString(item.getName(), keyWord, "#AB8442", 1.0f));
    }

    @Override
    public int getItemLayoutRes() {
        return layoutRes;
    }

    @Override
    public boolean getItemClickable() {
        return clickable;
    }

    @NotNull
    public final Dict getItem() {
        return item;
    }

}
