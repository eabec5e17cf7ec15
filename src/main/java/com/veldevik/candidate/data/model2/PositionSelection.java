/*
 * Pairs a fixed list of job summaries with a list of selected options that may be null and can be
 * swapped later through setSelectedOptions. The second constructor takes a bit mask that can force
 * selectedOptions to start null.
 */
package com.veldevik.candidate.data.model2;

public final class PositionSelection {
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<com.veldevik.candidate.data.model2.JobSummary> positions;
    @org.jetbrains.annotations.Nullable()
    private java.util.List<com.veldevik.candidate.data.model2.BannerEntry2> selectedOptions;
    
    public PositionSelection(@org.jetbrains.annotations.NotNull()
    java.util.List<com.veldevik.candidate.data.model2.JobSummary> positions, @org.jetbrains.annotations.Nullable()
    java.util.List<com.veldevik.candidate.data.model2.BannerEntry2> selectedOptions) {
        super();
        this.positions = positions;
        this.selectedOptions = selectedOptions;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.veldevik.candidate.data.model2.BannerEntry2> getSelectedOptions() {
        return selectedOptions;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.veldevik.candidate.data.model2.JobSummary> getPositions() {
        return positions;
    }
    
    // Default-argument constructor: bit 2 of the mask leaves selectedOptions null.
    public PositionSelection(java.util.List<com.veldevik.candidate.data.model2.JobSummary> positions, java.util.List<com.veldevik.candidate.data.model2.BannerEntry2> selectedOptions, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Only bit 2 is tested and positions always passes through; mask 3 gives null options,
        // while mask 1 or 0 keeps the list passed in.
        this(positions, (mask & 2) != 0 ? null : selectedOptions);
    }
    
    public final void setSelectedOptions(@org.jetbrains.annotations.Nullable()
    java.util.List<com.veldevik.candidate.data.model2.BannerEntry2> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }
}
