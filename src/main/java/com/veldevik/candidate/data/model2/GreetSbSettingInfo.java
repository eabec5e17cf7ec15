/*
 * Holds a setting's on/off state and its current text as an immutable pair. Each value has more
 * than one getter returning the same field. copy and copy$default make modified copies. equals,
 * hashCode and toString use both fields.
 */
package com.veldevik.candidate.data.model2;

public final class GreetSbSettingInfo {
    private final boolean isOpened;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String currentContent;
    
    public GreetSbSettingInfo(boolean isOpened, @org.jetbrains.annotations.NotNull()
    java.lang.String currentContent) {
        super();
        this.isOpened = isOpened;
        this.currentContent = currentContent;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCurrentContent() {
        return currentContent;
    }
    
    public final boolean isOpened() {
        return isOpened;
    }

    /**
     * The same as getCurrentContent.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getContent() {
        return currentContent;
    }
    
    // Each set bit in the mask keeps the info's current value for that argument.
    public static com.veldevik.candidate.data.model2.GreetSbSettingInfo copy$default(com.veldevik.candidate.data.model2.GreetSbSettingInfo info, boolean isOpened, java.lang.String currentContent, int mask, java.lang.Object handler) {
        // Example: mask 1 keeps the info's isOpened and takes the new currentContent; mask 3
        // returns an equal copy of the info.
        return info.copy((mask & 1) != 0 ? info.isOpened : isOpened, (mask & 2) != 0 ? info.currentContent : currentContent);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.veldevik.candidate.data.model2.GreetSbSettingInfo copy(boolean isOpened, @org.jetbrains.annotations.NotNull()
    java.lang.String currentContent) {
        // Creates a new object; the original is left as it was.
        return new com.veldevik.candidate.data.model2.GreetSbSettingInfo(isOpened, currentContent);
    }
    
    /**
     * Same value as isOpened.
     */
    public final boolean isOpenedFlag() {
        return isOpened;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getCurrentContentValue() {
        return currentContent;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // The same reference is equal at once; otherwise the type, the flag and the content must
        // all match.
        if (this != other) {
            if (other instanceof com.veldevik.candidate.data.model2.GreetSbSettingInfo) {
                com.veldevik.candidate.data.model2.GreetSbSettingInfo info = (com.veldevik.candidate.data.model2.GreetSbSettingInfo) other;
                if (isOpened == info.isOpened && kotlin.jvm.internal.Intrinsics.areEqual(currentContent, info.currentContent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // The flag counts as 1 or 0 before the content hash is added; for example, an open setting
        // hashes to 31 + currentContent.hashCode().
        int result = (isOpened ? 1 : 0) * 31;
        return result + (currentContent != null ? currentContent.hashCode() : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Prints both fields in declaration order.
        return "GreetSbSettingInfo(isOpened=" + isOpened + ", currentContent=" + currentContent + ")";
    }
}
