/*
 * Checks a fetched resume in a fixed order: basic info, then work experience, then education. At
 * the first gap it shows an alert and opens the SubscribeActivity screen for that section. Only a
 * resume that passes all three checks calls the Boolean callback, with true. An incomplete resume
 * never calls it.
 */
package com.veldevik.candidate.ui;

import android.content.Context;

import com.veldevik.candidate.data.model2.ResumeDetailResp;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.subscribe.SubscribeActivity;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ProfileCheckCallback extends Lambda<Unit> implements Function1<ResumeDetailResp, Unit> {
    final Function1<? super Boolean, Unit> callback;
    final Context context;

    ProfileCheckCallback(Context context, Function1<? super Boolean, Unit> function1) {
        super(1);
        this.context = context;
        this.callback = function1;
    }

    // Sends the user to the first incomplete part of the resume; reports true once everything is filled in.
    public final void checkProfile(@NotNull ResumeDetailResp data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        String name = data.getBasicInfo().getName();
        boolean z = false;
        // An empty name counts as missing, the same as null. The flag carries that into the
        // combined test below.
        if (name == null || name.length() == 0) {
            z = true;
        }
        // Any one of gender, birthday or work start date being null sends the user to the basic
        // info form, filled with the current basic info. getBasicInfo() must not return null, or
        // this throws.
        if (z || data.getBasicInfo().getGender() == null || data.getBasicInfo().getBirthday() == null || data.getBasicInfo().getStartWorkAt() == null) {
            FeedbackUtil.showAlert("请完善个人信息");
            Context context = this.context;
            context.startActivity(SubscribeActivity.Companion.basicInfoIntent(context, data.getBasicInfo()));
            // Returning stops a second alert and screen from stacking on top of this one.
            return;
        }
        Collection workExperience = data.getWorkExperience();
        // Null and empty lists are treated alike. For example, a resume with full basic info and
        // zero work entries stops here, even if education is filled in.
        if (workExperience == null || workExperience.isEmpty()) {
            FeedbackUtil.showAlert("请至少填写一个工作经历");
            Context context2 = this.context;
            context2.startActivity(SubscribeActivity.Companion.workExperienceIntent(context2));
            return;
        }
        Collection educationExperience = data.getEducationExperience();
        if (educationExperience == null || educationExperience.isEmpty()) {
            FeedbackUtil.showAlert("请至少填写一个教育经历");
            Context context3 = this.context;
            context3.startActivity(SubscribeActivity.Companion.educationIntent(context3));
            return;
        }
        Function1<? super Boolean, Unit> function1 = this.callback;
        // With no callback, a complete resume passes without any signal.
        if (function1 != null) {
            function1.invoke(true);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ResumeDetailResp resumeDetailResp) {
        checkProfile(resumeDetailResp);
        return Unit.INSTANCE;
    }
}
