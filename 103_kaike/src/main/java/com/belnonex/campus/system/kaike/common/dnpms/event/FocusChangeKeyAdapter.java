/*
 * Key listener for meisai entry fields that adds keyboard navigation beyond plain Tab. Ctrl plus
 * Up or Down probes the row above or below at the same column. Ctrl plus Left or Right goes
 * through HorizontalMove or across to the opposite meisai panel. Ctrl+Tab and Ctrl+Shift+Tab leave
 * the current focus cycle. Home jumps to the opposite panel's top component, and Page Up or Page
 * Down switch the displayed row number and refocus the top of the current panel.
 */
package com.belnonex.campus.system.kaike.common.dnpms.event;

import com.belnonex.campus.framework.ui.swing.LimitedComponentFocusTraversalPolicy;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsMeisaiPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.DnpmsComponent;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.DnpmsNumTextField;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.DnpmsTextField;
import com.belnonex.campus.system.kaike.common.dnpms.util.DnpmsUtil;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

/**
 * 仕訳パネルコンポーネントフォーカス変更リスナー
 */
public class FocusChangeKeyAdapter extends KeyAdapter {

    @Override
    public void keyPressed(KeyEvent evt) {
        // Consuming the event first keeps the text field from also moving its caret or handling
        // the tab for the same keystroke.
        if (evt.isControlDown() && isCursorKey(evt)) {
            evt.consume();
            Component comp = evt.getComponent();
            if (evt.getKeyCode() == KeyEvent.VK_UP) {
                moveFocusVertical(comp, -1);
            } else if (evt.getKeyCode() == KeyEvent.VK_DOWN) {
                moveFocusVertical(comp, 1);
            } else if (evt.getKeyCode() == KeyEvent.VK_LEFT) {
                moveFocusHorizontal(comp, -1);
            } else if (evt.getKeyCode() == KeyEvent.VK_RIGHT) {
                moveFocusHorizontal(comp, 1);
            } else if (evt.getKeyCode() == KeyEvent.VK_TAB) {
                if (!evt.isShiftDown()) {
                    upFocusCycleNext();
                } else {
                    upFocusCyclePrevious();
                }
            }
        } else if (evt.getKeyCode() == KeyEvent.VK_HOME) {
            // Home goes to the opposite side, not the side that holds the focus.
            DnpmsMeisaiPanel meisaiPanel = DnpmsUtil.getOterMeisaiPanel(evt.getComponent());
            meisaiPanel.requestFocusTopComponent();
        } else if (evt.getKeyCode() == KeyEvent.VK_PAGE_UP || evt.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
            pagingMeisai(evt);
        }
    }

    /**
     * 縦方向へフォーカスを移動する。
     * 
     * @param comp
     *            起点コンポーネント
     */
    protected void moveFocusVertical(Component comp, int index) {
        // The probe point is in the parent panel's coordinates: 24 px right of the field's left
        // edge, at its vertical middle, so it hits the same column in a row laid out like the
        // current one.
        int x = comp.getLocation().x + 24;
        int y = comp.getLocation().y + (comp.getSize().height / 2);

        Component parent = comp.getParent();
        Component garndParent = parent.getParent();
        // The search stops, leaving focus unchanged, when there is no grandparent or the
        // grandparent is the DnpmsPanel itself.
        if (garndParent == null || garndParent instanceof DnpmsPanel) {
            return;
        }

        // 同じ仕訳パネルの上下の仕訳明細へフォーカスを移動する。

        Component nextComp = garndParent.getComponentAt(parent.getLocation().x, parent.getLocation().y + (20 * index))
                .getComponentAt(x, y);

        // The row is probed 20 px above or below the parent's origin per step: for index -1 and a
        // row at y=40, the row at y=20 is examined. A null hit means nothing lies at that column,
        // so the search restarts one level up from the parent.
        if (nextComp == null) {
            // コンポーネントが存在しない場合、もう一つ離れたコンポーネントを検索する
            moveFocusVertical(parent, index);
        } else {
            Component nextParent = nextComp.getParent();
            // Only a text or numeric field whose DnpmsComponent wrapper is not marked notInput
            // takes focus. Anything else becomes the new starting point, so the next probe lies
            // another 20 px on and non-input rows are skipped.
            if (nextParent instanceof DnpmsComponent && !((DnpmsComponent) nextParent).getNotInput()
                    && (nextComp instanceof DnpmsTextField || nextComp instanceof DnpmsNumTextField)) {
                nextComp.requestFocus();
            } else {
                moveFocusVertical(nextComp, index);
            }
        }
    }

