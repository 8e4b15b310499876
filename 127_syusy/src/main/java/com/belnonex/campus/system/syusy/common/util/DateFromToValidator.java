/*
 * Checks that the date in a "from" DateTextFieldPanel is not later than the date in a "to" panel,
 * adding an error message to the given MessageViewer and returning false when it is. Both panels
 * are held in fields filled by the constructor or setters. Each panel also needs a name before
 * verify runs, because verify asserts the panels and names are non-null and builds its message
 * from those names.
 */
package com.belnonex.campus.system.syusy.common.util;

import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.validation.FromToValidator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

public class DateFromToValidator extends FromToValidator {

    private DateTextFieldPanel fromPanel;

    private DateTextFieldPanel toPanel;

    public DateFromToValidator(DateTextFieldPanel fromPanel, DateTextFieldPanel toPanel) {
        this.setFromPanel(fromPanel);
        this.setToPanel(toPanel);
    }

    /**
     * Both panels must already be set; a null field makes setName throw a NullPointerException.
     */
    public void setDateTextFieldPanelFromToName(String fromName, String toName) {
        this.getFromPanel().setName(fromName);
        this.getToPanel().setName(toName);
    }

    public boolean verify(MessageViewer messageViewer) {
        Assert.notNull(getFromPanel(), "From側DateTextFieldPanelコンポーネントが設定されていません。");
        Assert.notNull(getToPanel(), "To側DateTextFieldPanelコンポーネントが設定されていません。");

        Assert.notNull(
                getFromPanel().getName(),
                "From側DateTextFieldPanelコンポーネントの名前が設定されていません。");
        Assert.notNull(
                getToPanel().getName(),
                "To側DateTextFieldPanelコンポーネントの名前が設定されていません。");
        // An empty date on either side passes, so only two filled-in dates are compared.
        if ((getFromPanel().getDate() == null) || (getToPanel().getDate() == null)) {
            return true;
        }
        // Both dates go through DateUtil.adjustDate first; equal dates give zero and pass, and
        // only a from-date strictly after the to-date fails.
        if (DateUtil.adjustDate(getFromPanel().getDate()).compareTo(
                DateUtil.adjustDate(getToPanel().getDate())) > 0) {
            // The text reads from-name, the "validator.fromTo.and" message, to-name, then the
            // "validator.fromTo.msg" message, attached to the component from getJTextComponent.
            messageViewer.addMessage(MessageUtil.createMessage(
                    getJTextComponent(),
                    getFromPanel().getName()
                            + MessageManager.getMessage("validator.fromTo.and")
                            + getToPanel().getName()
                            + MessageManager.getMessage("validator.fromTo.msg"),
                    MessageLevel.ERROR));
            return false;
        }
        return true;
    }

    public DateTextFieldPanel getFromPanel() {
        return this.fromPanel;
    }

    public void setFromPanel(DateTextFieldPanel fromPanel) {
        this.fromPanel = fromPanel;
    }

    public DateTextFieldPanel getToPanel() {
        return this.toPanel;
    }

    public void setToPanel(DateTextFieldPanel toPanel) {
        this.toPanel = toPanel;
    }
}
