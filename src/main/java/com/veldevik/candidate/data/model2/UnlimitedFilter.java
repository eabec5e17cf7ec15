/*
 * A Selectable whose selected, enabled and label state are plain mutable fields, read and written
 * through the interface methods.
 */
package com.veldevik.candidate.data.model2;

import com.veldevik.candidate.data.model.base.Selectable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Starts enabled and unselected with its fixed default label. setLabel rejects null.
 */
public final class UnlimitedFilter implements Selectable {
	private boolean selected;
	
	/**
	 * Default label; getLabel returns this text only until setLabel replaces it.
	 */
	@NotNull
	private String label = "不限";
	private boolean enabled = true;

	@Override
	public boolean isSelected() {
		return selected;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	@NotNull
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(@NotNull String label) {
		Intrinsics.checkParameterIsNotNull(label, "<set-?>");
		this.label = label;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
