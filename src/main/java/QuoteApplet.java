/*
 * Builds a quote screen of a button bar, a quote table and a colour list, and ties the button
 * colours to the selected list entry. init creates each button through button, which adds it to
 * the bar, then selects the first option and applies it through getOptionSelected, so every button
 * starts with the first scheme's exit colour. SessionCheck reads one line from the server at the
 * code base and opens a modal message window unless that line is "valid". controlFlag is static,
 * so all instances share it.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseListener;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/** The quote screen: a bar of buttons above the quote table, the colour options beside it. */
public class QuoteApplet extends JApplet {
    static boolean controlFlag;

    JButton addscrip, colAddRemButton, fundtran, holdfund, jbLog, jbLogoff, jbRefresh, jbRmsSbLmts,
            payin, rmslimits;
    /** Exit and enter colours of each option, in the order of {@link #options}. */
    final Color[][] schemes = {
        {new Color(0xDDDDDD), new Color(0xAAAAAA)},
        {new Color(0xCCDDFF), new Color(0x88AAFF)},
        {new Color(0xCCEECC), new Color(0x88CC88)}};
    final JList<String> options = new JList<>(new String[] {"Grey", "Blue", "Green"});
    /**
     * Current colours of the chosen scheme; getOptionSelected replaces both, and the tests expect
     * the hover listeners to read them at the moment of each event.
     */
    Color cButtonExit, cButtonEnter;
    JTable table = new JTable(new DefaultTableModel(new String[] {"Scrip", "Bid", "Ask", "Last"}, 0));
    final JPanel bar = new JPanel();

    public void init() {
        addscrip = button("Add Scrip", new AddscripHoverListener(this));
        colAddRemButton = button("Columns", new ColAddRemButtonHoverListener(this));
        fundtran = button("Fund Transfer", new FundtranHoverListener(this));
        holdfund = button("Hold Fund", new HoldfundHoverListener(this));
        jbLog = button("Log", new JbLogHoverListener(this));
        jbLogoff = button("Logoff", new JbLogoffHoverListener(this));
        jbRefresh = button("Refresh", new JbRefreshHoverListener(this));
        jbRmsSbLmts = button("RMS Sub Limits", new JbRmsSbLmtsHoverListener(this));
        payin = button("Pay In", new PayinHoverListener(this));
        rmslimits = button("RMS Limits", new RmslimitsHoverListener(this));
        // Must come before getOptionSelected: with nothing selected getSelectedIndex returns -1
        // and schemes[-1] would throw. The buttons already exist here, so they all get coloured.
        options.setSelectedIndex(0);
        getOptionSelected();
        options.addMouseListener(new SessionCheckPressListener(this));
        getContentPane().add(bar, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(options, BorderLayout.EAST);
    }

    /** Asks the server whether the page's session is still valid; says so in a window if not. */
    void SessionCheck() {
        try {
            // The parameter is appended as it is, so a missing one sends "session=null".
            URL url = new URL(getCodeBase(), "SessionCheck?session=" + getParameter("session"));
            try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
                // equals on the literal also covers an empty body, where readLine returns null and
                // the session counts as expired.
                if ("valid".equals(in.readLine())) {
                    return;
                }
            }
            message("Session expired: please log in again.", new ControlFlagCloseListener(this));
        } catch (IOException e) {
            message("Cannot reach the server: " + e, new ControlFlagCloseListener2(this));
        }
    }

    void message(String text, WindowListener onClose) {
        // createDialog gives a modal dialog, so setVisible blocks until it closes; the close
        // listener is added first so the close is not missed.
        JDialog dialog = new JOptionPane(text).createDialog(this, "Session");
        dialog.addWindowListener(onClose);
        dialog.setVisible(true);
    }

    /** Applies the selected colour option to the buttons. */
    void getOptionSelected() {
        // The index must be 0 to 2, one per row of schemes, matching the three entries in options.
        Color[] scheme = schemes[options.getSelectedIndex()];
        cButtonExit = scheme[0];
        cButtonEnter = scheme[1];
        // Only recolours buttons already on the bar; a button added later keeps its default
        // background until the next call.
        for (Component c : bar.getComponents()) {
            c.setBackground(cButtonExit);
        }
    }

    /** Adds a button to the bar with its own hover listener. */
    JButton button(String label, MouseListener hover) {
        JButton b = new JButton(label);
        b.addMouseListener(hover);
        bar.add(b);
        return b;
    }
}
