/*
 * Search button that opens a HelpKnofDialog and copies the chosen function names into its text
 * component.
 */
package com.belnonex.campus.system.common.help.knof.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

import javax.swing.JComponent;

public class HelpKnofSearchButton extends AbstractSearchButton<HelpKnofDialog>{

    private static final long serialVersionUID = -5116151610179828870L;
    
    @Override
    protected void performAction(HelpKnofDialog dialog) {
        
        // setVisible(true) blocks here because the dialog is modal, so the check below runs only
        // after the dialog is disposed.
        dialog.setSelectionMode(this.getSelectionMode());
        dialog.setLocationRelativeTo(this.getRootPane());
        dialog.toFront();
        dialog.setVisible(true);

        // 選択結果をテキストに設定
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            this.getTextComponent().setText(dialog.getSelectedResult());
        }
    }


    /**
     * The tooltip uses the same message key as the dialog's title.
     */
    protected String getButtonToolTipText() {
        return MessageManager.getMessage("helpknof.function.title");
    }

    @Override
    protected HelpKnofDialog createSearchDialog(Frame parentFrame) {
        // Without a parent frame, the dialog is created with no owner.
        if (parentFrame != null) {
            return new HelpKnofDialog(parentFrame);
        }
        return  new HelpKnofDialog();
    }

    protected JComponent getThisButton() {
        return this;
    }

}
