/*
 * One shared supplier with no arguments that returns the Observable of ResumeDetailResp from the
 * logic API's getResumeDetail. It takes no id, so which resume comes back is decided by the API.
 */
package com.veldevik.candidate.ui;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.ResumeDetailResp;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class UserInfoSupplier extends Lambda<Observable<ResumeDetailResp>> implements Function0<Observable<ResumeDetailResp>> {
    public final static UserInfoSupplier INSTANCE = new UserInfoSupplier();

    UserInfoSupplier() {
        super(0);
    }

    @NotNull
    @Override
    public final Observable<ResumeDetailResp> invoke() {
        return Api.INSTANCE.getLogic().getResumeDetail();
    }
}
