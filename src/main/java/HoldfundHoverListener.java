/*
 * Recolours the applet's holdfund button as the pointer enters (cButtonEnter) and leaves
 * (cButtonExit) it.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hover feedback for {@code holdfund} button. */
final class HoldfundHoverListener extends MouseAdapter {
    final QuoteApplet app;

    HoldfundHoverListener(QuoteApplet app) {
        this.app = app;
    }

    public void mouseExited(MouseEvent me) {
        // Exit restores cButtonExit, the same colour the other hover listeners use.
        app.holdfund.setBackground(app.cButtonExit);
    }

    public void mouseEntered(MouseEvent me) {
        app.holdfund.setBackground(app.cButtonEnter);
    }
}
