/*
 * View side of the company-blocking screen: a list of company cells with a keyword box and a block
 * button, forwarding user actions to Callback. The keyboard's search action sends the trimmed
 * keyword to onSearch. A tap on the block button reaches onViewClick, which calls onBlockClick.
 * The presenter does the actual searching and blocking.
 */
package com.veldevik.candidate.ui.company;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.veldevik.candidate.R;
import com.veldevik.candidate.flyweight.decoration.DecorationStyles;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.ui.company.cell.BlockCompanyCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 选择要屏蔽的公司: 按名称搜索, 勾选后屏蔽
 */
public final class BlockCompanyDelegate extends ItemListDelegate<BlockCompanyDelegate.Callback, BlockCompanyCell> {

    public interface Callback extends ItemListDelegate.ItemListDelegateCallback<BlockCompanyCell> {
        void onSearch(@NotNull String keyword);

        void onBlockClick();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_block_companies;
    }

    @Override
    protected int getDataViewId() {
        return R.id.list_view;
    }

    @Override
    protected int getPageStateFlags() {
        return 7;
    }

    @Nullable
    @Override
    protected DecorationStyles.Options getDecorationOption() {
        return DecorationStyles.INSTANCE.createCommonPaddingDecoration(getContext());
    }

    @Override
    public void presentView(@NotNull ViewPresenter<Callback> viewPresenter, @Nullable Bundle savedInstanceState) {
        super.presentView(viewPresenter, savedInstanceState);
        // btnBlock is registered here so its taps reach onViewClick below.
        registerClickViews(findViewById(R.id.btnBlock));
        final EditText etKeyword = findViewById(R.id.etKeyword);
        // Only the search action is consumed; other editor actions return false and keep their
        // default handling.
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword "  abc " is sent as "abc"; an empty box still sends an empty
                // keyword.
                getCallback().onSearch(etKeyword.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        // Super runs first so the base click handling for other views is kept.
        super.onViewClick(v);
        if (v.getId() == R.id.btnBlock) {
            getCallback().onBlockClick();
        }
    }
}
