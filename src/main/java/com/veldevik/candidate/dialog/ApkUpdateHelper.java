/*
 * Checks for a newer app version and runs the ApkUpdater flow: prompt dialog, install permission
 * and download. checkFirUpdate and checkUpdate each store the silent flag and the completion
 * callback in shared fields, then send a request through ProxyFactory. On success, a handler wraps
 * the reply in ApkUpdateInfo and calls startUpdate. On failure, it runs the callback and warns
 * only for a manual check. startUpdate wires InstallPermissionChecker, ApkUpdateCallback and
 * ApkUpdateDialog into one ApkUpdater. Because the handlers read autoCheck and action when they
 * run, two overlapping checks on one helper both see the values set last.
 */
package com.veldevik.candidate.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.kelin.apkUpdater.ActivityStackManager;
import com.kelin.apkUpdater.ApkUpdater;
import com.kelin.apkUpdater.SignatureType;
import com.kelin.apkUpdater.UpdateInfo;
import com.kelin.apkUpdater.callback.DialogEventCallback;
import com.kelin.apkUpdater.callback.IUpdateCallback;
import com.veldevik.candidate.App;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.utils.CandidateMapper;
import com.veldevik.candidate.data.login.dialog.DialogBuilder;
import com.veldevik.candidate.data.domain.exception.ApiException;
import com.veldevik.candidate.data.model2.AppUpdateInfo;
import com.veldevik.candidate.data.model2.VersionResponse;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.data.text.AppInfo;
import com.veldevik.candidate.widget.maxsizeview.MaxSizeRelativeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApkUpdateHelper {

    /**
     * 是否静默更新
     */
    private boolean autoCheck;
    /**
     * 版本信息
     */
    private ApkUpdateInfo apkUpdateInfo;

    /**
     * Completion callback set by the check methods and may be null; failure handlers call it
     * directly, and startUpdate hands it to ApkUpdateCallback.
     */
    private Function0<Unit> action;

    /**
     * 检查Fir更新
     *
     * @param isAutoCheck 是否自动静默更新
     */
    public final void checkFirUpdate(boolean isAutoCheck, @Nullable Function0<Unit> callback) {
        // Both fields must be set before the request starts, because the handlers read them only
        // when the reply arrives.
        autoCheck = isAutoCheck;
        this.action = callback;
        // The value given to request is passed to FetchVersionFunction as its id, which ends up in
        // the getVersion call.
        ProxyFactory.INSTANCE.createIdProxy(FetchVersionFunction.INSTANCE)
                .onSuccess(new SuccessHandler())
                .onFailed(new FailureHandler())
                .request(105L);
    }

    /**
     * Takes the request id and the server's VersionResponse, ignores the id, keeps the wrapped
     * reply in apkUpdateInfo and starts the update with the flag stored at check time.
     */
    class SuccessHandler extends Lambda<Unit> implements Function2<Long, VersionResponse, Unit> {

        SuccessHandler() {
            super(2);
        }

        @Override
        public Unit invoke(Long t, VersionResponse data) {
            apkUpdateInfo = new ApkUpdateInfo(data);
            startUpdate(apkUpdateInfo, autoCheck);
            return Unit.INSTANCE;
        }
    }

    class FailureHandler extends Lambda<Unit> implements Function2<Long, ApiException, Unit> {

        FailureHandler() {
            super(2);
        }

        @Override
        public Unit invoke(Long t, ApiException e) {
            // The caller's callback still runs on failure, so whatever waits on it continues even
            // though no update flow starts.
            if (action != null) {
                action.invoke();
            }
            // Silent checks fail quietly; only a check with isAutoCheck false shows the error
            // message.
            if (!autoCheck) {
                FeedbackUtil.showWarning("检查更新失败:" + e.getErrorMessage());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * 检查更新
     *
     * @param isAutoCheck 是否自动静默更新
     */
    public final void checkUpdate(boolean isAutoCheck, @Nullable Function0<Unit> callback) {
        autoCheck = isAutoCheck;
        this.action = callback;
        // Same flow as checkFirUpdate, but the lookup returns AppUpdateInfo, which SuccessHandler1
        // converts before starting the update.
        ProxyFactory.INSTANCE.createIdProxy(QueryVersionByIdFunction.INSTANCE)
                .onSuccess(new SuccessHandler1())
                .onFailed(new FailureHandler1())
                .request("YOUR_APP_ID");
    }

    class SuccessHandler1 extends Lambda<Unit> implements Function2<String, AppUpdateInfo, Unit> {

        SuccessHandler1() {
            super(2);
        }

        @Override
        public Unit invoke(String t, AppUpdateInfo it) {
            // Integer.parseInt turns the build string into the version code, e.g. "12" becomes 12.
            // A non-numeric build throws NumberFormatException inside this handler. The third
            // argument is a fixed false and the last an empty string.
            VersionResponse response = new VersionResponse(
                    Integer.parseInt(it.getBuild()),
                    it.getVersionShort(),
                    false,
                    it.getInstallUrl(),
                    it.getChangelog(),
                    ""
            );
            apkUpdateInfo = new ApkUpdateInfo(response);
            startUpdate(apkUpdateInfo, autoCheck);
            return Unit.INSTANCE;
        }
    }

    class FailureHandler1 extends Lambda<Unit> implements Function2<String, ApiException, Unit> {

        FailureHandler1() {
            super(2);
        }

        @Override
        public Unit invoke(String t1, ApiException e) {
            if (action != null) {
                action.invoke();
            }
            if (!autoCheck) {
                FeedbackUtil.showWarning("检查更新失败:" + e.getErrorMessage());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * 开始更新
     *
     * @param updateInfo 更新信息
     * @param isAuto     是否静默更新
     */
    private final void startUpdate(ApkUpdateInfo updateInfo, boolean isAuto) {
        // The permission checker gets the same updateInfo so it can read isForceUpdate.
        // setNoDialog installs ApkUpdateDialog, which is built here from whatever activity is on
        // top of the stack at this moment.
        new ApkUpdater.Builder(new InstallPermissionChecker(updateInfo))
                .setCheckWiFiState(false)
                .setCallback(new ApkUpdateCallback(action))
                .setNoDialog(new ApkUpdateDialog())
                .builder()
                .check(updateInfo, isAuto);
    }

    /**
     * Apk更新版本信息实体
     */
    final class ApkUpdateInfo implements UpdateInfo {

        /**
         * Server reply that backs every getter; the wrapper adds only URL resolution, a fixed
         * signature type and a generated file name.
         */
        private final VersionResponse version;

        public ApkUpdateInfo(@NotNull VersionResponse version) {
            this.version = version;
        }

        @NotNull
        @Override
        public String getDownLoadsUrl() {
            // The stored update URL goes through CandidateMapper.toAbsoluteUrl before ApkUpdater
            // downloads from it.
            return CandidateMapper.instance.toAbsoluteUrl(version.getUpdateUrlValue());
        }

        @Override
        public int getVersionCode() {
            return version.getVersionCodeValue();
        }

        @NotNull
        @Override
        public String getVersionName() {
            return version.getVersionNameValue();
        }

        @NotNull
        @Override
        public CharSequence getUpdateMessage() {
            return version.getUpdateDescValue();
        }

        @Nullable
        @Override
        public SignatureType getSignatureType() {
            // Fixed SHA1 type, paired with the signature string from the reply.
            return SignatureType.SHA1;
        }

        @Nullable
        @Override
        public String getSignature() {
            return version.getSignatureValue();
        }

        @Override
        public boolean isForceUpdate() {
            return version.isForceUpdateValue();
        }

        @Nullable
        @Override
        public String getApkName() {
            // The current time in milliseconds prefixes the name, so each call gives a new name,
            // e.g. "<millis>_V2.1.0.apk" for version name 2.1.0.
            return System.currentTimeMillis() + "_V" + getVersionName() + ".apk";
        }

        @Nullable
        @Override
        public int[] getForceUpdateVersionCodes() {
            // No list of version codes is supplied; forcing depends on isForceUpdate alone.
            return null;
        }
    }

    /**
     * Apk更新回调
     */
    private final class ApkUpdateCallback implements IUpdateCallback {

        /**
         * Caller's callback from the check methods; may be null and is checked before each call.
         */
        private final Function0<Unit> completeAction;

        public ApkUpdateCallback(@Nullable Function0<Unit> completeAction) {
            this.completeAction = completeAction;
        }

        @Override
        public void onSuccess(boolean isForce,
                              boolean isAuto,
                              @NotNull String curVersionName,
                              boolean isUI) {
            // The "already latest" toast appears only for a manual check of a non-forced update.
            if (!isForce && !isAuto) {
                FeedbackUtil.showSystem("您使用的已是最新版本");
            }
        }

        @Override
        public void onFiled(boolean isForce,
                            boolean isAuto,
                            boolean isUI,
                            @NotNull String curVersionName,
                            int newVersionCode,
                            boolean needCheckUpdate) {
            if (!isForce && !isAuto) {
                FeedbackUtil.showWarning("检测更新失败");
            }
        }

        @Override
        public void onSilentDownload(@NotNull ApkUpdater updater) {
            // Detaches this callback from the updater, then runs completeAction so the caller
            // continues while the download proceeds silently.
            updater.removeCallback();
            if (completeAction != null) {
                completeAction.invoke();
            }
        }

        @Override
        public void onCompleted() {
            if (completeAction != null) {
                completeAction.invoke();
            }
        }
    }

    /**
     * Apk更新弹窗
     */
    private final class ApkUpdateDialog implements DialogEventCallback,
            View.OnClickListener {

        private final Dialog dialog;

        private final TextView versionText;

        private final TextView contentText;

        private final TextView sureButton;

        private final ProgressBar progressBar;

        private final View closeButton;

        /**
         * Null until the first onShowCheckHintDialog; onClick ignores both buttons until then.
         */
        private ApkUpdater updater;

        public ApkUpdateDialog() {
            // The dialog is tied to the top activity at construction time, not at show time.
            Activity activity = ActivityStackManager.getInstance().getStackTopActivity();
            dialog = new DialogBuilder.Builder(activity)
                    .setContentView(R.layout.dialog_apk_update)
                    .setCancelable(false)
                    .setStyle(R.style.CommonWidgetDialog)
                    .setGravity(Gravity.CENTER)
                    .createDialog();
            MaxSizeRelativeLayout contentView = dialog.findViewById(R.id.mrlContentView);
            // 弹窗最大宽度为屏幕宽度的80%
            contentView.setMaxWidth((int) (0.8 * AppInfo.getScreenWidth$default(AppInfo.INSTANCE, activity, 0.0, 2, null)));
            TextView titleText = dialog.findViewById(R.id.tvTitle);
            // The title uses the app's icon font typeface from App.
            titleText.setTypeface(App.Companion.getIcomoonTypeface());
            versionText = dialog.findViewById(R.id.tvVersion);
            contentText = dialog.findViewById(R.id.tvUpdateContent);
            sureButton = dialog.findViewById(R.id.tvSure);
            progressBar = dialog.findViewById(R.id.pbProgress);
            closeButton = dialog.findViewById(R.id.btnClose);
            closeButton.setOnClickListener(this);
            // Close and confirm both route to onClick, which tells them apart by view id.
            dialog.findViewById(R.id.btnSure).setOnClickListener(this);
        }

        @Override
        public void onShowCheckHintDialog(@NotNull ApkUpdater updater,
                                          @NotNull UpdateInfo updateInfo,
                                          boolean fromUser) {
            this.updater = updater;
            versionText.setText(String.format("V%s", updateInfo.getVersionName()));
            contentText.setText(updateInfo.getUpdateMessage());
            sureButton.setText("立即升级");
            // Hiding close on a forced update leaves confirm as the only way out of a dialog that
            // is not cancelable.
            closeButton.setVisibility(updateInfo.isForceUpdate() ? View.GONE : View.VISIBLE);
            dialog.show();
        }

        @Override
        public void onShowProgressDialog(@NotNull ApkUpdater updater, boolean isSilentDownload) {
            // The same dialog stays open during download; only the button label changes and
            // onProgress fills the bar.
            sureButton.setText("正在下载...");
        }

        @Override
        public void onProgress(@NotNull ApkUpdater updater,
                               long totalSize,
                               long readSize,
                               int progress) {
            // Progress is drawn only while the dialog is showing. At 100 percent, or any value
            // past it, the dialog closes itself.
            if (dialog.isShowing()) {
                progressBar.setProgress(progress);
                if (progress >= 100) {
                    dialog.dismiss();
                }
            }
        }

        @Override
        public void onClick(@NotNull View v) {
            switch (v.getId()) {
                case R.id.btnClose:
                    if (updater != null) {
                        // A false result declines the update, and only then is the dialog
                        // dismissed.
                        updater.setCheckHandlerResult(false);
                        dialog.dismiss();
                    }
                    break;
                case R.id.btnSure:
                    if (updater != null) {
                        // A true result lets the updater go on to download. The dialog stays open
                        // so the progress bar can fill.
                        updater.setCheckHandlerResult(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
