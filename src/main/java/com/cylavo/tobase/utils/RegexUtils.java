package com.cylavo.tobase.utils;

import java.util.regex.Pattern;

/**
 * Format checks of what the user types: mobile numbers, passwords and ID numbers.
 */
public class RegexUtils {

    /** A mainland mobile number: 11 digits, 1 then 3 to 9. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    /** 8 to 16 letters and digits, at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]{8,16}$");
    /** An 18-character ID number: region, birth date (19xx/20xx), sequence, check digit or X. */
    private static final Pattern ID_CARD18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");
    /** A 15-digit ID number: region, birth date (yymmdd), sequence. */
    private static final Pattern ID_CARD15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");

    public static boolean isMobileExact(CharSequence input) {
        return matches(MOBILE_EXACT, input);
    }

    public static boolean isPassword(CharSequence input) {
        return matches(PASSWORD, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return matches(ID_CARD18, input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return matches(ID_CARD15, input);
    }

    /**
     * The phone number with its middle four digits hidden, e.g. 138****5678; a shorter text is
     * given back as it is.
     */
    public static String setPhone4(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static boolean matches(Pattern pattern, CharSequence input) {
        return input != null && pattern.matcher(input).matches();
    }
}
