/*
 * Search button that opens a HelpKgpfDialog and copies the chosen enterprise-group numbers into
 * the text component that AbstractSearchButton supplies. createSearchDialog builds the dialog,
 * passing the owner frame when there is one. performAction sets up and shows the dialog, then
 * writes the result back only if the user did not cancel and the selection is non-empty. If a name
 * label has been set through setNameLabel, it also receives the selected group names.
 */
package com.belnonex.campus.system.syusy.common.help.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;

/**
 * 企業グループヘルプ画面の始動ボタンの実装クラスです。<br />
 *
 */
public class HelpKgpfSearchButton extends AbstractSearchButton<HelpKgpfDialog> {

    private static final long serialVersionUID = 4570026807177721361L;
    private CLabel nameLabel;

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpKgpfDialog createSearchDialog(Frame parentFrame) {
        if (parentFrame != null) {
            return new HelpKgpfDialog(parentFrame);
        }
        return new HelpKgpfDialog();
    }

    /**
     * {@inheritDoc}
     */
    protected String getButtonToolTipText() {
        return MessageManager.getMessage("find.kigyogrp");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performAction(HelpKgpfDialog dialog) {
        // The mode and position are set before setVisible(true), because the checks below read the
        // dialog's state as soon as that call returns.
        dialog.setSelectionMode(getSelectionMode());
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setVisible(true);
        // Cancelling or an empty selection both leave the current field text and label untouched.
        if (!dialog.isCancelFlg() && StringUtil.notEmpty(dialog.getSelectedKigyGrpNos())) {
            getTextComponent().setText(dialog.getSelectedKigyGrpNos());
            // 名称ラベルが設定されている場合は企業グループ名を表示する
            if (getNameLabel() != null) {
                // Setting the colour to black replaces any colour the label had before, so the
                // group names always show in black.
                getNameLabel().setForeground(Color.black);
                getNameLabel().setText(dialog.getSelectedKigyGrpNames());
            }
        }
    }

    public CLabel getNameLabel() {
        return nameLabel;
    }

    public void setNameLabel(CLabel nameLabel) {
        this.nameLabel = nameLabel;
    }

}
