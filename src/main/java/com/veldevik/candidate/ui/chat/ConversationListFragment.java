/*
 * Shows a paged list of conversations that switches between the locally cached session list and a
 * server-side keyword search. The query callback trims the typed keywords into one shared, lazily
 * created request and sets searchMode when they are non-empty, then refreshes. getApiObservable
 * picks the data source from searchMode, and the two mappers tag each result with a fromDb flag
 * that transformUIData reads. Cached results that arrive while searching are replaced by the items
 * already shown, so the cache stream cannot overwrite search results. Tapping a row's delete
 * button opens a confirm dialog whose callback sends the delete request.
 */
package com.veldevik.candidate.ui.chat;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.CacheHelper;
import com.veldevik.candidate.data.domain.argument.ConversationListReq;
import com.veldevik.candidate.data.domain.message.ConversationRespnse;
import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter;
import com.veldevik.candidate.ui.message.cell.ConversationListCell;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ConversationListFragment extends ItemListFragmentPresenter<ConversationListDelegate, ConversationListDelegate.Callback, ConversationListReq, ConversationListCell, ConversationRespnse> {
    /**
     * Maps view ids to views. It is created on the first lookup and cleared in onDestroyView, so
     * views from a destroyed hierarchy are not handed out later.
     */
    private HashMap _$_findViewCache;
    /**
     * True only while the trimmed keywords are non-empty. It is set in onQueryChanged and read by
     * both getApiObservable and transformUIData.
     */
    private boolean searchMode;
    /**
     * One request instance is built on first access and reused afterwards; onQueryChanged changes
     * its keywords in place rather than replacing it.
     */
    private final Lazy initialRequestId$delegate = LazyKt.lazy(RequestFactory.INSTANCE);
    /**
     * The search-aware callback is built on first access.
     */
    private final Lazy viewCallback$delegate = LazyKt.lazy(new SearchCallbackFactory());
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConversationListFragment.class), "initialRequestId", "getInitialRequestId()Lcom/veldevik/candidate/data/domain/argument/ConversationListReq;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConversationListFragment.class), "viewCallback", "getViewCallback()Lcom/veldevik/candidate/ui/message/ConversationListDelegate$Callback;"))};

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // With no view yet, null is returned and nothing is cached, so a call made after the
            // view exists still looks it up.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    @NotNull
    public ConversationListReq getInitialRequestId() {
        Lazy lazy = this.initialRequestId$delegate;
        KProperty property = $$delegatedProperties[0];
        return (ConversationListReq) lazy.getValue();
    }

    @Override
    @NotNull
    public ConversationListDelegate.Callback getViewCallback() {
        Lazy lazy = this.viewCallback$delegate;
        KProperty property = $$delegatedProperties[1];
        return (ConversationListDelegate.Callback) lazy.getValue();
    }

    @Override
    protected boolean getSaveDelegate() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base teardown so no lookup can keep a reference into the
        // destroyed view hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    @NotNull
    protected Observable<ConversationRespnse> getApiObservable(@NotNull ConversationListReq id, int page, int size) {
        // While searching, query the server; otherwise read the locally cached conversations
        if (this.searchMode) {
            // The trimmed keywords, page and size all go to the server, and NetworkResponseMapper
            // tags the result fromDb false so it always becomes cells.
            Observable map = Api.INSTANCE.getIm().getConversationPage(id.getKeyWords(), page, size).map(NetworkResponseMapper.INSTANCE);
            return map;
        }
        CacheHelper imCache = CacheHelper.instance;
        Context requireContext = requireContext();
        // The cache path ignores page and size, emits the whole cached list and tags it fromDb
        // true.
        Observable map2 = imCache.getSession(requireContext).getConversations().map(CacheResponseMapper.INSTANCE);
        return map2;
    }

    @Override
    protected void transformUIData(int i, @NotNull List<ConversationListCell> list, @NotNull ConversationRespnse conversationRespnse) {
        List items;
        // Cached data arriving during a search keeps the currently shown items
        if (conversationRespnse.getFromDb() && this.searchMode) {
            // Copies the items already on screen instead of the cached data. For example, if a
            // search shows 3 results and the cache emits 10 conversations, the list gets the same
            // 3. With no current items nothing is added.
            List list2 = (List) getCurrentItems();
            if (list2 == null || (items = CollectionsKt.toMutableList(list2)) == null) {
                items = new ArrayList();
            }
            list.addAll(items);
            return;
        }
        // In every other case each conversation becomes one cell, in order; empty data adds
        // nothing.
        Iterable<ImConversation> data = conversationRespnse.getData();
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
        for (ImConversation imConversation : data) {
            arrayList.add(new ConversationListCell(imConversation));
        }
        list.addAll((List) arrayList);
    }

    @Override
    protected boolean onInterceptListItemChildClick(int i, @NotNull View view, @NotNull ConversationListCell conversationListCell) {
        // Child clicks other than the delete button go to the base handler.
        if (view.getId() != R.id.item_conversation_delete) {
            return super.onInterceptListItemChildClick(i, view, conversationListCell);
        }
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        FragmentActivity requireActivity = requireActivity();
        // Returning true consumes the click. Deletion happens only later, when the dialog reports
        // confirmation to DeleteConfirmCallback.
        dialogHelper.showCenterConfirmAgainDialog(requireActivity, "你确定要删除该会话？", "确定", "取消", new DeleteConfirmCallback(conversationListCell));
        return true;
    }

    private final class ConversationListDelegateCallback extends ItemListFragmentPresenter<ConversationListDelegate, ConversationListDelegate.Callback, ConversationListReq, ConversationListCell, ConversationRespnse>.ItemListCallback implements ConversationListDelegate.Callback {
        public ConversationListDelegateCallback() {
            super();
        }

        @Override
        public void onQueryChanged(@NotNull String keyWords) {
            // Trimming makes whitespace-only input count as empty. For example, "  " leaves
            // searchMode false and keeps the cache source, while " abc " stores "abc" and sets
            // searchMode true.
            ConversationListFragment.this.getInitialRequestId().setKeyWords(StringsKt.trim((CharSequence) keyWords).toString());
            ConversationListFragment.this.searchMode = ConversationListFragment.this.getInitialRequestId().getKeyWords().length() > 0;
            // Triggers a refresh with default arguments so the list reloads under the mode just
            // set.
            CommonViewDelegate.CommonViewDelegateCallback.DefaultCallbacks.onRefreshWithDefaults(this, false, 1, null);
        }

        @Override
        public void onSearchCleared(boolean z) {
            // The base clear handling runs only when the keywords are already empty; while
            // keywords remain it is skipped.
            if (!(ConversationListFragment.this.getInitialRequestId().getKeyWords().length() > 0)) {
                super.onSearchCleared(z);
            }
        }
    }

    /**
     * Supplies the lazy initializer for viewCallback, so the inner callback is created on the
     * fragment's first request for it.
     */
    private final class SearchCallbackFactory extends Lambda<ConversationListDelegateCallback> implements Function0<ConversationListDelegateCallback> {

        SearchCallbackFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final ConversationListDelegateCallback invoke() {
            return new ConversationListDelegateCallback();
        }
    }
}
