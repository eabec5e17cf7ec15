/*
 * Describes a salary range in thousands with integer bounds, used as a selectable filter and tag.
 * The display text is built from min and max, with a zero bound meaning that side is open.
 * Equality and hashing use only the two bounds, never the flags.
 */
package com.veldevik.candidate.data.model2;

public class SalaryRange implements com.veldevik.candidate.data.model.base.Selectable, com.veldevik.candidate.data.domain.model.base.TagModel {
    private final int min;
    private final int max;
    private boolean allSelected = false;
    private boolean checked = false;
    @org.jetbrains.annotations.NotNull()
    private java.lang.String label;
    
    public SalaryRange(int min, int max) {
        super();
        this.min = min;
        this.max = max;
        this.label = "";
        // Enabled from the start only when the bounds sum to zero, for example new SalaryRange(0,
        // 0); other ranges start disabled.
        this.allSelected = this.min + this.max == 0;
    }
    
    @java.lang.Override()
    public boolean isSelected() {
        return checked;
    }
    
    @java.lang.Override()
    public void setSelected(boolean selected) {
        this.checked = selected;
    }
    
    @java.lang.Override()
    public boolean isEnabled() {
        return allSelected;
    }
    
    // Built from the bounds; a zero bound means that side is open.
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getLabel() {
        // Examples: (0, 0) gives the fixed no-bound text; (15, 15) gives "15K"; (0, 8) gives "8K"
        // plus a fixed suffix; (20, 0) gives "20K" plus another fixed suffix; (10, 20) gives
        // "10-20K".
        return min + max == 0 ? "\u4e0d\u9650"
                : min == max ? max + "K" : min == 0 ? max + "K\u4ee5\u4e0b" : max == 0 ? min + "K\u4ee5\u4e0a" : min + "-" + max + "K";
    }
    
    public final int getMax() {
        return max;
    }
    
    public final int getMin() {
        return min;
    }
    
    @java.lang.Override()
    public void setEnabled(boolean enabled) {
        this.allSelected = enabled;
    }
    
    @java.lang.Override()
    public void setLabel(@org.jetbrains.annotations.NotNull()
    java.lang.String label) {
        this.label = label;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Requires the exact class SalaryRange, so an instance of a subclass is never equal to a
        // plain SalaryRange even with the same bounds.
        if (other != null && kotlin.jvm.internal.Intrinsics.areEqual(other.getClass(), com.veldevik.candidate.data.model2.SalaryRange.class)
                && other instanceof com.veldevik.candidate.data.model2.SalaryRange) {
            com.veldevik.candidate.data.model2.SalaryRange range = (com.veldevik.candidate.data.model2.SalaryRange) other;
            // Selection, enabled state and label play no part; only the two bounds are compared.
            if (range.min == min && range.max == max) {
                return true;
            }
        }
        return false;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Example: (10, 20) hashes to 10 * 31 + 20 = 330.
        return min * 31 + max;
    }

    // 作为筛选标签显示时的文字即 label
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getTagString() {
        return getLabel();
    }
    
    @java.lang.Override()
    public void setTagString(@org.jetbrains.annotations.NotNull()
    java.lang.String tagString) {
        setLabel(tagString);
    }
    
    @java.lang.Override()
    public boolean getShowMarker() {
        // Always false for salary ranges.
        return false;
    }
}
