/*
 * Keeps a phone number in a TextView grouped as 3, 4 and 4 digits with spaces, deletes a character
 * when the text grows past 13, and shows the clear view only while text is present. The space-free
 * digits go to notifyMobileChanged, which calls the listener with true for a valid 11-digit number
 * and with false for any other length; for an invalid 11-digit number it shows a feedback message
 * instead.
 */
package com.veldevik.candidate.data.model2;

import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.dialog.FeedbackUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import java.util.regex.Pattern;

public final class MobilePhoneWatcher extends TextViewWatcher {
	/**
	 * Text length after the previous pass; comparing it with the new length tells typing from
	 * deleting.
	 */
	private int lastLength;

	private final View clearView;

	private final Function2<String, Boolean, Unit> mobileChangedListener;

	public MobilePhoneWatcher(@NotNull TextView textView, @NotNull View clearView, @NotNull Function2<? super String, ? super Boolean, Unit> onMobileChanged) {
		super(textView);
		Intrinsics.checkParameterIsNotNull(textView, "textView");
		Intrinsics.checkParameterIsNotNull(clearView, "clearView");
		Intrinsics.checkParameterIsNotNull(onMobileChanged, "onMobileChanged");
		this.clearView = clearView;
		this.mobileChangedListener = (Function2<String, Boolean, Unit>) onMobileChanged;
	}


	private final void notifyMobileChanged(String str) {
		if (str.length() == 11) {
			if (isValidMobile(str)) {
				this.mobileChangedListener.invoke(str, true);
			} else {
				FeedbackUtil.showSystem("手机号格式不正确~");
			}
		} else {
			this.mobileChangedListener.invoke(str, false);
		}
	}

	// Keeps the number formatted as "xxx xxxx xxxx" while the user types.
	@Override
	protected void onEditableChanged(@NotNull TextView et, @NotNull Editable s) {
		Intrinsics.checkParameterIsNotNull(et, "et");
		Intrinsics.checkParameterIsNotNull(s, "s");
		// Detached while this method edits s, so that its own edits do not re-enter it; it is
		// attached again at the end.
		et.removeTextChangedListener(this);
		int selectionSt = Selection.getSelectionStart(s);
		if (selectionSt < 0) {
			selectionSt = 0;
		}
		boolean isGrow = s.length() > this.lastLength;
		// A 14th character is deleted just before the cursor, which removes the one just typed;
		// the listener and the clear view are left untouched.
		if (s.length() > 13) {
			s.delete(selectionSt - 1, selectionSt);
		} else {
			int length = s.length();
			if (selectionSt == s.length()) {
				// With the cursor at the end, typing "138" gives "138 ". Deleting down to a length
				// of 3 or 8 also drops the last character, so backspacing "138 " leaves "13".
				if (length == 3 || length == 8) {
					if (isGrow) {
						s.append(" ");
					} else {
						deleteTrailingSpace(s);
					}
				}
			} else {
				// With the cursor inside the text, spaces are stripped and put back in, so
				// "1381234567" becomes "138 1234 567".
				String mobileText = s.toString();
				s.clear();
				s.append(new Regex(" ").replace(mobileText, ""));
				int digitsLength = s.length();
				if (digitsLength == 3) {
					if (isGrow) {
						s.append(" ");
					} else if (s.length() > 0 && s.charAt(s.length() - 1) == ' ') {
						deleteTrailingSpace(s);
					}
				} else if (digitsLength >= 7) {
					s.insert(3, " ");
					s.insert(8, " ");
				} else if (digitsLength > 3) {
					s.insert(3, " ");
				}
				int selectionEd = selectionSt;
				if (isGrow && (selectionSt == 4 || selectionSt == 9)) {
					selectionEd = selectionSt + 1;
				}
				Selection.setSelection(s, selectionEd);
			}
			notifyMobileChanged(new Regex(" ").replace(s, ""));
			this.clearView.setVisibility(s.length() != 0 ? View.VISIBLE : View.GONE);
		}
		this.lastLength = s.length();
		et.addTextChangedListener(this);
	}

	private final void deleteTrailingSpace(Editable editable) {
		editable.delete(StringsKt.getLastIndex(editable), editable.length());
	}

	public final boolean isValidMobile(@NotNull String phoneNumber) {
		Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
		// Matches exactly 11 digits that begin with 1.
		return Pattern.compile("^(1)\\d{10}$").matcher(phoneNumber).matches();
	}
}
