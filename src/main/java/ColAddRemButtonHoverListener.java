/*
 * Recolours the applet's colAddRemButton as the pointer crosses it, with cButtonEnter on entering
 * and cButtonExit on leaving.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Hover feedback for column add/remove button. */
final class ColAddRemButtonHoverListener extends MouseAdapter {
    final QuoteApplet app;

    /**
     * Keeps only the applet reference; no colour is cached here.
     */
    ColAddRemButtonHoverListener(QuoteApplet app) {
        this.app = app;
    }

    public void mouseExited(MouseEvent me) {
        app.colAddRemButton.setBackground(app.cButtonExit);
    }

    public void mouseEntered(MouseEvent me) {
        app.colAddRemButton.setBackground(app.cButtonEnter);
    }
}
