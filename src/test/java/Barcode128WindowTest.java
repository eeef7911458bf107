/*
 * Drives the main window through its fields, found by index in the first panel, and expects the
 * barcode field to show asCode128 of the typed value in an IKOffice font, or red text in the
 * default font for an invalid char.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.ikoffice.util.BarcodeUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Tests the main window as main opens it.
 */
public class Barcode128WindowTest {

    @Test
    public void showsBarcodeOfTypedValue() {
        new Barcode128Test().openMainWindow();
        // Takes the first frame the JVM lists, so no other frame may have been created before.
        JFrame frame = (JFrame) Frame.getFrames()[0];
        JPanel panel = (JPanel) frame.getContentPane().getComponent(0);
        JTextField value = (JTextField) panel.getComponent(1);
        JTextField barcode = (JTextField) panel.getComponent(3);
        Font barcodeFont = barcode.getFont();
        assertTrue(barcodeFont.getFamily().startsWith("IKOffice"));
        assertEquals(BarcodeUtils.asCode128("123456"), barcode.getText());

        type(value, "Order-42a");
        assertEquals(BarcodeUtils.asCode128("Order-42a"), barcode.getText());

        // ä is above 127, so asCode128 throws for it and the window must show the message.
        type(value, "\u00E4");
        assertEquals("Invalid chars", barcode.getText());
        assertEquals(Color.RED, barcode.getForeground());
        // A fresh JTextField carries the default font that the error text is expected to use.
        assertEquals(new JTextField().getFont(), barcode.getFont());

        type(value, "1");
        assertEquals(BarcodeUtils.asCode128("1"), barcode.getText());
        assertEquals(Color.BLACK, barcode.getForeground());
        assertEquals(barcodeFont, barcode.getFont());
        frame.dispose();
    }

    /** Sets the field's text and sends the key release that the window listens for. */
    private static void type(JTextField field, String text) {
        field.setText(text);
        // The text is already set; this release event only triggers the window's key listener.
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
    }
}
