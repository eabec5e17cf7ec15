package com.veldevik.candidate.ui.resume;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.ProjectExperience;
import com.veldevik.candidate.data.domain.utils.DateFormat;
import com.veldevik.candidate.data.domain.utils.DateFormatter;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.widget.edit.EditItemView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\b\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u00010B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u001e\u001a\u00020\u001f2\f\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00020!H\u0016J\u0010\u0010\"\u001a\u00020\u001f2\u0006\u0010#\u001a\u00020$H\u0014J\u0010\u0010%\u001a\u00020\u001f2\u0006\u0010&\u001a\u00020\u0003H\u0016J\u000e\u0010'\u001a\u00020\u001f2\u0006\u0010(\u001a\u00020)J\u000e\u0010*\u001a\u00020\u001f2\u0006\u0010+\u001a\u00020)J\u000e\u0010,\u001a\u00020\u001f2\u0006\u0010-\u001a\u00020)J\u000e\u0010.\u001a\u00020\u001f2\u0006\u0010/\u001a\u00020)R\u001b\u0010\u0005\u001a\u00020\u00068BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u0014\u0010\u000b\u001a\u00020\fX\u0094D\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u001b\u0010\u000f\u001a\u00020\u00038BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\n\u001a\u0004\b\u0010\u0010\u0011R\u0014\u0010\u0013\u001a\u00020\fX\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u000eR\u001b\u0010\u0015\u001a\u00020\u00068BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0017\u0010\n\u001a\u0004\b\u0016\u0010\bR#\u0010\u0018\u001a\n \u001a*\u0004\u0018\u00010\u00190\u00198BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001d\u0010\n\u001a\u0004\b\u001b\u0010\u001c\u00a8\u00061", d2 = {"Lcom/veldevik/candidate/ui/resume/ProjectExperienceEditorDelegate;", "Lcom/veldevik/candidate/ui/base/delegate/CommonViewDelegate;", "Lcom/veldevik/candidate/ui/resume/ProjectExperienceEditorDelegate$Callback;", "Lcom/veldevik/candidate/data/domain/model/ProjectExperience;", "()V", "endPicker", "Lcom/bigkoo/pickerview/TimePickerView;", "getEndPicker", "()Lcom/bigkoo/pickerview/TimePickerView;", "endPicker$delegate", "Lkotlin/Lazy;", "pageStateFlags", "", "getPageStateFlags", "()I", "requestId", "getRequestId", "()Lcom/veldevik/candidate/data/domain/model/ProjectExperience;", "requestId$delegate", "rootLayoutId", "getRootLayoutId", "startPicker", "getStartPicker", "startPicker$delegate", "today", "Ljava/util/Calendar;", "kotlin.jvm.PlatformType", "getToday", "()Ljava/util/Calendar;", "today$delegate", "bindView", "", "viewPresenter", "Lcom/veldevik/candidate/ui/base/presenter/ViewPresenter;", "onViewClick", "v", "Landroid/view/View;", "setInitialData", "data", "updateCompanyName", "companyName", "", "updateProjectDesc", "projectDesc", "updateProjectName", "projectName", "updateProjectPerformance", "projectPerformance", "Callback", "app_llb-xm-com.veldevik.candidateRelease" }, k = 1, mv = {1, 1, 15})
public final class ProjectExperienceEditorDelegate extends CommonViewDelegate<ProjectExperienceEditorDelegate.Callback, ProjectExperience>
{
    static final KProperty[] delegates;
    private int pageStateFlags;
    private final int rootLayoutId;
    private final Lazy requestId$delegate;
    private final Lazy today$delegate;
    private final Lazy startPicker$delegate;
    private final Lazy endPicker$delegate;
    private HashMap viewCache;
    
