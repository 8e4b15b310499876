/*
 * Supplies the components the registration and update tabs share: a lecture header panel at the
 * top, and on the bottom row previous and next buttons, a count label between them, and entry and
 * update commit buttons at the right. Each getter builds its component on first call and returns
 * that instance afterwards, but nothing is added to this panel here; subclasses such as
 * SlbsKoguTabKougiPanel add them in their own initialize. The add...ActionListener methods go
 * through the same getters, so listeners can be attached before or after the subclass lays out the
 * buttons.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

/**
 * 登録・更新時にタブ全体で共通して使用するコンポーネント群を提供します。
 */
public class SlbsKoguTabBasePanel extends CPanel {

    private static final long serialVersionUID = -918906773767691037L;

    private SlbsKoguKougiPanel kougiBasePanel;
    private CLabel countLabel;
    private CButton preButton;
    private CButton nextButton;
    private CButton updateButton;
    private CButton entryButton;

    protected SlbsKoguKougiPanel getKougiBasePanel() {
        if (kougiBasePanel == null) {
            kougiBasePanel = new SlbsKoguKougiPanel();
            // Spans 570 wide from y 9 to 54, which is where the subclass's content panels begin.
            kougiBasePanel.setBounds(new java.awt.Rectangle(9, 9, 570, 45));
        }
        return kougiBasePanel;
    }

    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            // Placed at x 115 to 173, in the gap between the previous button (x 9 to 109) and the
            // next button (x 180 to 280) on the row at y 355.
            countLabel.setBounds(new java.awt.Rectangle(115, 355, 58, 21));
        }
        return countLabel;
    }

    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setBounds(new java.awt.Rectangle(9, 355, 100, 24));
            preButton.setMessage("button.kougi.pre");
        }
        return preButton;
    }

    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setMessage("button.kougi.next");
            nextButton.setBounds(new java.awt.Rectangle(180, 355, 100, 24));
        }
        return nextButton;
    }

    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(785, 355, 150, 24));
            updateButton.setMessage("slbskogu.button.update");
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
        }
        return updateButton;
    }

    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // Uses the same bounds as the update button, so both buttons occupy one spot at x 785
            // on the bottom row.
            entryButton.setBounds(new Rectangle(785, 355, 150, 24));
            entryButton.setMessage("slbskogu.button.entry");
            entryButton.setType(CButton.BUTTON_TYPE.COMMIT);
        }
        return entryButton;
    }

    public void addEntryButtonActionListener(ActionListener listener) {
        getEntryButton().addActionListener(listener);
    }

    public void addUpdateButtonActionListener(ActionListener listener) {
        getUpdateButton().addActionListener(listener);
    }

    public void addPreKougiButtonActionListener(ActionListener listener) {
        getPreButton().addActionListener(listener);
    }

    public void addNextKougiButtonActionListener(ActionListener listener) {
        getNextButton().addActionListener(listener);
    }
}
