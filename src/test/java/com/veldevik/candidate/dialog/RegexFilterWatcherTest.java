/*
 * Attaches RegexFilterWatcher to a plain EditText and checks the text left after setText: once
 * with the watcher's default filter, once with a pattern whose matches are deleted.
 */
package com.veldevik.candidate.dialog;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resume's name line filters what is typed through RegexFilterWatcher. */
@RunWith(RobolectricTestRunner.class)
public class RegexFilterWatcherTest {

    @Test
    public void keepsOnlyLettersAndChineseByDefault() {
        EditText name = new EditText(RuntimeEnvironment.getApplication());
        name.addTextChangedListener(new RegexFilterWatcher(name));
        // The spaces, the digits 4 and 2 and the exclamation mark all go; the Chinese characters
        // and Latin letters stay, in order.
        name.setText(" 张三 Li 42! ");
        assertEquals("张三Li", name.getText().toString());
    }

    @Test
    public void customPatternRemovesItsMatches() {
        EditText phone = new EditText(RuntimeEnvironment.getApplication());
        // [^0-9] matches everything but digits, so the dash and the space are removed.
        phone.addTextChangedListener(new RegexFilterWatcher(phone, "[^0-9]"));
        phone.setText("138-0000 1111");
        assertEquals("13800001111", phone.getText().toString());
    }
}