    static {
        delegates = new KProperty[] { Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectExperienceEditorDelegate.class), "requestId", "getRequestId()Lcom/veldevik/candidate/data/domain/model/ProjectExperience;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectExperienceEditorDelegate.class), "today", "getToday()Ljava/util/Calendar;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectExperienceEditorDelegate.class), "startPicker", "getStartPicker()Lcom/bigkoo/pickerview/TimePickerView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProjectExperienceEditorDelegate.class), "endPicker", "getEndPicker()Lcom/bigkoo/pickerview/TimePickerView;")) };
    }
    
    public ProjectExperienceEditorDelegate() {
        this.rootLayoutId = R.layout.fragment_project_experience_editor;
        this.requestId$delegate = LazyKt.lazy(new Function0<ProjectExperience>() {
            @Override
            @NotNull
            public ProjectExperience invoke() {
                return getCallback().getRequestId();
            }
        });
        this.today$delegate = LazyKt.lazy(TodayCalendarSupplier.INSTANCE);
        this.startPicker$delegate = LazyKt.lazy(new Function0<TimePickerView>() {
            @Override
            @NotNull
            public TimePickerView invoke() {
                final TimePickerView picker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH,
                        R.layout.customer_time_pickerview);
                picker.setCyclic(false);
                picker.setCancelable(true);
                picker.setTitle("\u5f00\u59cb\u65f6\u95f4");
                picker.setRange(1990, getToday().get(Calendar.YEAR));
                picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(@Nullable final Date date) {
                        // the start date may not lie after an already chosen end date
                        if (getRequestId().getEndDate() != null) {
                            final long selected = date != null ? date.getTime() : 0L;
                            final Date endDate = getRequestId().getEndDate();
                            if (selected > endDate.getTime()) {
                                FeedbackUtil.showToast("\u5df2\u7ecf\u7ed3\u675f\u4e0d\u80fd\u5f00\u59cb");
                                return;
                            }
                        }
                        getRequestId().setStartDate(date);
                        final TextView tvItemDateStart = (TextView) ProjectExperienceEditorDelegate.this.findViewById(R.id.clProjectDateRange).findViewById(R.id.tvItemDateStart);
                        tvItemDateStart.setText(DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, date));
                        if (getRequestId().getEndDate() == null) {
                            final TextView tvItemDateEnd = (TextView) ProjectExperienceEditorDelegate.this.findViewById(R.id.clProjectDateRange).findViewById(R.id.tvItemDateEnd);
                            tvItemDateEnd.setText("\u81f3\u4eca");
                        }
                    }
                });
                return picker;
            }
        });
        this.endPicker$delegate = LazyKt.lazy(new Function0<TimePickerView>() {
            @Override
            @NotNull
            public TimePickerView invoke() {
                final TimePickerView picker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH,
                        R.layout.customer_time_pickerview);
                picker.setCyclic(false);
                picker.setCancelable(true);
                picker.setTitle("\u7ed3\u675f\u65f6\u95f4");
                picker.setRange(1990, getToday().get(Calendar.YEAR));
                picker.setUntilNow(true);
                picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(@Nullable final Date date) {
                        // the end date may not lie before the start date
                        final long selected = date != null ? date.getTime() : Long.MAX_VALUE;
                        final Date startDate = getRequestId().getStartDate();
                        if (selected < (startDate != null ? startDate.getTime() : 0L)) {
                            FeedbackUtil.showToast("\u8fd8\u6ca1\u5f00\u59cb\u4e0d\u80fd\u7ed3\u675f");
                        } else {
                            getRequestId().setEndDate(date);
                            final TextView tvItemDateEnd = (TextView) ProjectExperienceEditorDelegate.this.findViewById(R.id.clProjectDateRange).findViewById(R.id.tvItemDateEnd);
                            final String formatted = DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, date);
                            tvItemDateEnd.setText(formatted == null ? "\u81f3\u4eca" : formatted);
                        }
                    }
                });
                return picker;
            }
        });
    }
    
    @Override
    protected int getPageStateFlags() {
        return this.pageStateFlags;
    }
    
    @Override
    public int getRootLayoutId() {
        return this.rootLayoutId;
    }
    
    public final void updateProjectDesc(@NotNull final String projectDesc) {
        final EditItemView eiv = (EditItemView)this.findViewById(R.id.eivProjectDesc);
        eiv.setValue(projectDesc);
    }
    
    public final void updateProjectName(@NotNull final String projectName) {
        final EditItemView eiv = (EditItemView)this.findViewById(R.id.eivProjectName);
        eiv.setValue(projectName);
    }
    
    public final void updateProjectPerformance(@NotNull final String projectPerformance) {
        final EditItemView eiv = (EditItemView)this.findViewById(R.id.eivProjectPerformance);
        eiv.setValue(projectPerformance);
    }
    
    @Override
    public void bindView(@NotNull final ViewPresenter<Callback> viewPresenter) {
        super.bindView(viewPresenter);
        final TextView tvItemName = (TextView)this.findViewById(R.id.clProjectDateRange).findViewById(R.id.tvItemName);
        tvItemName.setText("\u9879\u76ee\u65f6\u95f4");
        final TextView tvItemDateStart = (TextView)this.findViewById(R.id.clProjectDateRange).findViewById(R.id.tvItemDateStart);
        tvItemDateStart.setHint(this.getString(R.string.start_time));
        final TextView tvItemDateEnd = (TextView)this.findViewById(R.id.clProjectDateRange).findViewById(R.id.tvItemDateEnd);
        tvItemDateEnd.setHint(this.getString(R.string.end_time));
        final Button btnDelete = (Button)this.findViewById(R.id.btnDelete);
        int visibility;
        if (this.getCallback().isPresentState()) {
            visibility = 8;
        }
        else {
            visibility = 0;
        }
        btnDelete.setVisibility(visibility);
        final View[] array = new View[8];
        final EditItemView eiv = (EditItemView)this.findViewById(R.id.eivProjectName);
        array[0] = eiv;
        final EditItemView eiv2 = (EditItemView)this.findViewById(R.id.eivCompanyName);
        array[1] = eiv2;
        final TextView tvItemDateStart2 = (TextView)this.findViewById(R.id.clProjectDateRange).findViewById(R.id.tvItemDateStart);
        array[2] = tvItemDateStart2;
        final TextView tvItemDateEnd2 = (TextView)this.findViewById(R.id.clProjectDateRange).findViewById(R.id.tvItemDateEnd);
        array[3] = tvItemDateEnd;
        final EditItemView eiv3 = (EditItemView)this.findViewById(R.id.eivProjectDesc);
        array[4] = eiv3;
        final EditItemView eiv4 = (EditItemView)this.findViewById(R.id.eivProjectPerformance);
        array[5] = eiv4;
        final Button btnDelete2 = (Button)this.findViewById(R.id.btnDelete);
        array[6] = btnDelete2;
        final Button btnSave = (Button)this.findViewById(R.id.btnSave);
        array[7] = btnSave;
        this.registerClickViews(array);
    }
    
    @Override
    protected void onViewClick(@NotNull final View view) {
        super.onViewClick(view);
        switch (view.getId()) {
            case R.id.btnDelete:
            case R.id.btnSave: {
                final Callback callback = this.getCallback();
                boolean presentState = true;
                if (view.getId() != R.id.btnDelete) {
                    presentState = false;
                }
                callback.setPresentState(presentState);
                break;
            }
            case R.id.eivCompanyName: {
                this.getCallback().onCompanyNameClick();
                break;
            }
            case R.id.eivProjectDesc: {
                this.getCallback().onProjectDescClick();
                break;
            }
            case R.id.eivProjectName: {
                this.getCallback().onProjectNameClick();
                break;
            }
            case R.id.eivProjectPerformance: {
                this.getCallback().onProjectPerformanceClick();
                break;
            }
            case R.id.tvItemDateEnd: {
                final TimePickerView endPicker = this.getEndPicker();
                final Date endDate = this.getRequestId().getEndDate();
                endPicker.setTime(endDate == null ? new Date() : endDate);
                this.getEndPicker().show();
                break;
            }
            case R.id.tvItemDateStart: {
                final TimePickerView startPicker = this.getStartPicker();
                final Date startDate = this.getRequestId().getStartDate();
                startPicker.setTime(startDate == null ? new Date() : startDate);
                this.getStartPicker().show();
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    public void setInitialData(@NotNull final ProjectExperience data) {
        ((EditItemView)this.findViewById(R.id.eivProjectName)).setValue(data.getProjectName());
        ((EditItemView)this.findViewById(R.id.eivCompanyName)).setValue(data.getCompanyName());
        final TextView tvItemDateStart = (TextView)this.findViewById(R.id.clProjectDateRange).findViewById(R.id.tvItemDateStart);
        tvItemDateStart.setText(DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, data.getStartDate()));
        final TextView tvItemDateEnd = (TextView)this.findViewById(R.id.clProjectDateRange).findViewById(R.id.tvItemDateEnd);
        final String s = DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, data.getEndDate());
        String endText = s;
        if (s == null) {
            endText = "\u81f3\u4eca";
        }
        tvItemDateEnd.setText(endText);
        ((EditItemView)this.findViewById(R.id.eivProjectDesc)).setValue(data.getDescription());
        ((EditItemView)this.findViewById(R.id.eivProjectPerformance)).setValue(data.getProjectPerformance());
    }
    
    public final void updateCompanyName(@NotNull final String companyName) {
        final EditItemView eiv = (EditItemView)this.findViewById(R.id.eivCompanyName);
        eiv.setValue(companyName);
    }
    
    private final Calendar getToday() {
        final Lazy today$delegate = this.today$delegate;
        final KProperty property = ProjectExperienceEditorDelegate.delegates[1];
        return (Calendar)today$delegate.getValue();
    }
    
    private final TimePickerView getEndPicker() {
        final Lazy endPicker$delegate = this.endPicker$delegate;
        final KProperty property = ProjectExperienceEditorDelegate.delegates[3];
        return (TimePickerView)endPicker$delegate.getValue();
    }
    
    private final ProjectExperience getRequestId() {
        final Lazy requestId$delegate = this.requestId$delegate;
        final KProperty property = ProjectExperienceEditorDelegate.delegates[0];
        return (ProjectExperience)requestId$delegate.getValue();
    }
    
    private final TimePickerView getStartPicker() {
        final Lazy startPicker$delegate = this.startPicker$delegate;
        final KProperty property = ProjectExperienceEditorDelegate.delegates[2];
        return (TimePickerView)startPicker$delegate.getValue();
    }
    
    @Override
    public View findViewById(final int key) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        final HashMap viewCache = this.viewCache;
        View view;
        if ((view = (View)viewCache.get(key)) == null) {
            final View root = this.getContainerView();
            if (root == null) {
                view = null;
            }
            else {
                view = root.findViewById(key);
                this.viewCache.put(key, view);
            }
        }
        return view;
    }
    
    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            final HashMap viewCache = this.viewCache;
            if (viewCache != null) {
                viewCache.clear();
            }
        }
    }
    
    public interface Callback extends CommonViewDelegate.CommonViewDelegateCallback
    {
        void onProjectNameClick();
        
        void onProjectDescClick();
        
        void setPresentState(final boolean presentState);
        
        boolean isPresentState();
        
        @NotNull
        ProjectExperience getRequestId();
        
        void onProjectPerformanceClick();
        
        void onCompanyNameClick();
    }
}
