package com.veldevik.candidate.ui.me;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.StorageConfig;
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.widget.FixedWebView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0003J\u0016\u0010\b\u001a\u00020\t2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u00020\u000bH\u0016J\u000e\u0010\f\u001a\u00020\t2\u0006\u0010\r\u001a\u00020\u000eR\u0014\u0010\u0004\u001a\u00020\u0005X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0010", d2 = {"Lcom/veldevik/candidate/ui/me/PrivacyDelegate;", "Lcom/veldevik/candidate/ui/base/delegate/BaseViewDelegate;", "Lcom/veldevik/candidate/ui/me/PrivacyDelegate$Callback;", "()V", "rootLayoutId", "", "getRootLayoutId", "()I", "bindView", "", "viewPresenter", "Lcom/veldevik/candidate/ui/base/presenter/ViewPresenter;", "setData", "source", "", "Callback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class PrivacyDelegate extends BaseViewDelegate<PrivacyDelegate.Callback> {
    private final int rootLayoutId = R.layout.fragment_privacy;
    private HashMap _$_findViewCache;

    public interface Callback extends BaseViewDelegate.BaseDelegateCallback {

    }

    @Override
    public void bindView(@NotNull ViewPresenter<Callback> viewPresenter) {
        WebView privacy_content;
        Intrinsics.checkParameterIsNotNull(viewPresenter, "viewPresenter");
        super.bindView(viewPresenter);
        privacy_content = (FixedWebView) findCachedViewById(R.id.privacy_content);
        Intrinsics.checkExpressionValueIsNotNull(privacy_content, "privacy_content");
        WebSettings webSettings = privacy_content.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(webSettings, "privacy_content.settings");
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public int getRootLayoutId() {
        return rootLayoutId;
    }

    public final void setData(@NotNull String source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        WebView webView = (WebView)findCachedViewById(R.id.privacy_content);
        String baseUrl = StorageConfig.INSTANCE.getLogDir();
        String mimeType = "text/html";
        String data = source;
        String encoding = "UTF-8";
        webView.loadDataWithBaseURL(baseUrl,
            data, mimeType, encoding, null);
    }

    @Override
    public void clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            HashMap mm = _$_findViewCache;
            if (mm != null) {
                mm.clear();
            }
        }
    }

    @Override
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }
}