    /**
     * 横方向へフォーカスを移動する。
     * 
     * @param comp
     *            起点コンポーネント
     * @param index
     *            方向（左マイナス方向、右プラス）
     */
    protected void moveFocusHorizontal(Component comp, int index) {
        // The parent is cast to CPanel without a check, so every field this adapter serves must
        // sit directly in a CPanel.
        CPanel parent = (CPanel) comp.getParent();
        boolean moved = false;
        if (parent instanceof HorizontalMove) {
            if (index == -1) {
                moved = ((HorizontalMove) parent).moveLeft(comp);
            } else if (index == 1) {
                moved = ((HorizontalMove) parent).moveRight(comp);
            }
            // When the row cannot move further, focus crosses to the opposite meisai panel's row
            // at the same location. Moving left lands on its rightmost field and moving right on
            // its leftmost, so the two sides act as one wide row.
            if (!moved) {
                DnpmsMeisaiPanel otherMeisaiPanel = DnpmsUtil.getOterMeisaiPanel(comp);
                // This relies on both meisai panels placing their rows at identical positions.
                CPanel nextPanel = (CPanel) otherMeisaiPanel.getComponentAt(parent.getLocation());
                if (index == -1) {
                    ((HorizontalMove) nextPanel).focusRightMostComp();
                } else if (index == 1) {
                    ((HorizontalMove) nextPanel).focusLeftMostComp();
                }
            }
        } else {
            // 対角線の仕訳パネルの上下の仕訳明細へフォーカスを移動する。
            DnpmsMeisaiPanel otherMeisaiPanel = DnpmsUtil.getOterMeisaiPanel(comp);
            CPanel nextPanel = (CPanel) otherMeisaiPanel.getComponentAt(parent.getLocation());
            // Without HorizontalMove, the component at the top-left corner of the matching row on
            // the other side gets focus.
            nextPanel.getComponentAt(0, 0).requestFocus();
        }
    }

    protected boolean isCursorKey(KeyEvent evt) {
        return KeyEvent.VK_UP == evt.getKeyCode() || KeyEvent.VK_DOWN == evt.getKeyCode() //
                || KeyEvent.VK_LEFT == evt.getKeyCode() || KeyEvent.VK_RIGHT == evt.getKeyCode() //
                || KeyEvent.VK_TAB == evt.getKeyCode();
    }

    /**
     * 仕訳パネルをページング表示する。
     * 
     * @param evt
     *            キーイベント
     */
    protected void pagingMeisai(KeyEvent evt) {
        DnpmsPanel dnpmsPanel = DnpmsUtil.getPanel(evt.getComponent(), DnpmsPanel.class);

        if (evt.getKeyCode() == KeyEvent.VK_PAGE_UP) {
            // The result of displayDnpms is not checked, so at the first or last row focus still
            // returns to the top component of the current panel.
            dnpmsPanel.displayDnpms(dnpmsPanel.getCurrentDnprowno().intValue() - 1, false);
        } else if (evt.getKeyCode() == KeyEvent.VK_PAGE_DOWN) {
            dnpmsPanel.displayDnpms(dnpmsPanel.getCurrentDnprowno().intValue() + 1, false);
        }
        DnpmsMeisaiPanel meisaiPanel = DnpmsUtil.getPanel(evt.getComponent(), DnpmsMeisaiPanel.class);
        meisaiPanel.requestFocusTopComponent();
    }

    /**
     * 拡張cycle移動。(次ぎへ)
     */
    protected void upFocusCycleNext() {
        // upFocusCycle moves focus up to the current focus cycle root. The next step runs later on
        // the event queue because focus changes are asynchronous, and the new owner is only known
        // once they are processed.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().upFocusCycle();
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Component focusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
                transferFocus(focusOwner);
            }
        });

    }

    /**
     * 拡張cycle移動。(前へ)
     */
    protected void upFocusCyclePrevious() {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().upFocusCycle();
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The backward move uses the focus manager's own previous-component logic instead
                // of transferFocus.
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        });

    }

    protected void transferFocus(Component componet) {
        LimitedComponentFocusTraversalPolicy policy = new LimitedComponentFocusTraversalPolicy();
        // With implicit down-cycle traversal off, focus cycle roots are passed as a unit, so the
        // next component is not chosen inside the root that focus just left.
        policy.setImplicitDownCycleTraversal(false);

        Component after = policy.getComponentAfter(componet.getFocusCycleRootAncestor(), componet);
        after.requestFocusInWindow();
    }
}
