/*
 * Listens to AWT events globally and, when Enter is pressed in any component inside a JFrame,
 * searches the frame's visible owned windows and clicks the JButton that has keyboard focus.
 * eventDispatched filters events through isTargetEvent, finds the frame through SwingUtil, and
 * stops at the first window for which clickFocusGainedButton reports a click.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Enterキーを押下する場合、表示中のダイアログでフォーカスが当たるボタンをクリックするリスナーです。
 */
public class FocusGainedDialogButtonKeyListener implements AWTEventListener {

    /**{@inheritDoc}
     */
    @Override
    public void eventDispatched(AWTEvent event) {

        // Only Enter key presses pass this filter; key releases and typed events are ignored.
        if (!this.isTargetEvent(event)) {
            return;
        }

        if (!(event.getSource() instanceof Component)) {
            return;
        }

        Component comp = (Component) event.getSource();
        JFrame frame = null;
        if (comp instanceof Container) {
            // A container is searched from itself, while any other component is searched from its
            // parent; a component with neither yields no frame.
            frame = SwingUtil.getParentFrame((Container) comp);
        } else if (comp.getParent() != null) {
            frame = SwingUtil.getParentFrame((comp.getParent()));
        }

        if (frame == null) {
            return;
        }

        Window[] windows = frame.getOwnedWindows();
        for (Window window : windows) {
            // Hidden dialogs are skipped, so only windows currently shown can have a button
            // clicked.
            if (window.isVisible() && this.clickFocusGainedButton(window)) {
                return;
            }
        }

    }

    /**
     * 処理対象のイベント（Enterキーの押下）かどうかを判定します。
     * @param event イベント
     * @return 処理対象の場合true
     */
    protected boolean isTargetEvent(AWTEvent event) {

        if (!(event instanceof KeyEvent)) {
            return false;
        }

        KeyEvent keyEvent = (KeyEvent) event;
        if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER && keyEvent.getID() == KeyEvent.KEY_PRESSED) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * コンポネントを遍歴し、フォーカスを持つ{@link JButton}をクリックします。
     * @param comp 遍歴するコンポネント
     * @return 指定したコンポネントがフォーカスを持つJButtonでクリックしたならtrue,そうでないならfalse。
     */
    protected boolean clickFocusGainedButton(Component comp) {

        // A hidden or disabled component is skipped together with all of its children.
        if (!comp.isVisible() || !comp.isEnabled()) {
            return false;
        }

        if (comp instanceof Container) {
            Component[] childComps = ((Container) comp).getComponents();
            for (Component childComp : childComps) {
                // Results from the children are not passed up, so a nested focused button is still
                // clicked, but true is returned only when comp itself is that focused button.
                this.clickFocusGainedButton(childComp);
            }
        }

        if (comp instanceof JButton) {
            JButton button = (JButton) comp;
            if (button.isFocusOwner()) {
                button.doClick();
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

}
