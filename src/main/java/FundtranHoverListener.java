/*
 * Recolours the applet's fundtran button on hover: cButtonEnter while the pointer is inside and
 * cButtonExit after it leaves.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hover feedback for {@code fundtran} button. */
final class FundtranHoverListener extends MouseAdapter {
    final QuoteApplet app;

    FundtranHoverListener(QuoteApplet app) {
        this.app = app;
    }

    public void mouseExited(MouseEvent me) {
        // Both colours are applet fields, read on each event.
        app.fundtran.setBackground(app.cButtonExit);
    }

    public void mouseEntered(MouseEvent me) {
        app.fundtran.setBackground(app.cButtonEnter);
    }
}
