/*
 * Wraps one FinancingType as a filter option that can be selected and shown as a tag. Two flags
 * are kept: checked backs isSelected, and allSelected backs isEnabled. The label starts as the
 * type's status name and can be replaced through setLabel or setTagString. Equality and hashing
 * depend only on the financing type, so flags and label never affect them.
 */
package com.veldevik.candidate.data.model2;

public final class FinancingFilter implements com.veldevik.candidate.data.model.base.Selectable, com.veldevik.candidate.data.domain.model.base.TagModel {
    @org.jetbrains.annotations.NotNull()
    private final com.veldevik.candidate.data.domain.modeltype.FinancingType financingType;
    private boolean allSelected = false;
    private boolean checked = false;
    @org.jetbrains.annotations.NotNull()
    private java.lang.String statusName;
    
    public FinancingFilter(@org.jetbrains.annotations.NotNull()
    com.veldevik.candidate.data.domain.modeltype.FinancingType financingType) {
        super();
        this.financingType = financingType;
        // Starts enabled only for the ALL type; every other type starts with isEnabled false until
        // setEnabled changes it.
        this.allSelected = this.financingType == com.veldevik.candidate.data.domain.modeltype.FinancingType.ALL;
        // Read from the type once; later label changes stay in this object and do not touch the
        // type.
        this.statusName = this.financingType.getStatusName();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.veldevik.candidate.data.domain.modeltype.FinancingType getFinancingType() {
        return financingType;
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
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getLabel() {
        return statusName;
    }
    
    @java.lang.Override()
    public void setEnabled(boolean enabled) {
        this.allSelected = enabled;
    }
    
    @java.lang.Override()
    public void setLabel(@org.jetbrains.annotations.NotNull()
    java.lang.String label) {
        this.statusName = label;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Matches equals, which compares only financingType, so equal filters always share a hash.
        return financingType.hashCode();
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Two filters for the same type are equal even if one is selected and the other has a
        // changed label.
        return other != null && other instanceof com.veldevik.candidate.data.model2.FinancingFilter
                && ((com.veldevik.candidate.data.model2.FinancingFilter) other).financingType == financingType;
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
        // Always false, whatever the selection or label.
        return false;
    }
}
