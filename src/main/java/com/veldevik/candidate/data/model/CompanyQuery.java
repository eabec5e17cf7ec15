/*
 * Tracks selection state for one company: the id is fixed, while the selected index and the
 * checked flag change through setters, and equality is by identity.
 */
package com.veldevik.candidate.data.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CompanyQuery {
    @NotNull
    private final String companyId;
    private int selectedIndex;
    private boolean checked;

    public CompanyQuery(@NotNull String companyId) {
        Intrinsics.checkParameterIsNotNull(companyId, "companyId");
        this.companyId = companyId;
        // Starts at -1, below any valid list index, while checked keeps Java's default of false.
        this.selectedIndex = -1;
    }

    @NotNull
    public final String getCompanyId() {
        return this.companyId;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }
}
