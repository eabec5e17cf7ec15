/*
 * Search screen view made of a city label, a search box, a filter label, a result list and a word
 * list over the results. User typing, the search key on the keyboard and word-list taps go to the
 * Callback as trimmed strings. The presenter fills the word list through showWords and hideWords,
 * and changes the box with setKeyword. The settingText flag keeps text set by code from coming
 * back as user input.
 */
package com.veldevik.candidate.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.flyweight.decoration.DecorationStyles;
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate;
import com.veldevik.candidate.ui.base.listcell.Cell;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 搜索页: 顶部为城市、输入框与筛选; 输入时在结果之上显示联想词, 输入框为空时显示搜索历史
 */
public final class SearchDelegate extends ItemListDelegate<SearchDelegate.Callback, Cell> {

    /**
     * Implemented by the presenter, which loads suggestions, runs searches and opens the city and
     * filter pages.
     */
    public interface Callback extends ItemListDelegate.ItemListDelegateCallback<Cell> {
        void onTextChanged(@NotNull String text);

        void onQuerySubmitted(@NotNull String query);

        void onSuggestionSelected(@NotNull String suggestion);

        void onCityClick();

        void onFilterClick();
    }

    /**
     * 由代码改写输入框时不当作用户输入
     */
    private boolean settingText;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected int getDataViewId() {
        return R.id.swipe_refresh_layout;
    }

    @Nullable
    @Override
    protected DecorationStyles.Options getDecorationOption() {
        // Adds the common padding decoration between result items.
        return DecorationStyles.INSTANCE.createCommonPaddingDecoration(getContext());
    }

    @Override
    public void presentView(@NotNull ViewPresenter<Callback> viewPresenter, @Nullable Bundle savedInstanceState) {
        super.presentView(viewPresenter, savedInstanceState);
        // Only city and filter are click views; the search box and word list get their own
        // listeners below.
        registerClickViews(findViewById(R.id.tvCity), findViewById(R.id.tvFilter));
        final EditText etSearch = findViewById(R.id.etSearch);
        // Only afterTextChanged does work; it forwards the trimmed text, so "  java " arrives as
        // "java", and an all-space box arrives as "".
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingText) {
                    getCallback().onTextChanged(s.toString().trim());
                }
            }
        });
        // Only the keyboard's search action submits and returns true to consume the event; other
        // actions return false and keep their default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getCallback().onQuerySubmitted(etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        ListView lvWords = findViewById(R.id.lvWords);
        // The tapped row's item is the string showWords placed in the ArrayAdapter.
        lvWords.setOnItemClickListener((parent, view, position, id) ->
                getCallback().onSuggestionSelected((String) parent.getItemAtPosition(position)));
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        // super runs first; then only city and filter clicks reach the callback.
        if (v.getId() == R.id.tvCity) {
            getCallback().onCityClick();
        } else if (v.getId() == R.id.tvFilter) {
            getCallback().onFilterClick();
        }
    }

    /**
     * 在结果之上显示联想词或搜索历史; 没有时收起
     */
    public final void showWords(@NotNull List<String> words) {
        ListView lvWords = findViewById(R.id.lvWords);
        // An empty list only hides the view, and the previous adapter stays in place until the
        // next non-empty call.
        if (words.isEmpty()) {
            lvWords.setVisibility(View.GONE);
            return;
        }
        // A fresh adapter is built for each call, so the rows always match the given list.
        lvWords.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, words));
        lvWords.setVisibility(View.VISIBLE);
    }

    public final void hideWords() {
        View lvWords = findViewById(R.id.lvWords);
        lvWords.setVisibility(View.GONE);
    }

    /**
     * setText runs the TextWatcher synchronously, so settingText must be true around it; otherwise
     * setting "java" here would report a user edit and start a suggestion lookup.
     */
    public final void setKeyword(@NotNull String keyword) {
        EditText etSearch = findViewById(R.id.etSearch);
        settingText = true;
        etSearch.setText(keyword);
        // Puts the cursor after the last character of the new keyword.
        etSearch.setSelection(keyword.length());
        settingText = false;
    }

    public final void setCity(@NotNull String name) {
        TextView tvCity = findViewById(R.id.tvCity);
        tvCity.setText(name);
    }

    public final void setHint(@NotNull String hint) {
        EditText etSearch = findViewById(R.id.etSearch);
        etSearch.setHint(hint);
    }
}
