/*
 * Provides a search button that opens a HelpTssfDialog through AbstractSearchButton, with its
 * tooltip taken from MessageManager.
 */
package com.belnonex.campus.system.common.help.tssf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * DHELPƎZŖLپ[xHelpTssfSearchDialogDĂяo
 * 
 */
public class HelpTssfSearchButton extends AbstractSearchButton<HelpTssfDialog> {

    private static final long serialVersionUID = 9094586431876512844L;

    protected String getButtonToolTipText() {
        // The tooltip is looked up for this component's locale.
        return MessageManager.getMessage(getLocale(), "helptssf.tooltip.button");
    }

    @Override
    protected HelpTssfDialog createSearchDialog(Frame parentFrame) {
        // With no parent frame, the dialog is built without an owner.
        if (parentFrame != null) {
            return new HelpTssfDialog(parentFrame);
        }
        return new HelpTssfDialog();    }

    protected JComponent getThisButton() {
        return this;
    }

}
