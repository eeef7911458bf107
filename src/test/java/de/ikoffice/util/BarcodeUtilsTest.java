package de.ikoffice.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * Tests the Code-128 B rules of BarcodeUtils.
 */
public class BarcodeUtilsTest {

    @Test
    public void encodesCodeSetB() {
        // check value 531 mod 103 = 16
        assertEquals("\u00CC1234560\u00CE", BarcodeUtils.asCode128("123456"));
        // a space is symbol 0, the check 104 mod 103 = 1
        assertEquals("\u00CC\u00C2!\u00CE", BarcodeUtils.asCode128(" "));
        // DEL is symbol 95, the check 199 mod 103 = 96
        assertEquals("\u00CC\u00C3\u00C4\u00CE", BarcodeUtils.asCode128("\u007F"));
        assertThrows(IllegalArgumentException.class, () -> BarcodeUtils.asCode128("\u00E4"));
    }
}
