/*
 * A SalaryRange read as years of work experience. Its label is derived from min and max, and its
 * equality and hash depend only on those two bounds.
 */
package com.veldevik.candidate.data.model2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExperienceRange extends SalaryRange {

    @NotNull
    private String remark = "";

    public ExperienceRange(int min, int max) {
        super(min, max);
    }

    @Override
    @NotNull
    public String getLabel() {
        // Zero means open-ended. For example, (0,0) gives 不限, (0,3) gives 3年以内, (5,0) gives 5年以上
        // and (1,3) gives 1-3年.
        return (getMin() + getMax() == 0 ? "不限"
                : getMin() == 0 ? getMax() + "年以内"
                : getMax() == 0 ? getMin() + "年以上"
                : getMin() + "-" + getMax() + "年"
        );
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The class must match exactly, so subclasses or other SalaryRange kinds never compare
        // equal.
        if (o != null && Intrinsics.areEqual(o.getClass(), (Object) ExperienceRange.class)) {
            SalaryRange bean = (ExperienceRange) o;
            return bean.getMin() == this.getMin() && bean.getMax() == this.getMax();
        }
        return false;
    }


    @Override
    public void setLabel(@NotNull String remark) {
        this.remark = remark;
    }

    @Override
    public int hashCode() {
        int result = this.getMin();

        result = result * 31 + this.getMax();
        return result;
    }
}
