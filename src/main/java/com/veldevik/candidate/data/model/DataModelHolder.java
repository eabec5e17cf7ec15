/*
 * Carries search filter lists in one Serializable object. The base class holds the company filters
 * and a searchType fixed at construction. PositionFilterParams adds the position-only lists and
 * always sets POSITION. Companion hands out fresh, empty instances of either kind.
 */
package com.veldevik.candidate.data.model;

import com.veldevik.candidate.data.domain.modeltype.PositionCompanyType;
import com.veldevik.candidate.data.model2.ExperienceRange;
import com.veldevik.candidate.data.model2.FinancingFilter;
import com.veldevik.candidate.data.model2.SalaryRange;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The filters of one search: the company filters (financing status, employee scale, industries);
 * a position search adds salary ranges, working years and degrees ({@link PositionFilterParams}).
 * Empty lists filter nothing.
 */
public class DataModelHolder implements Serializable {
    /**
     * This is the only Companion instance, since its constructor is private.
     */
    public static final DataModelHolder.Companion Companion = new DataModelHolder.Companion();

    /**
     * Set only by the constructor and final, so a holder never changes kind.
     */
    @NotNull
    private final PositionCompanyType searchType;
    /**
     * Each filter list starts empty rather than null, so callers can read and add to it without a
     * null check.
     */
    @NotNull
    private ArrayList<FinancingFilter> financingStatus = new ArrayList<>();
    @NotNull
    private ArrayList<Integer> employeeScale = new ArrayList<>();
    @NotNull
    private ArrayList<Integer> industryCodes = new ArrayList<>();

    public DataModelHolder(@NotNull PositionCompanyType searchType) {
        this.searchType = searchType;
    }

    @NotNull
    public final PositionCompanyType getSearchType() {
        return searchType;
    }

    /**
     * The getter returns the holder's own list, so a caller's additions change this holder's
     * filters.
     */
    @NotNull
    public final ArrayList<FinancingFilter> getFinancingStatus() {
        return financingStatus;
    }

    /**
     * The setter stores the given reference without making a copy here, so later changes to that
     * list also show in this holder.
     */
    public final void setFinancingStatus(@NotNull ArrayList<FinancingFilter> financingStatus) {
        this.financingStatus = financingStatus;
    }

    @NotNull
    public final ArrayList<Integer> getEmployeeScale() {
        return employeeScale;
    }

    public final void setEmployeeScale(@NotNull ArrayList<Integer> employeeScale) {
        this.employeeScale = employeeScale;
    }

    @NotNull
    public final ArrayList<Integer> getIndustryCodes() {
        return industryCodes;
    }

    public final void setIndustryCodes(@NotNull ArrayList<Integer> industryCodes) {
        this.industryCodes = industryCodes;
    }

    /**
     * The filters of a position search.
     */
    public static final class PositionFilterParams extends DataModelHolder {
        @NotNull
        private ArrayList<SalaryRange> salaryRanges = new ArrayList<>();
        @NotNull
        private ArrayList<ExperienceRange> workingYears = new ArrayList<>();
        @NotNull
        private ArrayList<Integer> lowerDegree = new ArrayList<>();

        /**
         * Always POSITION, so a PositionFilterParams cannot be built as a company filter.
         */
        public PositionFilterParams() {
            super(PositionCompanyType.POSITION);
        }

        @NotNull
        public final ArrayList<SalaryRange> getSalaryRanges() {
            return salaryRanges;
        }

        public final void setSalaryRanges(@NotNull ArrayList<SalaryRange> salaryRanges) {
            this.salaryRanges = salaryRanges;
        }

        @NotNull
        public final ArrayList<ExperienceRange> getWorkingYears() {
            return workingYears;
        }

        public final void setWorkingYears(@NotNull ArrayList<ExperienceRange> workingYears) {
            this.workingYears = workingYears;
        }

        @NotNull
        public final ArrayList<Integer> getLowerDegree() {
            return lowerDegree;
        }

        public final void setLowerDegree(@NotNull ArrayList<Integer> lowerDegree) {
            this.lowerDegree = lowerDegree;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Empty filters of a position search.
         */
        @NotNull
        public final DataModelHolder getDefault() {
            // Builds a new object on each call, so changing one result's lists never affects
            // another's.
            return new PositionFilterParams();
        }

        /**
         * Empty filters of a company search.
         */
        @NotNull
        public final DataModelHolder getAlternate() {
            // Returns a plain DataModelHolder with no salary, working-year or degree lists. Code
            // that needs those must check for PositionFilterParams first.
            return new DataModelHolder(PositionCompanyType.COMPANY);
        }
    }
}
