/*
 * Edits the resume's certificate list without an initial load. The list comes from the arguments
 * and is cached in a field, and that one list is what the view shows, what the selector adds to,
 * and what the save request sends. Tapping add starts the selector for a result; a returned pick
 * is appended unless a certificate with the same name is already there, and then the view is
 * refreshed. Saving from the menu calls request with the list as its id. The result either closes
 * the page with RESULT_OK or shows an alert and stays open.
 */
package com.veldevik.candidate.ui.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.proxy.ActionParameter;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.presenter.CommonFragmentPresenter;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import java.util.ArrayList;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 编辑证书: 已选证书以标签显示(点击移除), "添加"从后台的证书候选项中选择; 菜单"保存"提交后回到上一页
 */
public final class CertificatesEditorFragment extends CommonFragmentPresenter<CertificatesEditorDelegate, CertificatesEditorDelegate.Callback, ArrayList<Dict>, Boolean, ArrayList<Dict>> {
    private static final String KEY_CERTIFICATES = "key_certificates";
    /**
     * onActivityResult matches this request code to recognise the selector's result.
     */
    private static final int REQUEST_CERTIFICATE = 1;

    private final CertificatesEditorDelegate.Callback viewCallback = new CertificatesCallback();
    private ArrayList<Dict> certificates;

    @NotNull
    public static Bundle createArguments(@NotNull ArrayList<Dict> certificates) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CERTIFICATES, certificates);
        return bundle;
    }

    /**
     * 页面编辑的证书列表, 取自参数; 标签的移除与添加都改这一个列表
     */
    @NotNull
    @SuppressWarnings("unchecked")
    private ArrayList<Dict> getCertificates() {
        // Read from the arguments on first use, or a new empty list when none was passed. Later
        // calls return the same object, so additions accumulate on it.
        if (certificates == null) {
            certificates = (ArrayList<Dict>) getArgumentBundle().getSerializable(KEY_CERTIFICATES);
            if (certificates == null) {
                certificates = new ArrayList<>();
            }
        }
        return certificates;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked, and the save item would never
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Saves the current list as it stands, including any additions made on this page.
            request(getCertificates(), true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @NotNull
    @Override
    public CertificatesEditorDelegate.Callback getViewCallback() {
        return viewCallback;
    }

    @Override
    public ArrayList<Dict> getInitialRequestId() {
        // The id is the live list itself, so it always reflects the latest edits.
        return getCertificates();
    }

    /**
     * 数据来自参数, 不加载
     */
    @Override
    protected int getSetupMode() {
        return 0;
    }

    @Override
    protected void onSetup() {
        // With setup mode 0, the view is filled straight from the arguments. This relies on the
        // view delegate already being bound when onSetup runs.
        getViewDelegate().setInitialData(getCertificates());
    }

    @NotNull
    @Override
    protected Observable<Boolean> getApiObservable(ArrayList<Dict> id) {
        // The whole list is sent in one call.
        return Api.INSTANCE.getLogic().saveCertificates(id);
    }

    @Override
    protected boolean onInterceptLoadSuccess(ArrayList<Dict> id, @NotNull ActionParameter act, Boolean d) {
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showSuccess("保存成功！");
        // RESULT_OK is set before finishing, so the screen that opened this editor can tell that
        // the certificates were saved.
        requireActivity().setResult(Activity.RESULT_OK);
        finish();
        return true;
    }

    @Override
    protected boolean onInterceptLoadFailed(ArrayList<Dict> id, @NotNull ActionParameter act, @NotNull ApiException e) {
        DialogHelper.INSTANCE.hideProgress(getContext());
        FeedbackUtil.showAlert(e.getErrorMessage());
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and missing data are all ignored.
        if (requestCode == REQUEST_CERTIFICATE && resultCode == Activity.RESULT_OK && data != null) {
            Dict certificate = ResumeEditSelectorFragment.Companion.getSelectedDict(data);
            // 同名的证书只保留一个
            for (Dict selected : getCertificates()) {
                // Names are compared with equals, which is case-sensitive. For example, picking a
                // second "CPA" returns early and leaves both the list and the view unchanged.
                if (selected.getName().equals(certificate.getName())) {
                    return;
                }
            }
            getCertificates().add(certificate);
            // The view is given the same list again to redraw its tags with the new certificate.
            getViewDelegate().setInitialData(getCertificates());
        }
    }

    private final class CertificatesCallback extends BasePresenterCallback implements CertificatesEditorDelegate.Callback {
        @Override
        public void onAddClicked() {
            // The result comes back to onActivityResult under REQUEST_CERTIFICATE.
            startActivityForResult(SubscribeActivity.Companion.selectorIntent(getContext(), SelectType.CERTIFICATE), REQUEST_CERTIFICATE);
        }
    }
}
