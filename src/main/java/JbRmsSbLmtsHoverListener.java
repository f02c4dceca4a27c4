/*
 * Recolours the applet's jbRmsSbLmts button on hover: cButtonEnter while the pointer is over it,
 * cButtonExit after it leaves.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hover feedback for the {@code jbRmsSbLmts} button. */
final class JbRmsSbLmtsHoverListener extends MouseAdapter {
    final QuoteApplet app;

    JbRmsSbLmtsHoverListener(QuoteApplet app) {
        this.app = app;
    }

    public void mouseExited(MouseEvent me) {
        // The colour is read from the applet each time, so it is never stale.
        app.jbRmsSbLmts.setBackground(app.cButtonExit);
    }

    public void mouseEntered(MouseEvent me) {
        app.jbRmsSbLmts.setBackground(app.cButtonEnter);
    }
}
