/*
 * Recolours the applet's jbLogoff button as the pointer crosses it, entering giving cButtonEnter
 * and leaving giving cButtonExit.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hover feedback for logoff button. */
final class JbLogoffHoverListener extends MouseAdapter {
    final QuoteApplet app;

    JbLogoffHoverListener(QuoteApplet app) {
        this.app = app;
    }

    public void mouseExited(MouseEvent me) {
        // Leaving restores the colour shared with the other buttons.
        app.jbLogoff.setBackground(app.cButtonExit);
    }

    public void mouseEntered(MouseEvent me) {
        app.jbLogoff.setBackground(app.cButtonEnter);
    }
}
