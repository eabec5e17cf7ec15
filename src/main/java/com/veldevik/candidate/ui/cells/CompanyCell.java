/*
 * Binds one CompanySummary into a list row built from the cell_companies layout, showing the logo,
 * the name, the tags and a hot-job block that appears only when the employee count is non-zero. A
 * tap on the row and a tap on the single listed child id both open the company through
 * ActivityRouter. The two differ only in the boolean passed as the last argument. Views looked up
 * through getView are kept in a map until clearCache empties it.
 */
package com.veldevik.candidate.ui.cells;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.CompanySummary;
import com.veldevik.candidate.ui.base.listcell.SimpleCell;
import com.veldevik.candidate.ui.ActivityRouter;
import com.veldevik.candidate.widget.PictureView;
import com.veldevik.candidate.widget.flowlayout.FlowLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class CompanyCell extends SimpleCell {
	@NotNull
	private final CompanySummary item;
	/**
	 * Set by the only constructor to cell_companies and true, and read back by the two getters.
	 */
	private final int layoutRes;
	private final boolean clickable;
	/**
	 * Maps a view id to the view found under the container; it is created on the first getView
	 * call, so it is null until then.
	 */
	private HashMap cachedViews;
	
	/**
	 * 布局文件ID
	 */
	@java.lang.Override()
	public int getItemLayoutRes() {
		return layoutRes;
	}
	
	@java.lang.Override()
	public boolean getItemClickable() {
		return clickable;
	}
	
	@java.lang.Override()
	@Nullable
	public int[] getClickableIds() {
		// A new one-element array is built on every call.
		return new int[]{2131231170};
	}
	
	@java.lang.Override()
	protected void onItemClick(@NotNull
	final View iv, @NotNull
	final Context context, final int position) {
		ActivityRouter.openCompany(context, item.getId(), false);
	}
	
	@java.lang.Override()
	protected void onItemChildClick(@NotNull
	final View iv, @NotNull
	final Context context, final int position, @NotNull
	final View v) {
		// Opens the same company as a row tap, but passes true instead of false.
		ActivityRouter.openCompany(context, item.getId(), true);
	}
	
	@java.lang.Override()
	protected void onBindData(@NotNull
	final View iv) {
		((PictureView) iv.findViewById(R.id.ivCompanyLogo)).setPicture(item.getLogo());
		TextView companyName = (TextView) iv.findViewById(R.id.item_im_position_company);
		companyName.setText(item.getName());
		((FlowLayout) iv.findViewById(R.id.tgCompanyTags)).setTags(item.getTags());
		LinearLayout hotJobLayout = (LinearLayout) iv.findViewById(R.id.llHotJob);
		int visibility;
		// A count of 0 hides the whole hot-job block; any other value, including a negative one,
		// shows it.
		if (item.getEmployeeCount() == 0) {
			visibility = View.GONE;
		} else {
			TextView hotJob = (TextView) iv.findViewById(R.id.tvHotJob);
			hotJob.setText(item.getHotJob());
			TextView hotJobCount = (TextView) iv.findViewById(R.id.tvHotJobCount);
			// Counts of 1 or less leave the count text empty; a count of 5 gives the fixed prefix,
			// then 5, then the fixed suffix.
			hotJobCount.setText(item.getEmployeeCount() <= 1 ? "" : "\u7b49" + item.getEmployeeCount() + "\u4e2a\u804c\u4f4d");
			visibility = View.VISIBLE;
		}
		hotJobLayout.setVisibility(visibility);
	}
	
	@NotNull
	public final CompanySummary getItem() {
		return item;
	}
	
	public CompanyCell(@NotNull
	final CompanySummary item) {
		super();
		this.item = item;
		this.layoutRes = R.layout.cell_companies;
		this.clickable = true;
	}
	
	@java.lang.Override()
	public android.view.View getView(int viewId) {
		if (cachedViews == null) {
			cachedViews = new HashMap<>();
		}
		// The key is a boxed int; both a miss and a null stored by an earlier failed lookup fall
		// through to a fresh findViewById.
		View view = (View) cachedViews.get(viewId);
		if (view == null) {
			View containerView = getContainerView();
			// Nothing is cached while there is no container, so a later call retries once the view
			// exists.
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
}
