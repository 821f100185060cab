/*
 * Pins the RegexUtils patterns with accepted and rejected samples for each rule: mobile numbers,
 * passwords, 18- and 15-character ID numbers, and phone masking.
 */
package com.cylavo.tobase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexUtilsTest {

    @Test
    public void mobileNumbersAreElevenDigitsStartingOneThreeToNine() {
        assertTrue(RegexUtils.isMobileExact("13812345678"));
        assertTrue(RegexUtils.isMobileExact("19912345678"));
        // Rejected because its second digit is 2. The next three fail on length 10, length 12 and
        // a letter, and null returns false instead of throwing.
        assertFalse(RegexUtils.isMobileExact("12812345678"));
        assertFalse(RegexUtils.isMobileExact("1381234567"));
        assertFalse(RegexUtils.isMobileExact("138123456789"));
        assertFalse(RegexUtils.isMobileExact("1381234567a"));
        assertFalse(RegexUtils.isMobileExact(null));
    }

    @Test
    public void passwordsNeedEightToSixteenLettersAndDigits() {
        assertTrue(RegexUtils.isPassword("abc12345"));
        assertTrue(RegexUtils.isPassword("A1f7C8v4E5h8X5n1"));
        // Seven and seventeen characters fall outside the 8 to 16 range. All letters or all digits
        // fail because both kinds are required, and an underscore is not allowed.
        assertFalse(RegexUtils.isPassword("abc1234"));
        assertFalse(RegexUtils.isPassword("A1h9L7t3R9p5K3q5l"));
        assertFalse(RegexUtils.isPassword("abcdefgh"));
        assertFalse(RegexUtils.isPassword("12345678"));
        assertFalse(RegexUtils.isPassword("abc_12345"));
    }

    @Test
    public void idNumbersOfEighteenAndFifteenCharacters() {
        assertTrue(RegexUtils.isIDCard18("11010519491231002X"));
        assertTrue(RegexUtils.isIDCard18("440524188001010014"));
        // A month field of 13 is rejected, as are 16 characters and a leading 0; the accepted
        // samples show that a final X is allowed.
        assertFalse(RegexUtils.isIDCard18("11010519491331002X"));
        assertFalse(RegexUtils.isIDCard18("1101051949123100"));
        assertFalse(RegexUtils.isIDCard18("01010519491231002X"));
        assertTrue(RegexUtils.isIDCard15("110105491231002"));
        // A day field of 32 is rejected in the 15-character form, and so is a 14-character string.
        assertFalse(RegexUtils.isIDCard15("110105491232002"));
        assertFalse(RegexUtils.isIDCard15("11010549123100"));
    }

    @Test
    public void phoneShownWithItsMiddleFourDigitsHidden() {
        assertEquals("138****5678", RegexUtils.setPhone4("13812345678"));
        // Input too short to mask comes back unchanged; an 11-digit number keeps its first three
        // and last four digits.
        assertEquals("123", RegexUtils.setPhone4("123"));
    }
}
