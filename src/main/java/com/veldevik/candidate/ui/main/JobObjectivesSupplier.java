/*
 * Supplies, as a no-argument Kotlin function, an Observable of the job objective list fetched
 * through the shared API logic; the class holds no state, so one shared INSTANCE serves every
 * caller.
 */
package com.veldevik.candidate.ui.main;

import com.veldevik.candidate.data.core.Api;
import com.veldevik.candidate.data.model2.JobObjective;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.jetbrains.annotations.NotNull;

final class JobObjectivesSupplier extends Lambda<Observable<List<JobObjective>>> implements Function0<Observable<List<JobObjective>>> {
    public static final JobObjectivesSupplier INSTANCE = new JobObjectivesSupplier();

    @Override
    @NotNull
    public final Observable<List<JobObjective>> invoke() {
        return Api.INSTANCE.getLogic().getJobObjectives();
    }

    JobObjectivesSupplier() {
        // Passing 0 records the arity of this function, matching the argument-free invoke.
        super(0);
    }
}
