import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * On press, checks the session and then applies the currently selected option.
 */
final class SessionCheckPressListener extends MouseAdapter {
    final QuoteApplet app;

    SessionCheckPressListener(QuoteApplet app) {
        this.app = app;
    }

    public void mousePressed(MouseEvent me) {
        // The session check always runs first; the selected option is applied after it returns.
        app.SessionCheck();
        app.getOptionSelected();
    }
}
