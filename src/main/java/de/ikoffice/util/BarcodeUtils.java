package de.ikoffice.util;

/**
 * Turns values into text that a Code-128 barcode font draws as a barcode.
 */
public class BarcodeUtils {

    /**
     * Returns the value as a Code-128 symbol in code set B: Start B, the value, the check
     * symbol and Stop, each symbol written as its char in the barcode font.
     */
    public static String asCode128(String value) {
        int[] symbols = new int[value.length() + 3];
        symbols[0] = 104;
        int check = 104;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 32 || c > 127) {
                throw new IllegalArgumentException("Invalid char '" + c + "' for Code-128 B");
            }
            symbols[i + 1] = c - 32;
            check += (c - 32) * (i + 1);
        }
        symbols[value.length() + 1] = check % 103;
        symbols[value.length() + 2] = 106;
        StringBuilder sb = new StringBuilder();
        for (int v : symbols) {
            sb.append((char) (v == 0 ? 0xC2 : v < 95 ? v + 32 : v + 100));
        }
        return sb.toString();
    }
}
