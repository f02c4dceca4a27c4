/*
 * When the window closes, clears the static QuoteApplet.controlFlag if it is set; focus goes back
 * to the applet's table only when the flag was already clear.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Close listener with the same behaviour as {@link ControlFlagCloseListener}.
 */
final class ControlFlagCloseListener2 extends WindowAdapter {
    final QuoteApplet app;

    ControlFlagCloseListener2(QuoteApplet app) {
        this.app = app;
    }

    public void windowClosing(WindowEvent evt) {
        // So a close that happens while the flag is set skips refocusing.
        if (QuoteApplet.controlFlag) {
            QuoteApplet.controlFlag = false;
        } else {
            app.table.requestFocus();
        }
    }
}
