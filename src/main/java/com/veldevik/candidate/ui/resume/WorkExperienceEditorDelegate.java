/*
 * Edit screen for one work-experience entry, showing company, position, employment dates, work
 * content and achievements, with delete and save buttons. Text fields and buttons only forward
 * their clicks to the Callback, while date clicks are handled by an ExperienceDateRange. The
 * hosting presenter pushes values back through setInitialData and the update methods. bindView
 * must run before any other method, because it creates dateRange and registers the clickable
 * views.
 */
package com.veldevik.candidate.ui.resume;

import android.view.View;
import android.widget.Button;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.WorkExperience;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.widget.edit.EditItemView;

import org.jetbrains.annotations.NotNull;

/**
 * 工作经历编辑: 公司、职位、在职时间(开始不晚于结束, 结束可选"至今")、工作内容、工作业绩; 删除与保存按钮
 */
public final class WorkExperienceEditorDelegate extends CommonViewDelegate<WorkExperienceEditorDelegate.Callback, WorkExperience> {
    /**
     * Created in bindView, so onViewClick and setInitialData need bindView to have run first.
     */
    private ExperienceDateRange dateRange;

    @Override
    protected int getPageStateFlags() {
        return 0;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_work_experience_editor;
    }

    @Override
    public void bindView(@NotNull ViewPresenter<Callback> viewPresenter) {
        super.bindView(viewPresenter);
        // The lambda calls getRequestId each time it runs, so the date range always sees the
        // experience currently being edited.
        dateRange = new ExperienceDateRange(findViewById(R.id.clWorkDateRange), "在职时间", "入职时间", "离职时间", 1990, 0,
                () -> getCallback().getRequestId());
        // The callback reports true on the create page, where there is nothing to delete yet, so
        // the delete button is hidden.
        findViewById(R.id.btnDelete).setVisibility(getCallback().isPresentState() ? View.GONE : View.VISIBLE);
        // The two date views from dateRange are registered here too, so their clicks also arrive
        // in onViewClick.
        registerClickViews(findViewById(R.id.eivWorkCompany), findViewById(R.id.eivWorkPosition),
                dateRange.dateView(R.id.tvItemDateStart), dateRange.dateView(R.id.tvItemDateEnd), findViewById(R.id.eivWorkContent),
                findViewById(R.id.eivWorkPerformance), (Button) findViewById(R.id.btnDelete), (Button) findViewById(R.id.btnSave));
    }

    @Override
    protected void onViewClick(@NotNull View view) {
        super.onViewClick(view);
        // The date range handles its own views first; when it returns true, the click must not
        // also fall into the switch below.
        if (dateRange.onClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnDelete:
            case R.id.btnSave:
                // true 为删除, false 为保存
                getCallback().setPresentState(view.getId() == R.id.btnDelete);
                break;
            case R.id.eivWorkCompany:
                getCallback().onCompanyNameClick();
                break;
            case R.id.eivWorkPosition:
                getCallback().onPositionNameClick();
                break;
            case R.id.eivWorkContent:
                getCallback().onWorkContentClick();
                break;
            case R.id.eivWorkPerformance:
                getCallback().onWorkPerformanceClick();
                break;
            default:
                break;
        }
    }

    /**
     * Fills every field from one WorkExperience, and the date range shows its own part of the same
     * object.
     */
    @Override
    public void setInitialData(@NotNull WorkExperience data) {
        ((EditItemView) findViewById(R.id.eivWorkCompany)).setValue(data.getCompanyName());
        ((EditItemView) findViewById(R.id.eivWorkPosition)).setValue(data.getPositionName());
        dateRange.show(data);
        ((EditItemView) findViewById(R.id.eivWorkContent)).setValue(data.getWorkContent());
        ((EditItemView) findViewById(R.id.eivWorkPerformance)).setValue(data.getWorkPerformance());
    }

    /**
     * Called after a text edit returns, to show the new company name without rebinding the whole
     * entry.
     */
    public final void updateCompanyName(@NotNull String companyName) {
        ((EditItemView) findViewById(R.id.eivWorkCompany)).setValue(companyName);
    }

    public final void updatePositionName(@NotNull String positionName) {
        ((EditItemView) findViewById(R.id.eivWorkPosition)).setValue(positionName);
    }

    public final void updateWorkContent(@NotNull String workContent) {
        ((EditItemView) findViewById(R.id.eivWorkContent)).setValue(workContent);
    }

    public final void updateWorkPerformance(@NotNull String workPerformance) {
        ((EditItemView) findViewById(R.id.eivWorkPerformance)).setValue(workPerformance);
    }

    /**
     * Implemented by the hosting presenter, which gets the clicks and supplies the entry being
     * edited.
     */
    public interface Callback extends CommonViewDelegate.CommonViewDelegateCallback {
        void onCompanyNameClick();

        void onPositionNameClick();

        void onWorkContentClick();

        void onWorkPerformanceClick();

        /**
         * true: 删除; false: 保存
         */
        void setPresentState(boolean presentState);

        /**
         * 新增页面(没有删除按钮)时为 true
         */
        boolean isPresentState();

        /**
         * Despite its name, this returns the WorkExperience itself, which the date range reads
         * through the supplier in bindView.
         */
        @NotNull
        WorkExperience getRequestId();
    }
}
