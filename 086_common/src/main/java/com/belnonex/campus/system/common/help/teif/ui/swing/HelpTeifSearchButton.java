/*
 * A search button that opens a HelpTeifDialog, parented to a frame when one is given. After the
 * base class has handled the dialog, it copies the selected short name into an optional label.
 */
package com.belnonex.campus.system.common.help.teif.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;

/**
 * 提携先呼出ボタンです。
 * 
 */
public class HelpTeifSearchButton extends AbstractSearchButton<HelpTeifDialog> {

    private static final long serialVersionUID = -2451662489147623596L;

    private CLabel cLabel;

    protected String getButtonToolTipText() {
        return MessageManager.getMessage("find.teikei");
    }

    @Override
    protected HelpTeifDialog createSearchDialog(Frame parent) {
        if (parent != null) {
            return new HelpTeifDialog(parent);
        }
        return new HelpTeifDialog();
    }

    @Override
    protected void performAction(HelpTeifDialog dialog) {
        super.performAction(dialog);
        // The label is updated only when a label has been set and something was selected, so a
        // cancelled dialog leaves its text unchanged.
        if (StringUtil.notEmpty(dialog.getSelectedTeinamR()) && getCLabel() != null) {
            getCLabel().setText(dialog.getSelectedTeinamR());
            getCLabel().setForeground(Color.BLACK);
        }
    }
    
    public void setCLabel(CLabel cLabel) {
        this.cLabel = cLabel;

    }

    public CLabel getCLabel() {
        return cLabel;

    }

}
