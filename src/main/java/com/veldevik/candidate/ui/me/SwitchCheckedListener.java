/*
 * Adapts a two-argument Kotlin function to Android's checked-change listener, so
 * PrivacyPermissionDelegate can attach its switch lambda, drop it during restoreState and reattach
 * a new wrapper.
 */
package com.veldevik.candidate.ui.me;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
   private final Function2 listener;

   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      // A null result from invoke throws here; the delegate's lambda returns Unit.
      Intrinsics.checkExpressionValueIsNotNull(this.listener.invoke(compoundButton, Boolean.valueOf(isChecked)), "invoke(...)");
   }

   SwitchCheckedListener(Function2 listener) {
      this.listener = listener;
   }
}
