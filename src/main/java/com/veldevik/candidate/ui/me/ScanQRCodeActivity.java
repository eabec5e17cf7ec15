/*
 * Runs a camera barcode scanner once the camera permission is granted and decodes codes
 * continuously. A code with the scan-login prefix goes to the scan-login API through a lazily
 * built id proxy. On success the loading dialog closes, the success screen opens and the activity
 * finishes. On failure the error is shown and scanning resumes, and an unrecognized code asks the
 * user to rescan or leave. The CaptureManager exists only after permission is granted, so every
 * lifecycle forward checks it for null. Proxies register through attachToOwner and are unbound in
 * onDestroy.
 */
package com.veldevik.candidate.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.kelin.okpermission.OkPermission;
import com.kelin.okpermission.Renewable;
import com.veldevik.candidate.EnvConfig;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.proxy.IdDataProxy;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.data.proxy.ProxyOwner;
import com.veldevik.candidate.data.proxy.UnBounder;
import com.veldevik.candidate.dialog.DialogHelper;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ScanQRCodeActivity extends BaseActivity implements ProxyOwner {
    // Proxies attached to this screen; they are released in onDestroy.
    private final ArrayList<UnBounder> proxies = new ArrayList<>();
    /**
     * Read from the intent on first use and false when the extra is absent. Deferring the read
     * keeps getIntent out of the constructor, which runs before the activity has its intent.
     */
    private final Lazy<Boolean> isUploadResumeDelegate;
    /**
     * Built on first request, so its success and failure handlers are only wired up once a code
     * has actually been decoded.
     */
    private final Lazy<IdDataProxy<String, Boolean>> qrCodeLoginProxyDelegate;
    /**
     * Null until the camera permission is granted; if the permission is refused the activity
     * finishes without creating it.
     */
    private CaptureManager capture;
    private HashMap _$_cachedViews;
    /**
     * Shared by Companion.putUploadResume, which writes the extra, and the lazy reader, which
     * reads it.
     */
    private static final String uploadResumeExtraKey = "key_is_upload_resume";
    public static final Companion Companion = new Companion();

    public ScanQRCodeActivity() {
        super();
        isUploadResumeDelegate = LazyKt.lazy(new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return getIntent().getBooleanExtra(uploadResumeExtraKey, false);
            }
        });
        qrCodeLoginProxyDelegate = LazyKt.lazy(new Function0<IdDataProxy<String, Boolean>>() {
            @Override
            public IdDataProxy<String, Boolean> invoke() {
                return ProxyFactory.INSTANCE.createIdProxy(new Function1<String, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> invoke(String code) {
                        // The full decoded text, prefix included, is sent together with the
                        // upload-resume flag.
                        return Api.INSTANCE.getLogic().scanLogin(code, isUploadResume());
                    }
                }).bind(ScanQRCodeActivity.this).onSuccess(new Function2<String, Boolean, Unit>() {
                    @Override
                    public Unit invoke(String code, Boolean result) {
                        // Closes the loading dialog that onDecodeSuccess opened before the
                        // request.
                        DialogHelper.INSTANCE.dismissLoading(ScanQRCodeActivity.this);
                        ActivityRouter.INSTANCE.openScanLoginSuccess((Context) ScanQRCodeActivity.this,
                                isUploadResume());
                        // Finishing removes the scanner from the back stack, so going back from
                        // the success screen does not return here.
                        finish();
                        return Unit.INSTANCE;
                    }
                }).onFailed(new Function2<String, ApiException, Unit>() {
                    @Override
                    public Unit invoke(String code, ApiException e) {
                        DialogHelper.INSTANCE.dismissLoading(ScanQRCodeActivity.this);
                        FeedbackUtil.showToast(e.getErrorMessage());
                        // Let the user scan again after a failed login.
                        ((DecoratedBarcodeView) _$_findCachedViewById(R.id.bvBarcode)).resume();
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }

    private final boolean isUploadResume() {
        return isUploadResumeDelegate.getValue();
    }

    private final IdDataProxy<String, Boolean> getQrCodeLoginProxy() {
        return qrCodeLoginProxyDelegate.getValue();
    }

    @Override
    public void attachToOwner(@NotNull UnBounder proxy) {
        proxies.add(proxy);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        setStatusBarMode(0);
        TextView tvWebsite = (TextView) _$_findCachedViewById(R.id.tvWebsite);
        tvWebsite.setText(EnvConfig.getInstance().website);
        ((DecoratedBarcodeView) _$_findCachedViewById(R.id.bvBarcode)).setStatusText("");
        ((Toolbar) _$_findCachedViewById(R.id.tbToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        // If the permission is missing, the request is handed to a dialog with the renewable,
        // which lets the user retry instead of seeing the default prompt.
        OkPermission.Companion.with(this).interceptMissingPermissionDialog(new Function1<Renewable, Unit>() {
            @Override
            public Unit invoke(Renewable renewable) {
                DialogHelper.INSTANCE.showPermissionDialog(ScanQRCodeActivity.this, renewable);
                return Unit.INSTANCE;
            }
        }).addDefaultPermissions("android.permission.CAMERA").checkAndApply(new Function2<Boolean, String[], Unit>() {
            @Override
            public Unit invoke(Boolean granted, String[] permissions) {
                // A refused permission closes the screen, because there is nothing to scan without
                // the camera.
                if (granted) {
                    capture = new CaptureManager(ScanQRCodeActivity.this,
                            (DecoratedBarcodeView) _$_findCachedViewById(R.id.bvBarcode));
                    // Uses the savedInstanceState captured from onCreate, so capture state saved
                    // in onSaveInstanceState is restored.
                    capture.initializeFromIntent(getIntent(), savedInstanceState);
                    capture.decode();
                    ((DecoratedBarcodeView) _$_findCachedViewById(R.id.bvBarcode))
                            .decodeContinuous(new BarcodeCallback() {
                        @Override
                        public void barcodeResult(@Nullable BarcodeResult result) {
                            if (result != null) {
                                ((DecoratedBarcodeView) _$_findCachedViewById(R.id.bvBarcode)).pause();
                                String code = result.getText();
                                // Only scan-login codes are handled; anything else asks for a rescan.
                                if (code.startsWith("llb:candidate:scanlogin::")) {
                                    onDecodeSuccess(code);
                                } else {
                                    onDecodeError();
                                }
                            }
                        }

                        @Override
                        public void possibleResultPoints(@Nullable List<ResultPoint> resultPoints) {
                        }
                    });
                } else {
                    finish();
                }
                return Unit.INSTANCE;
            }
        });
    }

    private final void onDecodeSuccess(String code) {
        // Shows a loading dialog with its default options; it stays open until the proxy's success
        // or failure handler dismisses it.
        DialogHelper.showLoading$default(DialogHelper.INSTANCE, this, false, null, 6, null);
        getQrCodeLoginProxy().request(code);
    }

    private final void onDecodeError() {
        // Confirming resumes the paused scanner for another try; cancelling closes the screen.
        DialogHelper.INSTANCE.showConfirmDialog(this,
                "\u4e0d\u80fd\u8bc6\u522b\u7684\u4e8c\u7ef4\u7801\uff0c\u8bf7\u91cd\u65b0\u626b\u63cf\u3002",
                "\u786e\u5b9a", "\u53d6\u6d88", new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean confirmed) {
                if (confirmed) {
                    ((DecoratedBarcodeView) _$_findCachedViewById(R.id.bvBarcode)).resume();
                } else {
                    finish();
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        CaptureManager capture = this.capture;
        if (capture != null) {
            capture.onDestroy();
        }
        Iterator<UnBounder> iterator = proxies.iterator();
        while (iterator.hasNext()) {
            // Unbinds every registered proxy with its default argument, so a login response that
            // arrives after this point is not delivered to the destroyed screen.
            UnBounder.Disposer.unbind$default(iterator.next(), false, 1, null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        // The scanner view gets the key first; the activity's default handling runs only when the
        // view does not consume it.
        return ((DecoratedBarcodeView) _$_findCachedViewById(R.id.bvBarcode)).onKeyDown(keyCode, event)
                || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        CaptureManager capture = this.capture;
        if (capture != null) {
            capture.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CaptureManager capture = this.capture;
        if (capture != null) {
            capture.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        CaptureManager capture = this.capture;
        if (capture != null) {
            // Lets CaptureManager store its own state, which initializeFromIntent reads back after
            // the activity is recreated.
            capture.onSaveInstanceState(outState);
        }
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if (_$_cachedViews == null) {
            _$_cachedViews = new HashMap();
        }
        View view = (View) _$_cachedViews.get(viewId);
        if (view == null) {
            // A missing id stores null, and since get returns null the next call looks it up
            // again.
            view = findViewById(viewId);
            _$_cachedViews.put(viewId, view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cachedViews = _$_cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    public static final class Companion {

        /**
         * isUploadResume 是否是从上传简历里面进来的
         */
        public final void putUploadResume(@NotNull Intent intent, boolean isUploadResume) {
            // Call this on the launch intent before starting the activity; without it,
            // isUploadResume reads false.
            intent.putExtra(uploadResumeExtraKey, isUploadResume);
        }

        private Companion() {
            super();
        }
    }
}
