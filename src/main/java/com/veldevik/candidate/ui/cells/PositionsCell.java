/*
 * Binds one JobSummary into a job row showing the title, the salary, the company with its
 * financing status, the tags, and the contact's avatar and name. A tap on the row opens the
 * position through ActivityRouter, along with the contact's online flag. The layout comes from the
 * dark or light choice in DarkAbleCell, and the light choice switches to a collected variant when
 * isCollected is set. Only Companion.create makes collected cells, and they always use the light
 * theme. The public constructors set isCollected to false.
 */
package com.veldevik.candidate.ui.cells;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.JobSummary;
import com.veldevik.candidate.ui.position.cell.DarkAbleCell;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.widget.PictureView;
import com.veldevik.candidate.widget.flowlayout.FlowLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 职位列表Cell
 */
public final class PositionsCell extends DarkAbleCell {
	@NotNull
	private final JobSummary item;
	/**
	 * Fixed at construction; it is true only for cells made by Companion.create.
	 */
	private final boolean isCollected;
	private HashMap cachedViews;
	public static final com.veldevik.candidate.ui.cells.PositionsCell.Companion COMPANION = new Companion();
	
	@java.lang.Override()
	protected void onItemClick(@NotNull
	final View iv, @NotNull
	final Context context, final int position) {
		// The online flag is read from the item when the tap happens, not when the row is bound.
		ActivityRouter.openPosition(context, item.getId(), item.isContactOnline());
	}
	
	@SuppressLint(value = "SetTextI18n")
	@java.lang.Override()
	protected void onBindData(@NotNull
	final View iv) {
		TextView positionName = (TextView) iv.findViewById(R.id.tvPositionName);
		positionName.setText(item.getName());
		TextView salaryRange = (TextView) iv.findViewById(R.id.tvSalaryRange);
		salaryRange.setText(item.getSalary());
		TextView companyName = (TextView) iv.findViewById(R.id.tvCompanyName);
		// The name and the financing status are joined by one space; a null part is appended as
		// the text null.
		companyName.setText(item.getCompanyName() + " " + item.getFinancingStatus());
		((FlowLayout) iv.findViewById(R.id.tgPositionTags)).setTags(item.getTags());
		((PictureView) iv.findViewById(R.id.ivCwAvatar)).setPicture(item.getContactAvatar());
		TextView consultantName = (TextView) iv.findViewById(R.id.tvCwName);
		consultantName.setText(item.getContactName());
	}
	
	@java.lang.Override()
	public boolean getItemClickable() {
		return true;
	}
	
	@java.lang.Override()
	@Nullable
	public int[] getClickableIds() {
		// A new one-element array holding tvDelete is built on every call.
		return new int[]{R.id.tvDelete};
	}
	
	@java.lang.Override()
	public int getDarkItemLayoutRes() {
		// The dark layout has no collected variant, so isCollected has no effect on a dark cell.
		return R.layout.cell_positions_dark;
	}
	
	@java.lang.Override()
	public int getLightItemLayoutRes() {
		// For example, Companion.create sets isCollected to true and gets
		// cell_positions_collected, while new PositionsCell(item, false) gets
		// cell_positions_light.
		return isCollected ? R.layout.cell_positions_collected
				: R.layout.cell_positions_light;
	}
	
	@NotNull
	public final JobSummary getItem() {
		return item;
	}
	
	public final boolean isCollected() {
		return isCollected;
	}
	
	/**
	 * Private, so outside this class only Companion.create reaches it with isCollected set to
	 * true.
	 */
	private PositionsCell(@NotNull
	final JobSummary item, final boolean isDark, final boolean isCollected) {
		super(isDark);
		this.item = item;
		this.isCollected = isCollected;
	}
	
	public PositionsCell(@NotNull
	final JobSummary item, final boolean isDark) {
		this(item, isDark, false);
	}
	
	/**
	 * Kotlin default-argument form: bit 2 of mask leaves isDark at its default, false.
	 */
	public PositionsCell(@NotNull
	final JobSummary item, final boolean isDark, final int mask, @Nullable
	final DefaultConstructorMarker marker) {
		// For example, mask 3 gives 3 & 2 = 2, so false is used; mask 1 gives 0, so the passed
		// isDark is kept. The marker argument is never read.
		this(item, (mask & 2) != 0 ? false : isDark);
	}
	
	@java.lang.Override()
	public android.view.View getView(int viewId) {
		if (cachedViews == null) {
			cachedViews = new HashMap<>();
		}
		View view = (View) cachedViews.get(viewId);
		if (view == null) {
			View containerView = getContainerView();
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
		
		@NotNull
		public final PositionsCell create(@NotNull
		final JobSummary item) {
			// With isDark false and isCollected true, the light-layout path picks
			// cell_positions_collected.
			return new PositionsCell(item, false, true);
		}
		
		private Companion() {
			super();
		}
	}
}
