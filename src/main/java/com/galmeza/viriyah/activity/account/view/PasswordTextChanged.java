/*
 * Strips spaces from an EditText as text is typed or pasted, keeping the cursor next to the same
 * characters. Setting the replacement text fires this watcher again, so a one-shot flag skips that
 * re-entrant call.
 */
package com.galmeza.viriyah.activity.account.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PasswordTextChanged implements TextWatcher {

    private EditText editText;
    private boolean isManualChange = false;
    private String password ="";

    public PasswordTextChanged(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The flag is set just before setText below; the re-entrant call consumes it and does
        // nothing.
        if (isManualChange) {
            isManualChange = false;
            return;
        }
        password =s.toString();
        int cursor = password.length();

        if (!password.isEmpty()) {
            if(password.contains(" ")){
                int selection = editText.getSelectionStart();
                if (selection >= 0 && selection <= password.length()) {
                    // The cursor moves left by the number of spaces before it. For example, "a b
                    // c" with selection 3 has "a b" before the cursor, which becomes "ab", giving
                    // cursor 2 in "abc".
                    cursor = password.substring(0, selection).replace(" ", "").length();
                }
                password = password.replace(" ", "");
                cursor = Math.min(cursor, password.length());
            }
        }
        // If the text holds no space it is unchanged, no setText happens, and the flag stays
        // false.
        if (password.equals(s.toString())) {
            return;
        }
        isManualChange = true;
        editText.setText(password);
        editText.setSelection(cursor);
    }
}
