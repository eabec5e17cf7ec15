package com.veldevik.candidate.ui.resume;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.domain.utils.DateFormat;
import com.veldevik.candidate.data.domain.utils.DateFormatter;
import com.veldevik.candidate.data.model2.WorkExperience;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.widget.edit.EditItemView;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 工作经历编辑: 公司、职位、在职时间(开始不晚于结束, 结束可选"至今")、工作内容、工作业绩; 删除与保存按钮
 */
public final class WorkExperienceEditorDelegate extends CommonViewDelegate<WorkExperienceEditorDelegate.Callback, WorkExperience> {
    private TimePickerView startPicker;
    private TimePickerView endPicker;

    @Override
    protected int getPageStateFlags() {
        return 0;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_work_experience_editor;
    }

    private TextView dateView(int id) {
        return (TextView) findViewById(R.id.clWorkDateRange).findViewById(id);
    }

    private TimePickerView getStartPicker() {
        if (startPicker == null) {
            startPicker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH, R.layout.customer_time_pickerview);
            startPicker.setCyclic(false);
            startPicker.setCancelable(true);
            startPicker.setTitle("入职时间");
            startPicker.setRange(1990, Calendar.getInstance().get(Calendar.YEAR));
            startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(@Nullable Date date) {
                    // 开始时间不能晚于已选的结束时间
                    Date endDate = getCallback().getRequestId().getEndDate();
                    if (endDate != null && (date != null ? date.getTime() : 0L) > endDate.getTime()) {
                        FeedbackUtil.showWarning("已经结束不能开始");
                        return;
                    }
                    getCallback().getRequestId().setStartDate(date);
                    dateView(R.id.tvItemDateStart).setText(DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, date));
                    if (endDate == null) {
                        dateView(R.id.tvItemDateEnd).setText("至今");
                    }
                }
            });
        }
        return startPicker;
    }

    private TimePickerView getEndPicker() {
        if (endPicker == null) {
            endPicker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH, R.layout.customer_time_pickerview);
            endPicker.setCyclic(false);
            endPicker.setCancelable(true);
            endPicker.setTitle("离职时间");
            endPicker.setRange(1990, Calendar.getInstance().get(Calendar.YEAR));
            endPicker.setUntilNow(true);
            endPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(@Nullable Date date) {
                    // 结束时间不能早于开始时间; null 为至今
                    Date startDate = getCallback().getRequestId().getStartDate();
                    if (date != null && startDate != null && date.getTime() < startDate.getTime()) {
                        FeedbackUtil.showWarning("还没开始不能结束");
                        return;
                    }
                    getCallback().getRequestId().setEndDate(date);
                    String formatted = DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, date);
                    dateView(R.id.tvItemDateEnd).setText(formatted == null ? "至今" : formatted);
                }
            });
        }
        return endPicker;
    }

    @Override
    public void bindView(@NotNull ViewPresenter<Callback> viewPresenter) {
        super.bindView(viewPresenter);
        dateView(R.id.tvItemName).setText("在职时间");
        dateView(R.id.tvItemDateStart).setHint(getString(R.string.start_time));
        dateView(R.id.tvItemDateEnd).setHint(getString(R.string.end_time));
        findViewById(R.id.btnDelete).setVisibility(getCallback().isPresentState() ? View.GONE : View.VISIBLE);
        registerClickViews(findViewById(R.id.eivWorkCompany), findViewById(R.id.eivWorkPosition),
                dateView(R.id.tvItemDateStart), dateView(R.id.tvItemDateEnd), findViewById(R.id.eivWorkContent),
                findViewById(R.id.eivWorkPerformance), (Button) findViewById(R.id.btnDelete), (Button) findViewById(R.id.btnSave));
    }

    @Override
    protected void onViewClick(@NotNull View view) {
        super.onViewClick(view);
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
            case R.id.tvItemDateStart: {
                Date startDate = getCallback().getRequestId().getStartDate();
                getStartPicker().setTime(startDate == null ? new Date() : startDate);
                getStartPicker().show();
                break;
            }
            case R.id.tvItemDateEnd: {
                Date endDate = getCallback().getRequestId().getEndDate();
                getEndPicker().setTime(endDate == null ? new Date() : endDate);
                getEndPicker().show();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setInitialData(@NotNull WorkExperience data) {
        ((EditItemView) findViewById(R.id.eivWorkCompany)).setValue(data.getCompanyName());
        ((EditItemView) findViewById(R.id.eivWorkPosition)).setValue(data.getPositionName());
        dateView(R.id.tvItemDateStart).setText(DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, data.getStartDate()));
        String end = DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, data.getEndDate());
        // 有开始时间而没有结束时间即至今
        dateView(R.id.tvItemDateEnd).setText(end != null ? end : data.getStartDate() != null ? "至今" : null);
        ((EditItemView) findViewById(R.id.eivWorkContent)).setValue(data.getWorkContent());
        ((EditItemView) findViewById(R.id.eivWorkPerformance)).setValue(data.getWorkPerformance());
    }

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

        @NotNull
        WorkExperience getRequestId();
    }
}
