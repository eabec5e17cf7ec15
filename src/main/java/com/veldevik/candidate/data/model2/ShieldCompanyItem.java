/*
 * Holds a company's id and name as an immutable pair. Each field has two getters returning the
 * same value. copy and copy$default make modified copies. equals, hashCode and toString use both
 * fields, so two items with the same id but different names are not equal.
 */
package com.veldevik.candidate.data.model2;

public final class ShieldCompanyItem {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String companyId;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String companyName;
    
    public ShieldCompanyItem(@org.jetbrains.annotations.NotNull()
    java.lang.String companyId, @org.jetbrains.annotations.NotNull()
    java.lang.String companyName) {
        super();
        this.companyId = companyId;
        this.companyName = companyName;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCompanyId() {
        return companyId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCompanyName() {
        return companyName;
    }
    
    // Each set bit in the mask keeps the item's current value for that argument.
    public static com.veldevik.candidate.data.model2.ShieldCompanyItem copy$default(com.veldevik.candidate.data.model2.ShieldCompanyItem item, java.lang.String companyId, java.lang.String companyName, int mask, java.lang.Object handler) {
        // Example: mask 2 keeps the item's companyName and takes the new companyId; mask 0 takes
        // both arguments.
        return item.copy((mask & 1) != 0 ? item.companyId : companyId, (mask & 2) != 0 ? item.companyName : companyName);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.veldevik.candidate.data.model2.ShieldCompanyItem copy(@org.jetbrains.annotations.NotNull()
    java.lang.String companyId, @org.jetbrains.annotations.NotNull()
    java.lang.String companyName) {
        // Returns a new item and leaves this one as it was.
        return new com.veldevik.candidate.data.model2.ShieldCompanyItem(companyId, companyName);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCompanyIdValue() {
        return companyId;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCompanyNameValue() {
        return companyName;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // The same reference is equal at once; otherwise the type and both strings must match.
        if (this != other) {
            if (other instanceof com.veldevik.candidate.data.model2.ShieldCompanyItem) {
                com.veldevik.candidate.data.model2.ShieldCompanyItem item = (com.veldevik.candidate.data.model2.ShieldCompanyItem) other;
                // areEqual compares null-safely, so two null ids count as matching.
                if (kotlin.jvm.internal.Intrinsics.areEqual(companyId, item.companyId)
                        && kotlin.jvm.internal.Intrinsics.areEqual(companyName, item.companyName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Gives companyId.hashCode() * 31 + companyName.hashCode(), with int overflow wrapping and
        // a null field adding 0.
        int result = (companyId != null ? companyId.hashCode() : 0) * 31;
        return result + (companyName != null ? companyName.hashCode() : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Prints both fields in declaration order.
        return "ShieldCompanyItem(companyId=" + companyId + ", companyName=" + companyName + ")";
    }
}
