/*
 * Swaps the applet's rmslimits button background between cButtonEnter on pointer entry and
 * cButtonExit on exit.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hover feedback for {@code rmslimits} button. */
final class RmslimitsHoverListener extends MouseAdapter {
    final QuoteApplet app;

    RmslimitsHoverListener(QuoteApplet app) {
        this.app = app;
    }

    public void mouseExited(MouseEvent me) {
        // The colour is fetched from the applet per event rather than held in this listener.
        app.rmslimits.setBackground(app.cButtonExit);
    }

    public void mouseEntered(MouseEvent me) {
        app.rmslimits.setBackground(app.cButtonEnter);
    }
}
