package com.veldevik.candidate.ui.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.model2.GreetSbSettingInfo;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001%B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u001c\u001a\u00020\r2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00020\u001eH\u0016J\u0006\u0010\u001f\u001a\u00020\rJ\u0006\u0010 \u001a\u00020\rJ\u0010\u0010!\u001a\u00020\r2\u0006\u0010\"\u001a\u00020\u0016H\u0014J\u0010\u0010#\u001a\u00020\r2\u0006\u0010$\u001a\u00020\u0003H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R \u0010\n\u001a\u0014\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\r0\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u000e\u001a\u00020\u0006X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0016\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u0014R)\u0010\u0015\u001a\u0010\u0012\f\u0012\n \u0017*\u0004\u0018\u00010\u00160\u00160\u00128BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001a\u0010\u001b\u001a\u0004\b\u0018\u0010\u0019\u00a8\u0006&", d2 = {"Lcom/veldevik/candidate/ui/me/GreetSbSettingDelegate;",
        "Lcom/veldevik/candidate/ui/base/delegate/CommonViewDelegate;",
        "Lcom/veldevik/candidate/ui/me/GreetSbSettingDelegate$Callback;",
        "Lcom/veldevik/candidate/data/domain/model/GreetSbSettingInfo;", "()V", "currentSelectedIndex", "",
        "lastOpenState", "", "lastSelectedIndex", "onCheckedChangeListener", "Lkotlin/Function2;",
        "Landroid/widget/CompoundButton;", "", "rootLayoutId", "getRootLayoutId", "()I", "sayHelloWords", "", "",
        "[Ljava/lang/String;", "settingItems", "Landroid/view/View;", "kotlin.jvm.PlatformType", "getSettingItems",
        "()[Landroid/view/View;", "settingItems$delegate", "Lkotlin/Lazy;", "bindView", "viewPresenter",
        "Lcom/veldevik/candidate/ui/base/presenter/ViewPresenter;", "onChangeFailed", "onChangeSuccess", "onViewClick",
        "v", "setInitialData", "data", "Callback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15})
public final class GreetSbSettingDelegate extends CommonViewDelegate<GreetSbSettingDelegate.Callback, GreetSbSettingInfo> {
    private final String[] sayHelloWords = {"\u60a8\u597d\uff0c\u6211\u5bf9\u8be5\u804c\u4f4d\u5f88\u611f\u5174\u8da3\uff0c\u65b9\u4fbf\u804a\u804a\u5417\uff1f",
            "\u60a8\u597d\uff0c\u8bf7\u95ee\u8be5\u804c\u4f4d\u662f\u5426\u8fd8\u6709\u7a7a\u7f3a\uff1f",
            "\u60a8\u597d\uff0c\u6211\u60f3\u5e94\u8058\u8be5\u804c\u4f4d\uff0c\u65b9\u4fbf\u770b\u4e0b\u6211\u7684\u7b80\u5386\u5417\uff1f",
            "\u60a8\u597d\uff0c\u65b9\u4fbf\u4ecb\u7ecd\u4e00\u4e0b\u8be5\u804c\u4f4d\u7684\u7ec6\u8282\u6027\u8981\u6c42\u5417\uff1f",
            "\u8fd9\u662f\u6211\u7684\u7b80\u5386\uff0c\u60a8\u53ef\u4ee5\u770b\u770b",
            "\u62b1\u6b49\uff0c\u8fd9\u4e2a\u804c\u4f4d\u6211\u4e0d\u592a\u611f\u5174\u8da3\uff0c\u8c22\u8c22\u60a8\u7684\u9080\u8bf7",
            "\u62b1\u6b49\uff0c\u8fd9\u4e2a\u65f6\u95f4\u6211\u4e0d\u592a\u65b9\u4fbf\u53c2\u52a0\u9762\u8bd5"};
    private final Lazy<View[]> settingItemsDelegate;
    private final Function2<CompoundButton, Boolean, Unit> onCheckedChangeListener;
    private int lastSelectedIndex;
    private int currentSelectedIndex;
    private boolean lastOpenState;
    private final int rootLayoutId = R.layout.fragment_greet_sb_setting;
    private HashMap _$_findViewCache;

    private final View[] getSettingItems() {
        Lazy<View[]> delegate = this.settingItemsDelegate;
        return delegate.getValue();
    }

    @Override
    public int getRootLayoutId() {
        return rootLayoutId;
    }

    @Override
    public void bindView(@NotNull ViewPresenter<GreetSbSettingDelegate.Callback> viewPresenter) {
        super.bindView(viewPresenter);
        View[] views = getSettingItems();
        int index = 0;
        for (View view : views) {
            TextView content = (TextView) view.findViewById(R.id.tvContent);
            content.setText(sayHelloWords[index]);
            index++;
        }
        Switch opened = (Switch) _$_findCachedViewById(R.id.sIsOpened);
        opened.setOnCheckedChangeListener(new CheckedChangeAdapter(onCheckedChangeListener));
        View[] items = getSettingItems();
        setOnViewClickListeners((View[]) Arrays.copyOf(items, items.length));
    }

    @Override
    public void setInitialData(@NotNull GreetSbSettingInfo data) {
        Switch opened = (Switch) _$_findCachedViewById(R.id.sIsOpened);
        opened.setOnCheckedChangeListener(null);
        opened.setChecked(data.isOpened());
        Switch openedAgain = (Switch) _$_findCachedViewById(R.id.sIsOpened);
        lastOpenState = openedAgain.isChecked();
        boolean isOpened = data.isOpened();
        if (isOpened) {
            View[] views = getSettingItems();
            int index = 0;
            for (View view : views) {
                TextView content = (TextView) view.findViewById(R.id.tvContent);
                boolean matched = content.getText().equals(data.getContent());
                if (matched) {
                    currentSelectedIndex = index;
                    lastSelectedIndex = currentSelectedIndex;
                }
                CheckBox box = (CheckBox) view.findViewById(R.id.cbCheck);
                box.setChecked(matched);
                index++;
            }
        } else {
            int found = ArraysKt.indexOf(sayHelloWords, data.getContent());
            currentSelectedIndex = found < 0 ? 0 : found;
            lastSelectedIndex = currentSelectedIndex;
        }
        opened.setOnCheckedChangeListener(new CheckedChangeAdapter(onCheckedChangeListener));
    }

    @Override
    protected void onViewClick(@NotNull View v) {
        super.onViewClick(v);
        Switch opened = (Switch) _$_findCachedViewById(R.id.sIsOpened);
        if (opened.isChecked() && ArraysKt.contains(getSettingItems(), v)) {
            CheckBox clickedBox = (CheckBox) v.findViewById(R.id.cbCheck);
            if (!clickedBox.isChecked()) {
                View[] views = getSettingItems();
                int index = 0;
                for (View view : views) {
                    int next = index + 1;
                    if (v.equals(view)) {
                        CheckBox box = (CheckBox) view.findViewById(R.id.cbCheck);
                        box.setChecked(true);
                        Callback callback = getCallback();
                        Switch openedNow = (Switch) _$_findCachedViewById(R.id.sIsOpened);
                        boolean checked = openedNow.isChecked();
                        TextView content = (TextView) v.findViewById(R.id.tvContent);
                        callback.onChangeResult(checked, content.getText().toString());
                        currentSelectedIndex = index;
                    } else {
                        CheckBox box = (CheckBox) view.findViewById(R.id.cbCheck);
                        box.setChecked(false);
                    }
                    index = next;
                }
            }
        }
    }

    // Reverts the switch and the selection to the last confirmed state.
    public final void restoreState() {
        Switch opened = (Switch) _$_findCachedViewById(R.id.sIsOpened);
        if (opened.isChecked() != lastOpenState) {
            ((Switch) _$_findCachedViewById(R.id.sIsOpened)).setOnCheckedChangeListener(null);
            Switch openedToReset = (Switch) _$_findCachedViewById(R.id.sIsOpened);
            openedToReset.setChecked(lastOpenState);
            View view = getSettingItems()[currentSelectedIndex];
            CheckBox box = (CheckBox) view.findViewById(R.id.cbCheck);
            box.setChecked(lastOpenState);
            Switch openedToListen = (Switch) _$_findCachedViewById(R.id.sIsOpened);
            openedToListen.setOnCheckedChangeListener(new CheckedChangeAdapter(onCheckedChangeListener));
        }
        if (this.lastSelectedIndex != currentSelectedIndex) {
            View view = getSettingItems()[currentSelectedIndex];
            CheckBox box = (CheckBox) view.findViewById(R.id.cbCheck);
            box.setChecked(false);
            View lastView = getSettingItems()[this.lastSelectedIndex];
            CheckBox lastBox = (CheckBox) lastView.findViewById(R.id.cbCheck);
            lastBox.setChecked(true);
        }
    }

    // Remembers the current switch state and selection as confirmed.
    public final void saveState() {
        lastSelectedIndex = currentSelectedIndex;
        Switch opened = (Switch) _$_findCachedViewById(R.id.sIsOpened);
        lastOpenState = opened.isChecked();
    }

    public GreetSbSettingDelegate() {
        super();
        final class SettingItemsProvider extends Lambda<View[]> implements Function0<View[]> {
            @Override
            @NotNull
            public final View[] invoke() {
                return new View[]{GreetSbSettingDelegate.this._$_findCachedViewById(R.id.llSetting1),
                        GreetSbSettingDelegate.this._$_findCachedViewById(R.id.llSetting2),
                        GreetSbSettingDelegate.this._$_findCachedViewById(R.id.llSetting3),
                        GreetSbSettingDelegate.this._$_findCachedViewById(R.id.llSetting4),
                        GreetSbSettingDelegate.this._$_findCachedViewById(R.id.llSetting5),
                        GreetSbSettingDelegate.this._$_findCachedViewById(R.id.llSetting6),
                        GreetSbSettingDelegate.this._$_findCachedViewById(R.id.llSetting7)};
            }

            SettingItemsProvider() {
                super(0);
            }
        }
        settingItemsDelegate = LazyKt.lazy(new SettingItemsProvider());
        final class SwitchCheckedHandler extends Lambda<Unit> implements Function2<CompoundButton, Boolean, Unit> {
            @Override
            public Unit invoke(CompoundButton button, Boolean isChecked) {
                onCheckedChanged(button, isChecked.booleanValue());
                return Unit.INSTANCE;
            }

            public final void onCheckedChanged(@NotNull CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    View view = access$getSettingItems$p(GreetSbSettingDelegate.this)[access$getCurrentSelectedIndex$p(GreetSbSettingDelegate.this)];
                    CheckBox box = (CheckBox) view.findViewById(R.id.cbCheck);
                    box.setChecked(true);
                    View[] views = access$getSettingItems$p(GreetSbSettingDelegate.this);
                    for (View item : views) {
                        item.setBackgroundResource(R.drawable.selector_recycler_item_bg);
                    }
                } else {
                    for (View item : access$getSettingItems$p(GreetSbSettingDelegate.this)) {
                        item.setBackground(null);
                        CheckBox box = (CheckBox) item.findViewById(R.id.cbCheck);
                        box.setChecked(false);
                    }
                }
                access$getCallback$p(GreetSbSettingDelegate.this).onChangeResult(isChecked,
                        access$getSayHelloWords$p(GreetSbSettingDelegate.this)[access$getCurrentSelectedIndex$p(GreetSbSettingDelegate.this)]);
            }

            SwitchCheckedHandler() {
                super(2);
            }
        }
        onCheckedChangeListener = new SwitchCheckedHandler();
    }

    public static final View[] access$getSettingItems$p(GreetSbSettingDelegate $this) {
        return $this.getSettingItems();
    }

    public static final GreetSbSettingDelegate.Callback access$getCallback$p(GreetSbSettingDelegate $this) {
        return $this.getCallback();
    }

    public static final String[] access$getSayHelloWords$p(GreetSbSettingDelegate $this) {
        return $this.sayHelloWords;
    }

    public static final int access$getCurrentSelectedIndex$p(GreetSbSettingDelegate $this) {
        return $this.currentSelectedIndex;
    }

    public static final void access$setCurrentSelectedIndex$p(GreetSbSettingDelegate $this, int p1) {
        $this.currentSelectedIndex = p1;
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public interface Callback extends CommonViewDelegate.CommonViewDelegateCallback {

        void onChangeResult(boolean isOpened, @NotNull String currentContent);
    }
}
