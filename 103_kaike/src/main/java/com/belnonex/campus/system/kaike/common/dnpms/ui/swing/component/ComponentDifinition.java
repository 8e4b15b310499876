/*
 * Holds shared colors and sizes for the panel components, plus two helpers: one builds a new gray
 * line border on each call, and one gives a component a focus policy where Enter moves focus like
 * Tab.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import java.awt.AWTKeyStroke;
import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;

public final class ComponentDifinition {

    public static final int MEISAI_HEIGHT = 20;

    protected static final char OPEN_DIALOG_KEY = '*';

    protected static final Color FOREGROUND_COLOR = Color.BLACK;

    protected static final Color FOREGROUND_COLOR_NODATA = Color.RED;

    protected static final Color BACKGROUND_COLOR = Color.WHITE;

    protected static final Color BACKGROUND_COLOR_TOTAL = new Color(255, 255, 204);

    /**
     * This color is read from UIManager once, when the class loads, so it reflects the look and
     * feel active then. It is null if that look and feel defines no such key.
     */
    protected static final Color BACKGROUND_COLOR_DISABLED = UIManager.getColor("TextField.disabledBackground");

    protected static final Color DISABLED_TEXT_COLOR = Color.BLACK;

    /**
     * The constructor is private, so the class only serves as a holder of static members.
     */
    private ComponentDifinition() {
        // no action
    }

    protected static Border getBorder() {
        return BorderFactory.createLineBorder(new Color(122, 138, 157), 1);
    }

    protected static void addEnterPolicy(JComponent comp) {
        Set<AWTKeyStroke> keystrokes = new HashSet<AWTKeyStroke>();

        keystrokes.add(KeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
        keystrokes.add(KeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
        // This replaces the component's default forward keys, so only plain Tab and Enter move
        // focus forward.
        comp.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keystrokes);

        // A separate set is built because AWT rejects a keystroke registered for both forward and
        // backward traversal on the same component.
        keystrokes = new HashSet<AWTKeyStroke>();
        keystrokes.add(KeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK));
        keystrokes.add(KeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, InputEvent.SHIFT_MASK));
        comp.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, keystrokes);
    }
}
