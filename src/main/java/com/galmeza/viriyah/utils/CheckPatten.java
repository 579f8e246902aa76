package com.galmeza.viriyah.utils;

import java.util.regex.Pattern;

public class CheckPatten {

    /**
     * True when the whole input matches the regex; false for null input.
     */
    public static boolean validate(String regex, String input) {
        return input != null && Pattern.compile(regex).matcher(input).matches();
    }
}
