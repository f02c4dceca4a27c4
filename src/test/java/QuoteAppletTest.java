/*
 * Runs QuoteApplet against a local HTTP server that answers "valid" only for session s1, and
 * checks hover colours, an option press on a live session, and the windows and flag changes for an
 * expired or unreachable session. applet gives each instance a stub whose code base points at the
 * chosen port. pressSecondOption queues the press with invokeLater because the modal window it may
 * open blocks the event thread. awaitDialog then polls from the test thread, and close sends the
 * close event. controlFlag is static, so each test that depends on it sets it first.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.Test;

public class QuoteAppletTest {
    static HttpServer server;

    @BeforeClass
    public static void serve() throws Exception {
        // Port 0 lets the system choose a free port, which the tests read back through
        // server.getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/SessionCheck", ex -> {
            String query = ex.getRequestURI().getQuery();
            // The query must match exactly: "session=s1" is valid, while "session=s2" or anything
            // else is expired.
            byte[] body = ("session=s1".equals(query) ? "valid\n" : "expired\n").getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    static QuoteApplet applet(int port, String session) throws Exception {
        URL base = new URL("http://127.0.0.1:" + port + "/");
        QuoteApplet app = new QuoteApplet();
        app.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return base; }
            public URL getCodeBase() { return base; }
            public String getParameter(String name) { return name.equals("session") ? session : null; }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int width, int height) { }
        });
        // init runs on the event thread and completes before the applet is returned.
        SwingUtilities.invokeAndWait(app::init);
        return app;
    }

    /** Presses the second option as a user would; a window it opens blocks the event thread. */
    static void pressSecondOption(QuoteApplet app) {
        // Row 1 is the second option. Pressing one pixel inside its cell makes the press land on
        // that row.
        Rectangle cell = app.options.getCellBounds(1, 1);
        SwingUtilities.invokeLater(() -> app.options.dispatchEvent(new MouseEvent(app.options,
                MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, cell.x + 1, cell.y + 1,
                1, false, MouseEvent.BUTTON1)));
    }

    static JDialog shownDialog() {
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isShowing()) {
                return (JDialog) w;
            }
        }
        return null;
    }

    static JDialog awaitDialog(String message) throws Exception {
        // Waits at most 200 × 50 ms = 10 seconds. If no window appears, dialog is null and the
        // next line throws NullPointerException.
        for (int i = 0; i < 200 && shownDialog() == null; i++) {
            Thread.sleep(50);
        }
        JDialog dialog = shownDialog();
        // createDialog puts the option pane as the first component of the content pane, which lets
        // the shown text be checked.
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertTrue(pane.getMessage().toString().startsWith(message));
        return dialog;
    }

    static void close(JDialog dialog) throws Exception {
        SwingUtilities.invokeAndWait(
                () -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
        // A second empty pass through the event queue lets the press handling resume and finish
        // after the modal window closes, before the test makes its assertions.
        SwingUtilities.invokeAndWait(() -> { });
    }

    static void hover(JButton b, int id) {
        b.dispatchEvent(new MouseEvent(b, id, 0, 0, 1, 1, 0, false));
    }

    @Test
    public void buttonsTakeTheAppletsHoverColours() throws Exception {
        QuoteApplet app = applet(server.getAddress().getPort(), "s1");
        SwingUtilities.invokeAndWait(() -> {
            JButton[] buttons = {app.addscrip, app.colAddRemButton, app.fundtran, app.holdfund,
                app.jbLog, app.jbLogoff, app.jbRefresh, app.jbRmsSbLmts, app.payin, app.rmslimits};
            Color exit = app.cButtonExit;
            for (JButton b : buttons) {
                assertEquals(exit, b.getBackground());
                // The label's hash gives each button a fresh enter colour. The assertion therefore
                // shows the listener reads the field when the event arrives and did not keep an
                // older value.
                app.cButtonEnter = new Color(b.getText().hashCode());
                hover(b, MouseEvent.MOUSE_ENTERED);
                assertEquals(app.cButtonEnter, b.getBackground());
                // darker gives an exit colour different from the starting one, so the exit check
                // cannot pass by chance.
                app.cButtonExit = app.cButtonEnter.darker();
                hover(b, MouseEvent.MOUSE_EXITED);
                assertEquals(app.cButtonExit, b.getBackground());
            }
        });
    }

    @Test
    public void liveSessionAppliesThePressedOption() throws Exception {
        QuoteApplet app = applet(server.getAddress().getPort(), "s1");
        pressSecondOption(app);
        // An empty invokeAndWait returns only after the queued press has been handled.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(null, shownDialog());
        assertEquals(app.schemes[1][0], app.cButtonExit);
        assertEquals(app.schemes[1][1], app.cButtonEnter);
        assertEquals(app.schemes[1][0], app.jbLog.getBackground());
    }

    @Test
    public void expiredSessionWindowClearsASetFlagElseFocusesTheTable() throws Exception {
        QuoteApplet app = applet(server.getAddress().getPort(), "s2");
        boolean[] focusAsked = {false};
        // The table is swapped after init. The test expects the close listener to look up
        // app.table at close time and ask it for focus.
        app.table = new JTable() {
            public void requestFocus() {
                focusAsked[0] = true;
            }
        };
        // First round: the flag is set, so closing must clear it and leave focus alone. Second
        // round: the flag is now false, so closing must focus the table.
        QuoteApplet.controlFlag = true;
        pressSecondOption(app);
        close(awaitDialog("Session expired: please log in again."));
        assertFalse(QuoteApplet.controlFlag);
        assertFalse(focusAsked[0]);

        pressSecondOption(app);
        close(awaitDialog("Session expired"));
        assertTrue(focusAsked[0]);
    }

    @Test
    public void unreachableServerOpensItsOwnWindow() throws Exception {
        int port;
        // The socket is opened and closed to find a port with nothing listening, so the session
        // request fails with an IOException.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        QuoteApplet app = applet(port, "s1");
        // The unreachable-server window is expected to clear the flag too, just as the
        // expired-session window does.
        QuoteApplet.controlFlag = true;
        pressSecondOption(app);
        close(awaitDialog("Cannot reach the server"));
        assertFalse(QuoteApplet.controlFlag);
    }
}
