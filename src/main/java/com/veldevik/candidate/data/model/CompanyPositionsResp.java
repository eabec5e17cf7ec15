/*
 * Carries one page of company positions: a list of Dict entries, a list of JobSummary items and a
 * total count. The two lists are fixed at construction, while totals can be reassigned through
 * setTotals. Equality and hashing cover all three fields, and copy$default lets callers replace
 * only some of them.
 */
package com.veldevik.candidate.data.model;

import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.data.domain.model.dict.Dict;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class CompanyPositionsResp {
    @NotNull
    private final List<Dict> functions;
    @NotNull
    private final List<JobSummary> positions;
    /**
     * The only mutable field; because equals and hashCode read it, calling setTotals changes both,
     * including for an instance already stored in a hash-based collection.
     */
    private long totals;

    public CompanyPositionsResp(@NotNull List<Dict> functions, @NotNull List<JobSummary> positions, long totals) {
        Intrinsics.checkParameterIsNotNull(functions, "functions");
        Intrinsics.checkParameterIsNotNull(positions, "positions");
        this.functions = functions;
        this.positions = positions;
        this.totals = totals;
    }

    public final void setTotals(long number) {
        this.totals = number;
    }

    @NotNull
    public final List<Dict> getFunctions() {
        return this.functions;
    }

    @NotNull
    public final List<JobSummary> getPositions() {
        return this.positions;
    }

    public final long getTotals() {
        return this.totals;
    }

    /**
     * Mask bits 1, 2 and 4 keep the source's functions, positions and totals; with mask 3 only
     * totals comes from the argument, and the result shares the original list references.
     */
    public static CompanyPositionsResp copy$default(CompanyPositionsResp resp, List functions, List positions, long totals, int mask, Object marker) {
        if ((mask & 1) != 0) {
            functions = resp.functions;
        }
        if ((mask & 2) != 0) {
            positions = resp.positions;
        }
        if ((mask & 4) != 0) {
            totals = resp.totals;
        }
        return resp.copy(functions, positions, totals);
    }

    @NotNull
    public final CompanyPositionsResp copy(@NotNull List<Dict> functions, @NotNull List<JobSummary> positions, long totals) {
        Intrinsics.checkParameterIsNotNull(functions, "functions");
        Intrinsics.checkParameterIsNotNull(positions, "positions");
        return new CompanyPositionsResp(functions, positions, totals);
    }

    @NotNull
    public final List<Dict> component1() {
        return this.functions;
    }

    @NotNull
    public final List<JobSummary> component2() {
        return this.positions;
    }

    public final long component3() {
        return this.totals;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof CompanyPositionsResp) {
                CompanyPositionsResp other = (CompanyPositionsResp) o;
                // The lists compare element by element through their own equals, so two responses
                // with equal contents in different list instances are equal.
                if (Intrinsics.areEqual(this.functions, other.functions) && Intrinsics.areEqual(this.positions, other.positions) && this.totals == other.totals) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<Dict> functions = this.functions;
        int result = (functions != null ? functions.hashCode() : 0) * 31;
        List<JobSummary> positions = this.positions;
        result = (result + (positions != null ? positions.hashCode() : 0)) * 31;
        // The long is folded into an int by XORing its high 32 bits into its low 32, so a totals
        // of 4294967296 and a totals of 1 both contribute 1.
        long totals = this.totals;
        return result + (int) (totals ^ totals >>> 32);
    }

    @Override
    @NotNull
    public String toString() {
        return "CompanyPositionsResp(functions=" + this.functions + ", positions=" + this.positions + ", totals=" + this.totals + ")";
    }
}
