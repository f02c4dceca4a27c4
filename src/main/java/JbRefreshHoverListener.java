/*
 * Sets the applet's jbRefresh button background to cButtonEnter while hovered and to cButtonExit
 * once the pointer leaves.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hover feedback for refresh button. */
final class JbRefreshHoverListener extends MouseAdapter {
    final QuoteApplet app;

    JbRefreshHoverListener(QuoteApplet app) {
        this.app = app;
    }

    public void mouseExited(MouseEvent me) {
        // Both colours are applet fields, read on each call.
        app.jbRefresh.setBackground(app.cButtonExit);
    }

    public void mouseEntered(MouseEvent me) {
        app.jbRefresh.setBackground(app.cButtonEnter);
    }
}
