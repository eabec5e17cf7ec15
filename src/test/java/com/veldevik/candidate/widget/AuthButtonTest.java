/*
 * Builds an AuthButton from an attribute set holding a normal text and a loading text, then steps
 * it through its states. After each state it checks the text view, the spinner and whether the
 * button is enabled. The texts come from the attributes until updateState supplies a new one.
 */
package com.veldevik.candidate.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.veldevik.candidate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sign-in button shows the text and spinner of its state and takes taps only when normal. */
@RunWith(RobolectricTestRunner.class)
public class AuthButtonTest {

    @Test
    public void eachStateShowsItsTextAndTheSpinnerOnlyWhileLoading() {
        // The attributes are built by hand as an inflater would pass them. No disabled text is
        // given, and the disabled step relies on that.
        AuthButton button = new AuthButton(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "登录")
                .addAttribute(R.attr.loadingText, "登录中")
                .build());
        TextView text = button.findViewById(R.id.tvButton);
        View spinner = button.findViewById(R.id.ivLoading);
        assertEquals("登录", text.getText().toString());
        assertTrue(button.isEnabled());

        // Loading switches to the loading text, shows the spinner and disables the button.
        button.setState(AuthButton.STATE_LOADING);
        assertEquals("登录中", text.getText().toString());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertFalse(button.isEnabled());

        // no disabledText attribute: the normal text stands in
        button.setState(AuthButton.STATE_DISABLED);
        assertEquals("登录", text.getText().toString());
        assertEquals(View.GONE, spinner.getVisibility());
        assertFalse(button.isEnabled());

        // updateState changes the state and the text in one call. Back in the normal state, the
        // button is enabled and shows the new text.
        button.updateState(AuthButton.STATE_NORMAL, "重新登录");
        assertEquals("重新登录", text.getText().toString());
        assertTrue(button.isEnabled());
    }
}
