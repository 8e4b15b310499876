/*
 * A search button that opens HelpCalfDialog, waits for it to close, and writes the comma-separated
 * codes it returns into the bound text component.
 */
package com.belnonex.campus.system.wbase.common.help.calf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * 行事予定検索を呼び出す検索ボタンクラス
 * 
 */
public class HelpCalfSearchButton extends AbstractSearchButton<HelpCalfDialog> {
    
    /** serialVersionUID */
    private static final long serialVersionUID = -692831452243606204L;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performAction(HelpCalfDialog dialog) {
        // Overrides the dialog's default SINGLE mode with this button's mode.
        dialog.setSelectionMode(getSelectionMode());
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        // The dialog is modal, so this call returns only after the dialog is disposed.
        dialog.setVisible(true);

        // The text is only overwritten when codes came back, so closing without a pick keeps the
        // existing text.
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            getTextComponent().setText(dialog.getSelectedResult());
        }
    }

    /**
     * ボタンのツールチップ文字列を返します。
     *
     * @return ツールチップ文字列
     */
    protected String getButtonToolTipText() {
        return MessageManager.getMessage("helpcalf.function.title");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpCalfDialog createSearchDialog(Frame parentFrame) {
        // With no parent frame, the parentless constructor is used instead.
        if (parentFrame != null) {
            return new HelpCalfDialog(parentFrame);
        } else {
            return new HelpCalfDialog();
        }
    }

    /**
     * このボタン自身を返します。
     *
     * @return このボタン
     */
    protected JComponent getThisButton() {
        return this;
    }
}
