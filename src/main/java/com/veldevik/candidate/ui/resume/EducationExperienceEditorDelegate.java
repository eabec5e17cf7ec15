/*
 * Edits one education entry, the object returned by the callback's getRequestId. The degree picker
 * writes the chosen Dict straight into it, the date range helper gets it through a supplier, and
 * setInitialData copies its fields into the rows. School and specialty clicks go to the callback,
 * which pushes text back through updateSchoolName and updateSpecialty. Delete and save both report
 * through setPresentState, and the delete button is hidden when isPresentState is true.
 */
package com.veldevik.candidate.ui.resume;

import android.view.View;
import android.widget.Button;

import com.bigkoo.pickerview.OptionsPickerView;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.cache.Cache;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.model.dict.DictType;
import com.veldevik.candidate.data.model2.EducationExperience;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.widget.edit.EditItemView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 教育经历编辑: 学校、学历(字典选择)、专业、在校时间(开始不晚于结束, 结束可选"至今"); 删除与保存按钮
 */
public final class EducationExperienceEditorDelegate extends CommonViewDelegate<EducationExperienceEditorDelegate.Callback, EducationExperience> {
    /**
     * Built in bindView. onViewClick and setInitialData both use it, so they must only run after
     * binding.
     */
    private ExperienceDateRange dateRange;
    private OptionsPickerView<Dict> degreePicker;
    /**
     * The same list is given to the picker, so the picker's option index is an index into this
     * list.
     */
    private List<Dict> degrees;

    @Override
    protected int getPageStateFlags() {
        return 0;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_education_experience_editor;
    }

    /**
     * Built lazily: the dictionary query and picker setup happen on the first degree click and are
     * reused afterwards.
     */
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
                    // The bounds check ignores an index outside the list, for example when the
                    // dictionary is empty. A valid choice updates both the edited entry and the
                    // row text.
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
        // 1970 and 5 are fixed settings passed to the helper. The supplier lets the helper fetch
        // the current entry whenever it needs it, rather than holding one passed in now.
        dateRange = new ExperienceDateRange(findViewById(R.id.clEduDateRange), "在校时间", "入学时间", "毕业时间", 1970, 5,
                () -> getCallback().getRequestId());
        // Hidden for a new entry, which has nothing to delete.
        findViewById(R.id.btnDelete).setVisibility(getCallback().isPresentState() ? View.GONE : View.VISIBLE);
        registerClickViews(findViewById(R.id.eivSchoolName), findViewById(R.id.eivEduBg), findViewById(R.id.eivSpecialty),
                dateRange.dateView(R.id.tvItemDateStart), dateRange.dateView(R.id.tvItemDateEnd),
                (Button) findViewById(R.id.btnDelete), (Button) findViewById(R.id.btnSave));
    }

    @Override
    protected void onViewClick(@NotNull View view) {
        super.onViewClick(view);
        // Date views go to the range helper first; when it consumes the click, the switch below is
        // skipped.
        if (dateRange.onClick(view)) {
            return;
        }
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
                // The picker is preselected with the entry's current degree each time it opens, so
                // reopening shows the last choice.
                getDegreePicker().setSelectedItem(getCallback().getRequestId().getEduBg());
                getDegreePicker().show();
                break;
            default:
                break;
        }
    }

    @Override
    public void setInitialData(@NotNull EducationExperience data) {
        ((EditItemView) findViewById(R.id.eivSchoolName)).setValue(data.getSchoolName());
        // A missing degree passes null to the row instead of dereferencing it.
        Dict eduBg = data.getEduBg();
        ((EditItemView) findViewById(R.id.eivEduBg)).setValue(eduBg != null ? eduBg.getName() : null);
        ((EditItemView) findViewById(R.id.eivSpecialty)).setValue(data.getSpecialty());
        // Needs dateRange, so setInitialData must come after bindView.
        dateRange.show(data);
    }

    /**
     * Only the shown row changes here; storing the name on the entry is left to the caller.
     * updateSpecialty below works the same way.
     */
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
