/*
 * Recolours the applet's addscrip button as the pointer crosses it: cButtonEnter on entry,
 * cButtonExit on exit.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hover feedback for {@code addscrip} button. */
final class AddscripHoverListener extends MouseAdapter {
    final QuoteApplet app;

    AddscripHoverListener(QuoteApplet app) {
        this.app = app;
    }

    public void mouseExited(MouseEvent me) {
        // The colour is read from the applet on each event, so a reassigned field takes effect at
        // the next hover.
        app.addscrip.setBackground(app.cButtonExit);
    }

    public void mouseEntered(MouseEvent me) {
        app.addscrip.setBackground(app.cButtonEnter);
    }
}
