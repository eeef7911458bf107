/*
 * Shows a small Swing window where a value typed in one field is encoded with
 * BarcodeUtils.asCode128 and displayed in a second, read-only field using an IKOffice Code128
 * font. Setup tries two font names and exits with status 1 if neither resolves to an IKOffice
 * family. After setup, a key listener drives all updates: each key release re-encodes the whole
 * input and switches the output field's text, font and colour between barcode display and error
 * display.
 */
import de.ikoffice.util.BarcodeUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A Test for the Code-128 Barcode Feature.
 *
 */
public class Barcode128Test {

    /**
     * Opens the main window.
     */
    public void openMainWindow() {
        JFrame frame = new JFrame("IKOffice Code128 Barcode Test");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JLabel label = new JLabel("Value:");
        final JTextField textfield = new JTextField();
        textfield.setText("123456");
        JLabel label2 = new JLabel("Barcode:");
        final JTextField textfield2 = new JTextField();
        textfield2.setText(BarcodeUtils.asCode128("123456"));
        final Font defaultFont = textfield2.getFont();
        // The suffix sets size 30. When the named font is not installed, decode returns a fallback
        // family, so the prefix check below is what detects a missing font.
        Font font = Font.decode("IKOffice Code128 L-30");
        if(!font.getFamily().startsWith("IKOffice")) {
            font = Font.decode("IKOffice Code128 L Eval-30");
            if(!font.getFamily().startsWith("IKOffice")) {
                JOptionPane pane = new JOptionPane("Konnte Font 'IKOffice Code128 M' nicht finden!", JOptionPane.ERROR_MESSAGE, JOptionPane.YES_NO_OPTION);
                pane.createDialog(frame.getTitle()).setVisible(true);
                System.exit(1);
            }
        }
        textfield2.setFont(font);
        textfield2.setEditable(false);
        final Font barcodeFont = font;
        textfield2.setBackground(Color.WHITE);
        textfield.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent ke) {
                String s = textfield.getText();
                try {
                    s = BarcodeUtils.asCode128(s);
                    textfield2.setText(s);
                    textfield2.setFont(barcodeFont);
                    textfield2.setForeground(Color.BLACK);
                } catch(Exception ex) {
                    // The error text uses the field's original font so it appears as readable
                    // letters rather than barcode glyphs, and it is shown in red.
                    textfield2.setText("Invalid chars");
                    textfield2.setFont(defaultFont);
                    textfield2.setForeground(Color.RED);
                }
            }
        });
        frame.getContentPane();
        JPanel panel = new JPanel();
        // With no layout manager, the components appear only at the bounds set explicitly below.
        panel.setLayout(null);
        panel.add( label );
        panel.add( textfield);
        panel.add( label2 );
        panel.add( textfield2);
        frame.getContentPane().add(panel);
        frame.pack();
        label.setBounds(new Rectangle(10,10,60,20));
        textfield.setBounds(new Rectangle(100,10,160,20));
        label2.setBounds(new Rectangle(10,30,60,20));
        textfield2.setBounds(new Rectangle(100,30,160,50));
        frame.setVisible(true);
        // Fixes the window at 280 by 130 pixels, replacing the size computed by pack.
        frame.setSize(280,130);
        textfield.requestFocus();
        // Selects the whole sample value so the first keystroke replaces it.
        textfield.setSelectionStart(0);
        textfield.setSelectionEnd(textfield.getText().length());
    }
    /**
     * starts the app.
     */
    public static void main(String ... args) {
        Barcode128Test wnd = new Barcode128Test();
        wnd.openMainWindow();
    }
}
