/*
 * Shows the name of a located Area in a single-text row. When the area or its name is null, a
 * fixed message is shown instead. Views are cached by id in getView until clearCache empties the
 * map.
 */
package com.veldevik.candidate.ui.cells;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.model.area.Area;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

/**
 * 显示定位结果的Cell
 */
public final class PositioningCell extends SimpleCell {
	/**
	 * May be null; onBindData then shows the fallback text.
	 */
	@Nullable
	private final Area item;
	private HashMap cachedViews;
	/**
	 * Equals the value that getItemLayoutRes returns.
	 */
	public static final int LAYOUT_RES = R.layout.cell_positioning;
	public static final com.veldevik.candidate.ui.cells.PositioningCell.Companion COMPANION = new Companion();
	
	/**
	 * 布局文件ID
	 */
	@java.lang.Override()
	public int getItemLayoutRes() {
		return R.layout.cell_positioning;
	}
	
	@java.lang.Override()
	protected void onBindData(@NotNull
	final View iv) {
		TextView location = (TextView) iv.findViewById(R.id.tvLocation);
		Area area = item;
		String name;
		// The assignment inside the condition reads the name only once, so an Area whose getName
		// returns null gets the same fallback as a null Area.
		if (area == null || (name = area.getName()) == null) {
			name = "\u5b9a\u4f4d\u5931\u8d25";
		}
		location.setText(name);
	}
	
	@java.lang.Override()
	@Nullable
	public int[] getClickableIds() {
		// A new single-id array is built on every call.
		return new int[]{2131231477};
	}
	
	@Nullable
	public final Area getItem() {
		return item;
	}
	
	public PositioningCell(@Nullable
	final Area item) {
		super();
		this.item = item;
	}
	
	@java.lang.Override()
	public android.view.View getView(int viewId) {
		if (cachedViews == null) {
			cachedViews = new HashMap<>();
		}
		View view = (View) cachedViews.get(viewId);
		if (view == null) {
			View containerView = getContainerView();
			// Nothing is cached while the container is missing, so the lookup is retried on a
			// later call.
			if (containerView == null) {
				return null;
			}
			view = containerView.findViewById(viewId);
			cachedViews.put(viewId, view);
		}
		return view;
	}
	
	@java.lang.Override()
	public void clearCache() {
		HashMap cachedViews = this.cachedViews;
		if (cachedViews != null) {
			cachedViews.clear();
		}
	}
	
	/**
	 * Cell Companion
	 */
	public static final class Companion {
		private Companion() {
			super();
		}
	}
}
