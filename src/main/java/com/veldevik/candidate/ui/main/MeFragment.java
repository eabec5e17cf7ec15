/*
 * Profile tab. Its rows open the resume, job objectives, settings, QR-scan and position-list
 * screens through ActivityRouter. On each resume it shows the cached profile at once, then fetches
 * the profile from the server and shows and caches it only if it belongs to the same user.
 */
package com.veldevik.candidate.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.data.model2.UserProfile;
import com.veldevik.candidate.data.proxy.ProxyFactory;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.ui.CommonActivity;
import com.veldevik.candidate.ui.base.BaseFragment;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 我的: 当前用户的名字与手机号, 进入我的简历、求职意向、扫码登录与设置
 */
public final class MeFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // The three position rows share openMyPositions and differ only in the CommonActivity page
        // constant they pass.
        view.findViewById(R.id.tvMyResume).setOnClickListener(v -> ActivityRouter.openMyProfile(requireActivity()));
        view.findViewById(R.id.tvJobObjectives).setOnClickListener(v -> ActivityRouter.INSTANCE.openJobObjectives(requireActivity()));
        view.findViewById(R.id.tvSettings).setOnClickListener(v -> ActivityRouter.INSTANCE.startSettings(requireActivity()));
        view.findViewById(R.id.tvScanQrCode).setOnClickListener(v -> ActivityRouter.INSTANCE.navigateTo(requireActivity(), false));
        view.findViewById(R.id.tvChattedPositions).setOnClickListener(v -> ActivityRouter.INSTANCE.openMyPositions(requireActivity(), CommonActivity.PAGE_CHATTED_POSITIONS));
        view.findViewById(R.id.tvSentCvPositions).setOnClickListener(v -> ActivityRouter.INSTANCE.openMyPositions(requireActivity(), CommonActivity.PAGE_SENT_CV_POSITIONS));
        view.findViewById(R.id.tvInterviewPositions).setOnClickListener(v -> ActivityRouter.INSTANCE.openMyPositions(requireActivity(), CommonActivity.PAGE_INTERVIEW_POSITIONS));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached profile fills the name and phone number right away, before the network
        // response arrives.
        showProfile(UserProfileManager.getInstance().getUserProfile());
        // 每次显示时以账号现在的资料(改名、换手机号后)刷新; 其间已退出登录时不再保存
        ProxyFactory.INSTANCE.createProxy(() -> Api.INSTANCE.getAuth().getUserProfile()).onSuccess(profile -> {
            // A response for a different user key is discarded whole, so neither the cache nor the
            // screen changes.
            if (profile.getUserKey() == UserProfileManager.getInstance().getUserProfile().getUserKey()) {
                UserProfileManager.getInstance().setUserProfile(profile);
                showProfile(profile);
            }
            return Unit.INSTANCE;
        }).request();
    }

    private void showProfile(UserProfile profile) {
        // getView is null once the view is destroyed, for example when the response arrives after
        // leaving the tab, and then nothing is updated.
        View view = getView();
        if (view != null) {
            ((TextView) view.findViewById(R.id.tvName)).setText(profile.getUsername());
            ((TextView) view.findViewById(R.id.tvPhone)).setText(profile.getPhoneNumber());
        }
    }
}
