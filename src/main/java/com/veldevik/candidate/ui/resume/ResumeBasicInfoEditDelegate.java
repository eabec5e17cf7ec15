/*
 * Drives the resume basic-info edit screen. It fills a set of EditItemView rows from a
 * ResumeBasicInfo and sends row clicks either to the host Callback or to pickers that are built on
 * first use. It also checks the rows before letting the host move on. Pickers write each choice
 * straight into the ResumeBasicInfo the callback supplied and show it in the matching row, while
 * name, email, WeiChat and avatar are edited by the host and pushed back through the update
 * methods. bindView must run after the root view exists, since every row is found through the id
 * cache, which returns null until then.
 */
package com.veldevik.candidate.ui.resume;

import android.view.View;
import android.widget.Button;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.ResumeBasicInfo;
import com.veldevik.candidate.data.domain.model.dict.Dict;
import com.veldevik.candidate.data.domain.modeltype.JobStatus;
import com.veldevik.candidate.data.domain.utils.CandidateMapper;
import com.veldevik.candidate.data.domain.utils.DateFormat;
import com.veldevik.candidate.data.domain.utils.DateFormatter;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;
import com.veldevik.candidate.dialog.FeedbackUtil;
import com.veldevik.candidate.widget.edit.EditItemView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class ResumeBasicInfoEditDelegate extends CommonViewDelegate<ResumeBasicInfoEditDelegate.Callback, ResumeBasicInfo> {
    /**
     * Fetched from the callback on first use and then held, so every picker writes into that one
     * object for the life of the delegate.
     */
    private final Lazy initArgLazy = LazyKt.lazy(new Function0<ResumeBasicInfo>() {
        @Override
        @NotNull
        public ResumeBasicInfo invoke() {
            return getCallback().getResumeBasicInfo();
        }
    });
    /**
     * The gender list is loaded once from the dictionary cache; the picker's rows and its
     * selection listener both read this same list, so the selected index refers to the item that
     * was shown.
     */
    private final Lazy gendersLazy = LazyKt.lazy(ResumeGenderLoader.INSTANCE);
    /**
     * Built on the first birthday click; a choice updates the model's birthday and shows it in the
     * row in the DATE_FORMAT_YYMM4 year-month pattern.
     */
    private final Lazy birthdayPickerLazy = LazyKt.lazy(new Function0<TimePickerView>() {
        @Override
        @NotNull
        public TimePickerView invoke() {
            TimePickerView picker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH,
                    R.layout.customer_time_pickerview);
            picker.setCyclic(false);
            picker.setCancelable(true);
            // Birth years run from 1950 up to fifteen years before the current year.
            picker.setRange(1950, DateFormatter.getCurrentYear() - 15);
            picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(@Nullable Date date) {
                    getInitArg().setBirthday(date);
                    ((EditItemView) _$_findCachedViewById(R.id.eivBirthday))
                            .setValue(DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, date));
                }
            });
            return picker;
        }
    });
    /**
     * Same setup as the birthday picker, but the range runs from 1990 to the current year, so a
     * start year after the current one cannot be picked.
     */
    private final Lazy workPickerLazy = LazyKt.lazy(new Function0<TimePickerView>() {
        @Override
        @NotNull
        public TimePickerView invoke() {
            TimePickerView picker = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH,
                    R.layout.customer_time_pickerview);
            picker.setCyclic(false);
            picker.setCancelable(true);
            picker.setRange(1990, DateFormatter.getCurrentYear());
            picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(@Nullable Date date) {
                    getInitArg().setStartWorkAt(date);
                    ((EditItemView) _$_findCachedViewById(R.id.eivStartWorkAt))
                            .setValue(DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, date));
                }
            });
            return picker;
        }
    });
    /**
     * Gender picker; options1 is the row index into getGenders(), the same list handed to
     * setPicker, and the row then shows the name of the Dict just stored in the model.
     */
    private final Lazy genderPickerLazy = LazyKt.lazy(new Function0<OptionsPickerView<Dict>>() {
        @Override
        @NotNull
        public OptionsPickerView<Dict> invoke() {
            OptionsPickerView<Dict> picker = new OptionsPickerView<>(getContext(), R.layout.customer_pickerview);
            picker.setCancelable(true);
            picker.setCyclic(false);
            picker.setPicker(getGenders());
            picker.setTitleText("性别");
            picker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3) {
                    getInitArg().setGender(getGenders().get(options1));
                    EditItemView view = (EditItemView) _$_findCachedViewById(R.id.eivGender);
                    Dict gender = getInitArg().getGender();
                    view.setValue(gender != null ? gender.getName() : null);
                }
            });
            return picker;
        }
    });
    private final Lazy jobStatusPickerLazy = LazyKt.lazy(new Function0<OptionsPickerView<JobStatus>>() {
        @Override
        @NotNull
        public OptionsPickerView<JobStatus> invoke() {
            OptionsPickerView<JobStatus> picker = new OptionsPickerView<>(getContext(), R.layout.customer_pickerview);
            picker.setCancelable(true);
            picker.setCyclic(false);
            // The picker rows follow JobStatus.values() order, which is why the listener can index
            // values() directly with options1; reordering the enum reorders both together.
            picker.setPicker(kotlin.collections.ArraysKt.toList(JobStatus.values()));
            picker.setTitleText("求职状态");
            picker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3) {
                    getInitArg().setJobStatus(JobStatus.values()[options1]);
                    EditItemView view = (EditItemView) _$_findCachedViewById(R.id.eivJobStatus);
                    JobStatus jobStatus = getInitArg().getJobStatus();
                    view.setValue(jobStatus != null ? jobStatus.getValue() : null);
                }
            });
            return picker;
        }
    });
    private final int pageStateFlags = 0;
    private final int rootLayoutId = R.layout.fragment_resume_basic_info_edit;
    /**
     * Id-to-view cache for _$_findCachedViewById; null until the first lookup.
     */
    private HashMap _$_findViewCache;

    private final ResumeBasicInfo getInitArg() {
        return (ResumeBasicInfo) this.initArgLazy.getValue();
    }

    private final List<Dict> getGenders() {
        return (List) this.gendersLazy.getValue();
    }

    private final TimePickerView getBirthdayPicker() {
        return (TimePickerView) this.birthdayPickerLazy.getValue();
    }

    private final TimePickerView getWorkPicker() {
        return (TimePickerView) this.workPickerLazy.getValue();
    }

    private final OptionsPickerView<Dict> getGenderPicker() {
        return (OptionsPickerView) this.genderPickerLazy.getValue();
    }

    private final OptionsPickerView<JobStatus> getJobStatusPicker() {
        return (OptionsPickerView) this.jobStatusPickerLazy.getValue();
    }

    @Override
    protected int getPageStateFlags() {
        return this.pageStateFlags;
    }

    @Override
    public int getRootLayoutId() {
        return this.rootLayoutId;
    }

    /**
     * Like the other update methods, this only changes the row, not the model; checkNextStep reads
     * rows, so a value set here counts toward validation.
     */
    public final void updateAvatar(@NotNull String avatar) {
        ((EditItemView)_$_findCachedViewById(com.veldevik.candidate.R.id.eivAvatar)).setImage(avatar, R.drawable.avatar_default);
    }

    public final void updateName(@NotNull String name) {
        ((EditItemView)_$_findCachedViewById(com.veldevik.candidate.R.id.eivName)).setValue(name);
    }

    public final void updateEmail(@NotNull String email) {
        ((EditItemView)_$_findCachedViewById(com.veldevik.candidate.R.id.eivEmail)).setValue(email);
    }

    public final void updateWeiChat(@NotNull String weiChat) {
        ((EditItemView)_$_findCachedViewById(com.veldevik.candidate.R.id.eivWeiChat)).setValue(weiChat);
    }

    /**
     * Checks the displayed row text, not the model, in the order name, gender, birthday, start of
     * work, job status; the first row that is null or of zero length raises an alert and returns
     * false, so only one alert shows per attempt. Email and WeiChat rows are not checked. Example:
     * with a name filled in but no gender chosen, the gender alert shows and the birthday row is
     * never read.
     */
    public final boolean checkNextStep() {
        CharSequence value = ((EditItemView)_$_findCachedViewById(com.veldevik.candidate.R.id.eivName)).getValue();
        boolean isEmpty;
        if (value != null && value.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (isEmpty) {
            FeedbackUtil.showAlert("请填写姓名");
            return false;
        } else {
            value = ((EditItemView)_$_findCachedViewById(com.veldevik.candidate.R.id.eivGender)).getValue();
            isEmpty = value == null || value.length() == 0;

            if (isEmpty) {
                FeedbackUtil.showAlert("请选择性别");
                return false;
            } else {
                value = ((EditItemView)_$_findCachedViewById(com.veldevik.candidate.R.id.eivBirthday)).getValue();
                isEmpty = value == null || value.length() == 0;

                if (isEmpty) {
                    FeedbackUtil.showAlert("请选择出生年月");
                    return false;
                } else {
                    value = ((EditItemView)_$_findCachedViewById(com.veldevik.candidate.R.id.eivStartWorkAt)).getValue();
                    isEmpty = value == null || value.length() == 0;

                    if (isEmpty) {
                        FeedbackUtil.showAlert("请选择开始工作时间");
                        return false;
                    } else {
                        value = ((EditItemView)_$_findCachedViewById(com.veldevik.candidate.R.id.eivJobStatus)).getValue();
                        isEmpty = value == null || value.length() == 0;

                        if (isEmpty) {
                            FeedbackUtil.showAlert("请选择求职状态");
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void bindView(@NotNull ViewPresenter<Callback> viewPresenter) {
        super.bindView(viewPresenter);
        // These nine views are the ones onViewClick compares against; a view left out here never
        // reaches that dispatch.
        View[] views = new View[]{(View)((EditItemView)this._$_findCachedViewById(R.id.eivAvatar)), (View)((EditItemView)this._$_findCachedViewById(R.id.eivName)), (View)((EditItemView)this._$_findCachedViewById(R.id.eivGender)), (View)((EditItemView)this._$_findCachedViewById(R.id.eivBirthday)), (View)((EditItemView)this._$_findCachedViewById(R.id.eivStartWorkAt)), (View)((EditItemView)this._$_findCachedViewById(R.id.eivJobStatus)), (View)((EditItemView)this._$_findCachedViewById(R.id.eivEmail)), (View)((EditItemView)this._$_findCachedViewById(R.id.eivWeiChat)), (View)((Button)this._$_findCachedViewById(R.id.fragment_resume_basic_next))};
        this.bindClickViews(views);
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        // Each branch matches one registered view by equality against the cached lookup; avatar,
        // name, email and WeiChat go to the host, gender, birthday, start of work and job status
        // open a local picker, and the Next button calls onNextClick only when checkNextStep
        // passes.
        if(Intrinsics.areEqual(v, (View)((EditItemView)this._$_findCachedViewById(R.id.eivAvatar)))) {
            ((Callback)this.getCallback()).onAvatarClick();
        } else if(Intrinsics.areEqual(v, (View)((EditItemView)this._$_findCachedViewById(R.id.eivName)))) {
            ((Callback)this.getCallback()).onNameClick();
        } else if(Intrinsics.areEqual(v, (View)((EditItemView)this._$_findCachedViewById(R.id.eivGender)))) {
            // Preselecting from the model makes a reopened picker start at the value the model
            // currently holds.
            this.getGenderPicker().setSelectedItem(this.getInitArg().getGender());
            this.getGenderPicker().show();
        } else if(Intrinsics.areEqual(v, (View)((EditItemView)this._$_findCachedViewById(R.id.eivBirthday)))) {
            // setTime seeds the wheel with the stored date before it shows.
            this.getBirthdayPicker().setTime(this.getInitArg().getBirthday());
            this.getBirthdayPicker().show();
        } else if(Intrinsics.areEqual(v, (View)((EditItemView)this._$_findCachedViewById(R.id.eivStartWorkAt)))) {
            this.getWorkPicker().setTime(this.getInitArg().getStartWorkAt());
            this.getWorkPicker().show();
        } else if(Intrinsics.areEqual(v, (View)((EditItemView)this._$_findCachedViewById(R.id.eivJobStatus)))) {
            this.getJobStatusPicker().setSelectedItem(this.getInitArg().getJobStatus());
            this.getJobStatusPicker().show();
        } else if(Intrinsics.areEqual(v, (View)((EditItemView)this._$_findCachedViewById(R.id.eivEmail)))) {
            ((Callback)this.getCallback()).onEmailClick();
        } else if(Intrinsics.areEqual(v, (View)((EditItemView)this._$_findCachedViewById(R.id.eivWeiChat)))) {
            ((Callback)this.getCallback()).onWeiChatClick();
        } else if(Intrinsics.areEqual(v, (View)((Button)this._$_findCachedViewById(R.id.fragment_resume_basic_next))) && this.checkNextStep()) {
            ((Callback)this.getCallback()).onNextClick();
        }

    }

    /**
     * Writes data into the rows only; picker edits go to the object from getInitArg, not to data
     * unless they are the same instance. The avatar path goes through toAbsoluteUrl before
     * loading, with avatar_default as the placeholder.
     */
    @Override
    public void setInitialData(@NotNull ResumeBasicInfo data) {
        ((EditItemView)this._$_findCachedViewById(R.id.eivAvatar)).setImage(CandidateMapper.instance.toAbsoluteUrl(data.getAvatar()), R.drawable.avatar_default);
        ((EditItemView)this._$_findCachedViewById(R.id.eivName)).setValue(data.getName());
        EditItemView itemView = (EditItemView)this._$_findCachedViewById(R.id.eivGender);
        Dict gender = data.getGender();
        String value;
        // A missing gender leaves the row text null, which checkNextStep treats as empty.
        if (gender != null) {
            value = gender.getName();
        } else {
            value = null;
        }

        itemView.setValue(value);
        itemView = (EditItemView)this._$_findCachedViewById(R.id.eivBirthday);
        // Birthday and start of work use the same year-month format as the pickers, so initial and
        // picked values look alike.
        value = DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, data.getBirthday());
        itemView.setValue(value);
        itemView = (EditItemView)this._$_findCachedViewById(R.id.eivStartWorkAt);
        value = DateFormatter.format(DateFormat.DATE_FORMAT_YYMM4, data.getStartWorkAt());
        itemView.setValue(value);
        itemView = (EditItemView)this._$_findCachedViewById(R.id.eivJobStatus);
        JobStatus jobStatus = data.getJobStatus();
        if (jobStatus != null) {
            value = jobStatus.getValue();
        } else {
            value = null;
        }

        itemView.setValue(value);
        ((EditItemView)this._$_findCachedViewById(R.id.eivEmail)).setValue(data.getEmail());
        ((EditItemView)this._$_findCachedViewById(R.id.eivWeiChat)).setValue(data.getWeiChat());
    }

    /**
     * 0 is View.VISIBLE.
     */
    public final void showNext() {
        Button button = (Button)this._$_findCachedViewById(R.id.fragment_resume_basic_next);
        button.setVisibility(0);
    }

    // Looks the view up in the root view once and caches it by id.
    @Override
    public View _$_findCachedViewById(int id) {
        // The map is created on first use.
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View rootView;
        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        View result;
        // On a cache miss the view is searched under the root view; with no root view yet, null is
        // returned and nothing is cached. A null findViewById result is stored but reads back as a
        // miss, so it is searched again next time.
        if(view == null) {
            rootView = this.getRootView();
            if(rootView == null) {
                result = null;
                return result;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        result = view;
        return result;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clearing drops views of an old root, so lookups after the root view is recreated search
        // the new one.
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Host contract: getResumeBasicInfo supplies the model the pickers edit, and the click methods
     * hand avatar, name, email and WeiChat editing to the host, which reports results back through
     * the update methods; onNextClick fires only after checkNextStep passes.
     */
    public interface Callback extends CommonViewDelegate.CommonViewDelegateCallback {
        void onAvatarClick();

        @NotNull
        ResumeBasicInfo getResumeBasicInfo();

        void onWeiChatClick();

        void onEmailClick();

        void onNextClick();

        void onNameClick();
    }
}
