/*
 * Swaps the applet's jbLog button background to cButtonEnter on pointer entry and back to
 * cButtonExit on exit.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hover feedback for the {@code jbLog} button. */
final class JbLogHoverListener extends MouseAdapter {
    final QuoteApplet app;

    JbLogHoverListener(QuoteApplet app) {
        this.app = app;
    }

    public void mouseExited(MouseEvent me) {
        // The colour is looked up on the applet at event time, not copied.
        app.jbLog.setBackground(app.cButtonExit);
    }

    public void mouseEntered(MouseEvent me) {
        app.jbLog.setBackground(app.cButtonEnter);
    }
}
