package com.veldevik.candidate.ui.me;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.cache.UserProfileManager;
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate;
import com.veldevik.candidate.ui.base.presenter.ViewPresenter;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0018B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u000f\u001a\u00020\u000e2\f\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00020\u0011H\u0016J\u0006\u0010\u0012\u001a\u00020\u000eJ\u0010\u0010\u0013\u001a\u00020\u000e2\u0006\u0010\u0014\u001a\u00020\u0015H\u0014J\u0010\u0010\u0016\u001a\u00020\u000e2\u0006\u0010\u0017\u001a\u00020\u0003H\u0016R\u0014\u0010\u0005\u001a\u00020\u00068TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0007\u0010\bR\u0014\u0010\t\u001a\u00020\u0006X\u0096D\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\bR \u0010\u000b\u001a\u0014\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u000e0\fX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/veldevik/candidate/ui/me/PrivacyPermissionDelegate;", "Lcom/veldevik/candidate/ui/base/delegate/CommonViewDelegate;", "Lcom/veldevik/candidate/ui/me/PrivacyPermissionDelegate$Callback;", "", "()V", "pageStateFlags", "", "getPageStateFlags", "()I", "rootLayoutId", "getRootLayoutId", "switcherListener", "Lkotlin/Function2;", "Landroid/widget/CompoundButton;", "", "bindView", "viewPresenter", "Lcom/veldevik/candidate/ui/base/presenter/ViewPresenter;", "onSwitchFailed", "onViewClick", "v", "Landroid/view/View;", "setInitialData", "data", "Callback", "app_llb-xm-com.veldevik.candidateRelease"}, k = 1, mv = {1, 1, 15}
)
public final class PrivacyPermissionDelegate extends CommonViewDelegate<PrivacyPermissionDelegate.Callback, Boolean> {
   private final int rootLayoutId = R.layout.fragment_privacy_permission;
   private final Function2<CompoundButton, Boolean, Unit> switcherListener;
   private HashMap _$_findViewCache;

   public static final Callback getCallback(PrivacyPermissionDelegate delegate) {
      return (Callback)delegate.getViewCallback();
   }

   @Override
   public int getRootLayoutId() {
      return this.rootLayoutId;
   }

   // Flips the switch back without notifying the callback, then re-attaches the listener.
   public final void restoreState() {
      View item = this.findCachedViewById(R.id.itemHideResume);
      Intrinsics.checkExpressionValueIsNotNull(item, "itemHideResume");
      Switch switcher = (Switch)item.findViewById(R.id.sSwitcher);
      switcher.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)null);
      switcher.toggle();
      Function2 listener = this.switcherListener;
      switcher.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(listener != null ? new SwitchCheckedListener(listener) : null));
   }

   @Override
   public void setInitialData(Boolean data) {
      this.onSwitchChanged(((Boolean)data).booleanValue());
   }

   public void onSwitchChanged(boolean hideResume) {
      Switch switcher = (Switch)this.findCachedViewById(R.id.itemHideResume).findViewById(R.id.sSwitcher);
      if (switcher.isChecked() != hideResume) {
         this.restoreState();
      }
   }

   @Override
   public void bindView(@NotNull ViewPresenter viewPresenter) {
      Intrinsics.checkParameterIsNotNull(viewPresenter, "viewPresenter");
      super.bindView(viewPresenter);
      View item = this.findCachedViewById(R.id.itemShieldCompany);
      Intrinsics.checkExpressionValueIsNotNull(item, "itemShieldCompany");
      TextView itemName = (TextView)item.findViewById(R.id.tvItemName);
      Intrinsics.checkExpressionValueIsNotNull(itemName, "itemShieldCompany.tvItemName");
      itemName.setText((CharSequence)this.getString(R.string.shield_company));
      item = this.findCachedViewById(R.id.itemHideResume);
      Intrinsics.checkExpressionValueIsNotNull(item, "itemHideResume");
      itemName = (TextView)item.findViewById(R.id.tvItemName);
      Intrinsics.checkExpressionValueIsNotNull(itemName, "itemHideResume.tvItemName");
      itemName.setText((CharSequence)this.getString(R.string.hide_resume));
      item = this.findCachedViewById(R.id.itemHideResume);
      Intrinsics.checkExpressionValueIsNotNull(item, "itemHideResume");
      Switch switcher = (Switch)item.findViewById(R.id.sSwitcher);
      Intrinsics.checkExpressionValueIsNotNull(switcher, "switcher");
      switcher.setChecked(!UserProfileManager.Companion.getInstance().getSettings().isResumeVisible());
      Function2 listener = this.switcherListener;
      switcher.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(listener != null ? new SwitchCheckedListener(listener) : null));
      View[] views = new View[1];
      View shieldItem = this.findCachedViewById(R.id.itemShieldCompany);
      Intrinsics.checkExpressionValueIsNotNull(shieldItem, "itemShieldCompany");
      views[0] = shieldItem;
      this.setClickListeners(views);
   }

   @Override
   protected void onViewClick(@NotNull View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      super.onViewClick(v);
      switch(v.getId()) {
      case 2131231084:
         getCallback(this).onShieldCompanyClick();
      default:
      }
   }

   @Override
   public void clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public View findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected int getPageStateFlags() {
      return 0;
   }

   public PrivacyPermissionDelegate() {
      final class SwitchListener extends Lambda implements Function2 {
         public final void onSwitchToggled(@NotNull CompoundButton button, boolean hideResume) {
            Intrinsics.checkParameterIsNotNull(button, "<anonymous parameter 0>");
            PrivacyPermissionDelegate.getCallback(PrivacyPermissionDelegate.this).setHideResume(hideResume);
         }

         @Override
         public Object invoke(Object p1, Object p2) {
            this.onSwitchToggled((CompoundButton)p1, ((Boolean)p2).booleanValue());
            return Unit.INSTANCE;
         }

         SwitchListener() {
            super(2);
         }
      }

      this.switcherListener = (Function2)(new SwitchListener());
   }

   public interface Callback extends CommonViewDelegate.CommonViewDelegateCallback {
      void setHideResume(boolean hideResume);

      void onShieldCompanyClick();
   }
}
