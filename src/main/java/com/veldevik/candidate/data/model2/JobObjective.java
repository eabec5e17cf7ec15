/*
 * Holds one job objective: the position and location dictionaries, the industry list, the salary
 * bounds and the default, showCancel and checked flags. Every field but checked is final, and
 * setChecked is the only way state changes after construction. Three constructors lead to the full
 * one. The short one fixes showCancel and checked to false. The masked one clears each of the two
 * whose bit is set in mask. Being Serializable, the whole object, industry list included, can be
 * written out as one.
 */
package com.veldevik.candidate.data.model2;

import com.veldevik.candidate.data.domain.model.area.Area;
import com.veldevik.candidate.data.domain.model.dict.Dict;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 求职意向 (subscription): the wanted position, city and industries and the salary range in
 * thousands. id -1 marks one not saved yet.
 */
public final class JobObjective implements Serializable {
    @NotNull
    private final Dict position;
    @NotNull
    private final Area location;
    private final long id;
    /**
     * Kept by reference, so changes made through getIndustry alter this objective too.
     */
    @NotNull
    private final ArrayList<Dict> industry;
    private final int salaryLow;
    private final int salaryUp;
    private final boolean isDefault;
    private final boolean showCancel;
    private boolean checked;

    public JobObjective(@NotNull Dict position, @NotNull Area location, long id, @NotNull ArrayList<Dict> industry,
                        int salaryLow, int salaryUp, boolean isDefault, boolean showCancel, boolean checked) {
        this.position = position;
        this.location = location;
        this.id = id;
        this.industry = industry;
        this.salaryLow = salaryLow;
        this.salaryUp = salaryUp;
        this.isDefault = isDefault;
        this.showCancel = showCancel;
        this.checked = checked;
    }

    public JobObjective(@NotNull Dict position, @NotNull Area location, long id, @NotNull ArrayList<Dict> industry,
                        int salaryLow, int salaryUp, boolean isDefault) {
        this(position, location, id, industry, salaryLow, salaryUp, isDefault, false, false);
    }

    /**
     * Bits 128 and 256 of mask stand for showCancel and checked, which then default to false.
     */
    public JobObjective(Dict position, Area location, long id, ArrayList<Dict> industry, int salaryLow, int salaryUp,
                        boolean isDefault, boolean showCancel, boolean checked, int mask, DefaultConstructorMarker marker) {
        // With showCancel and checked both passed true, mask 128 gives showCancel false and
        // checked true, mask 384 clears both, and mask 0 keeps both as passed. Other bits of mask
        // have no effect here.
        this(position, location, id, industry, salaryLow, salaryUp, isDefault,
                (mask & 128) == 0 && showCancel, (mask & 256) == 0 && checked);
    }

    @NotNull
    public final Dict getPosition() {
        return position;
    }

    @NotNull
    public final Area getLocation() {
        return location;
    }

    public final long getId() {
        return id;
    }

    @NotNull
    public final ArrayList<Dict> getIndustry() {
        return industry;
    }

    public final int getSalaryLow() {
        return salaryLow;
    }

    public final int getSalaryUp() {
        return salaryUp;
    }

    public final boolean isDefault() {
        return isDefault;
    }

    public final boolean getShowCancel() {
        return showCancel;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }
}
