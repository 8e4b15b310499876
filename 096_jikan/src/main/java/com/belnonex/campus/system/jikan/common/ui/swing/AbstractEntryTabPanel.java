/*
 * Base tab panel whose single commit button runs a fixed update sequence: verify the components,
 * ask for confirmation, call the subclass's doUpdate, then show a result dialog. A failed check
 * shows an error dialog and stops before confirmation. A No answer, or closing the confirm dialog,
 * stops before doUpdate. A StaleObjectStateException from doUpdate is logged, the message viewer
 * is cleared and an exclusive-error dialog is shown instead of the result. Subclasses supply
 * doUpdate and may override the button message and the confirm and result steps.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public abstract class AbstractEntryTabPanel extends CPanel {
    private static final long serialVersionUID = 4460414784901106024L;
    private static final Logger logger = Logger.getLogger(AbstractEntryTabPanel.class);
    private CButton updateButton;

    public AbstractEntryTabPanel() {
        initialize();
    }

    private void initialize() {
        this.setSize(new Dimension(950, 550));
        this.setBevelBorder(true);
        this.add(getUpdateButton(), null);
    }

    protected CButton getUpdateButton() {
        // The button is created once and cached, so its listener is attached only once however
        // often this is called.
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            // This runs from the constructor through initialize, so an override of
            // getUpdateButtonMessage executes before the subclass's own fields are initialized.
            this.updateButton.setMessage(getUpdateButtonMessage());
            this.updateButton.setLocation(new Point(784, 513));
            this.updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    AbstractEntryTabPanel.this.updateButtonAction(event);
                }
            });
        }
        return this.updateButton;
    }

    protected String getUpdateButtonMessage() {
        return "update.button";
    }

    protected void updateButtonAction(ActionEvent event) {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        if (!showUpdateConfirmDialog()) return;
        try {
            // A false return skips the result dialog without showing any message.
            if (doUpdate()) {
                afterUpdateSucceeded();
            }
        } catch (StaleObjectStateException e) {
            logger.error(e, "更新時にエラーが発生しました", new Object[0]);
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    protected boolean showUpdateConfirmDialog() {
        // The trailing 0 is JOptionPane.YES_NO_OPTION.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "update.daialog.message", new Object[0]), MessageManager.getMessage(getLocale(), "update.daialog.title", new Object[0]), 0);

        // YES_OPTION is 0; closing the dialog returns CLOSED_OPTION (-1), which is read as a
        // refusal.
        return result == 0;
    }

    public void afterUpdateSucceeded() {
        showUpdateResultDialog();
    }

    protected void showUpdateResultDialog() {
        // The trailing 1 is JOptionPane.INFORMATION_MESSAGE.
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(), "update.daialog.result.message", new Object[0]), MessageManager.getMessage(getLocale(), "update.daialog.result.title", new Object[0]), 1);
    }

    protected abstract boolean doUpdate();

    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // getComponents also returns the update button, so it is passed in along with the other
        // children.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
}
