/*
 * Recolours the applet's payin button as the pointer enters (cButtonEnter) and leaves
 * (cButtonExit) it.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hover feedback for {@code payin} button. */
final class PayinHoverListener extends MouseAdapter {
    final QuoteApplet app;

    PayinHoverListener(QuoteApplet app) {
        this.app = app;
    }

    public void mouseExited(MouseEvent me) {
        // Exit uses the same cButtonExit field as every other hover listener here.
        app.payin.setBackground(app.cButtonExit);
    }

    public void mouseEntered(MouseEvent me) {
        app.payin.setBackground(app.cButtonEnter);
    }
}
