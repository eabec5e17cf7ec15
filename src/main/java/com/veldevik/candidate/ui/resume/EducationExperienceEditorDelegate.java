package com.veldevik.candidate.ui.resume;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.domain.utils.DateFormat;
import com.veldevik.candidate.data.domain.utils.DateFormatter;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.widget.edit.EditItemView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 教育经历编辑: 学校、学历(字典选择)、专业、在校时间(开始不晚于结束, 结束可选"至今"); 删除与保存按钮
 */
public final class EducationExperienceEditorDelegate extends CommonViewDelegate<EducationExperienceEditorDelegate.Callback, EducationExperience> {
    private TimePickerView startPicker;
    private TimePickerView endPicker;
    private OptionsPickerView<Dict> degreePicker;
    private List<Dict> degrees;

    @Override
    protected int getPageStateFlags() {
        return 0;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_education_experience_editor;
    }

    private TextView dateView(int id) {
        return (TextView) findViewById(R.id.clEduDateRange).findViewById(id);
    }

    private TimePickerView getStartPicker() {
        if (startPicker == null) {
            startPicker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH, R.layout.customer_time_pickerview);
            startPicker.setCyclic(false);
            startPicker.setCancelable(true);
            startPicker.setTitle("入学时间");
            startPicker.setRange(1970, Calendar.getInstance().get(Calendar.YEAR));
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
            endPicker.setTitle("毕业时间");
            endPicker.setRange(1970, Calendar.getInstance().get(Calendar.YEAR) + 5);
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

    private OptionsPickerView<Dict> getDegreePicker() {
        if (degreePicker == null) {
            // 学历字典读取一次, 选择器与选中下标共用这一份
            degrees = Cache.Companion.getDictCache().queryDictList(DictType.USER_EDU_DEGREE);
            degreePicker = new OptionsPickerView<>(getContext(), R.layout.customer_pickerview);
            degreePicker.setCancelable(true);
            degreePicker.setCyclic(false);
            degreePicker.setTitleText("学历");
            degreePicker.setPicker(degrees);
            degreePicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3) {
                    if (options1 < degrees.size()) {
                        getCallback().getRequestId().setEduBg(degrees.get(options1));
                        ((EditItemView) findViewById(R.id.eivEduBg)).setValue(degrees.get(options1).getName());
                    }
                }
            });
        }
        return degreePicker;
    }

    @Override
    public void bindView(@NotNull ViewPresenter<Callback> viewPresenter) {
        super.bindView(viewPresenter);
        dateView(R.id.tvItemName).setText("在校时间");
        dateView(R.id.tvItemDateStart).setHint(getString(R.string.start_time));
        dateView(R.id.tvItemDateEnd).setHint(getString(R.string.end_time));
        findViewById(R.id.btnDelete).setVisibility(getCallback().isPresentState() ? View.GONE : View.VISIBLE);
        registerClickViews(findViewById(R.id.eivSchoolName), findViewById(R.id.eivEduBg), findViewById(R.id.eivSpecialty),
                dateView(R.id.tvItemDateStart), dateView(R.id.tvItemDateEnd),
                (Button) findViewById(R.id.btnDelete), (Button) findViewById(R.id.btnSave));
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
            case R.id.eivSchoolName:
                getCallback().onSchoolClick();
                break;
            case R.id.eivSpecialty:
                getCallback().onSpecialtyClick();
                break;
            case R.id.eivEduBg:
                getDegreePicker().setSelectedItem(getCallback().getRequestId().getEduBg());
                getDegreePicker().show();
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
    public void setInitialData(@NotNull EducationExperience data) {
        ((EditItemView) findViewById(R.id.eivSchoolName)).setValue(data.getSchoolName());
        Dict eduBg = data.getEduBg();
        ((EditItemView) findViewById(R.id.eivEduBg)).setValue(eduBg != null ? eduBg.getName() : null);
        ((EditItemView) findViewById(R.id.eivSpecialty)).setValue(data.getSpecialty());
        dateView(R.id.tvItemDateStart).setText(DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, data.getStartDate()));
        String end = DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, data.getEndDate());
        // 有开始时间而没有结束时间即至今
        dateView(R.id.tvItemDateEnd).setText(end != null ? end : data.getStartDate() != null ? "至今" : null);
    }

    public final void updateSchoolName(@NotNull String schoolName) {
        ((EditItemView) findViewById(R.id.eivSchoolName)).setValue(schoolName);
    }

    public final void updateSpecialty(@NotNull String specialty) {
        ((EditItemView) findViewById(R.id.eivSpecialty)).setValue(specialty);
    }

    public interface Callback extends CommonViewDelegate.CommonViewDelegateCallback {
        void onSchoolClick();

        void onSpecialtyClick();

        /**
         * true: 删除; false: 保存
         */
        void setPresentState(boolean presentState);

        /**
         * 新增页面(没有删除按钮)时为 true
         */
        boolean isPresentState();

        @NotNull
        EducationExperience getRequestId();
    }
}
