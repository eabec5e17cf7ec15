package com.veldevik.candidate.ui.auth;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0017B\u0005¢\u0006\u0002\u0010\u0004J\u0016\u0010\u000b\u001a\u00020\f2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00020\u000eH\u0016J\u000e\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0010\u001a\u00020\u0011J\u0010\u0010\u0012\u001a\u00020\f2\u0006\u0010\u0013\u001a\u00020\u0014H\u0014J\u0010\u0010\u0015\u001a\u00020\f2\u0006\u0010\u0016\u001a\u00020\u0003H\u0016R\u0014\u0010\u0005\u001a\u00020\u0006X\u0094D¢\u0006\b\n\u0000\u001a\u0004\b\u0007\u0010\bR\u0014\u0010\t\u001a\u00020\u0006X\u0096D¢\u0006\b\n\u0000\u001a\u0004\b\n\u0010\b¨\u0006\u0018"}, d2 = {"Lcom/veldevik/candidate/ui/auth/QRCodeLoginConfirmDelegate;", "Lcom/veldevik/candidate/ui/base/delegate/CommonViewDelegate;", "Lcom/veldevik/candidate/ui/auth/QRCodeLoginConfirmDelegate$Callback;", "", "()V", "pageStateFlags", "", "getPageStateFlags", "()I", "rootLayoutId", "getRootLayoutId", "bindView", "", "viewPresenter", "Lcom/veldevik/candidate/ui/base/presenter/ViewPresenter;", "onConfirmFailed", "message", "", "onViewClick", "v", "Landroid/view/View;", "setInitialData", "data", "Callback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class QRCodeLoginConfirmDelegate extends CommonViewDelegate<QRCodeLoginConfirmDelegate.Callback, Boolean> {

    public static abstract interface Callback extends CommonViewDelegateCallback {
        public abstract void onCancel();

        public abstract void onConfirm();
    }

    @Override
    public void setInitialData(Boolean data) {
        setInitialData(((Boolean) data).booleanValue());
    }

    public void setInitialData(boolean data) {
    }

    private HashMap cachedViews;
    private final int rootLayoutId = R.layout.fragment_qr_code_login_confirm;
    private int pageStateFlags;

    @Override
    protected int getPageStateFlags() {
        return this.pageStateFlags;
    }

    @Override
    public int getRootLayoutId() {
        return this.rootLayoutId;
    }

    @Override
    public void bindView(@NotNull ViewPresenter viewPresenter) {
        Intrinsics.checkParameterIsNotNull(viewPresenter, "viewPresenter");
        super.bindView(viewPresenter);
        View[] views = new View[1];
        Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
        Intrinsics.checkExpressionValueIsNotNull(btnConfirm, "btnConfirm");
        views[0] = btnConfirm;
        setClickableViews(views);
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        super.onViewClick(v);
        if (Intrinsics.areEqual(v, (Button) findViewById(R.id.btnConfirm))) {
            ((Callback) getCallback()).onConfirm();
        }
    }

    public final void onConfirmFailed(@NotNull String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        TextView tvErrorTip = (TextView) findViewById(R.id.tvErrorTip);
        Intrinsics.checkExpressionValueIsNotNull(tvErrorTip, "tvErrorTip");
        tvErrorTip.setText(message);
        Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
        Intrinsics.checkExpressionValueIsNotNull(btnConfirm, "btnConfirm");
        btnConfirm.setText("重新扫码登录");
    }

    @Override
    public View findViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = getView();
        if (view == null) {
            return null;
        }
        view = view.findViewById(i);
        this.cachedViews.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }
}
