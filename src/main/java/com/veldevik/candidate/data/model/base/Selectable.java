/*
 * Contract for a serializable item with an editable label and independent selected and enabled
 * flags.
 */
package com.veldevik.candidate.data.model.base;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public interface Selectable extends Serializable {

    @NotNull
    String getLabel();

    void setLabel(@NotNull String label);

    void setSelected(boolean selected);

    boolean isSelected();

    boolean isEnabled();

    void setEnabled(boolean enabled);

}
