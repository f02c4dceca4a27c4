import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * On close: resets {@code controlFlag} to {@code false} if it is set;
 * otherwise gives focus back to the table.
 */
final class ControlFlagCloseListener extends WindowAdapter {
    final QuoteApplet app;

    ControlFlagCloseListener(QuoteApplet app) {
        this.app = app;
    }

    public void windowClosing(WindowEvent evt) {
        // The flag is static and shared, and a set flag absorbs one close without moving focus.
        if (QuoteApplet.controlFlag) {
            QuoteApplet.controlFlag = false;
        } else {
            app.table.requestFocus();
        }
    }
}
