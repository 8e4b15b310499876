/*
 * Search button that opens a HelpKmkfDialog and keeps an optional subject-kind combo box in step
 * with it. Before the dialog is shown, the combo's selected code is copied into the dialog's own
 * combo. After a non-empty result, the dialog's code is copied back and the result is written to
 * the text component. The combo box is optional; without one, only the text is updated.
 */
package com.belnonex.campus.system.kyomu.common.help.kmkf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * <p>
 * HelpKmkfSearchButton
 * </p>
 *
 */
public class HelpKmkfSearchButton extends AbstractSearchButton<HelpKmkfDialog> {
    private static final long serialVersionUID = -5618064891928075862L;

    /**
     * 科目種別コード
     */
    private CodeComboBox kamsyucdComboBox;

    /**
     * ボタンのツールチップ文字列を取得する
     */
    protected String getButtonToolTipText() {
        return MessageManager.getMessage(this.getLocale(), "helpkmkf.function.title");
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#performAction(com.belnonex.campus.system.common.ui.swing.AbstractSearchDialog)
     */
    @Override
    protected void performAction(HelpKmkfDialog searchDialog) {
        // The code is copied only when a combo box is attached and has a selection; otherwise the
        // dialog's combo is left as it is.
        if (getKamsyucdComboBox() != null && getKamsyucdComboBox().isSelected()) {
            searchDialog.getKamokSyucdComboBox().setSelectedCode(this.getKamsyucdComboBox().getSelectedCode());
        }

        searchDialog.setSelectionMode(this.getSelectionMode());
        searchDialog.setLocationRelativeTo(this.getRootPane());
        searchDialog.toFront();
        searchDialog.setVisible(true);

        // The result is read straight after setVisible(true); an empty or null result leaves both
        // the combo box and the text component unchanged.
        if (StringUtil.notEmpty(searchDialog.getSelectedResult())) {
            if (getKamsyucdComboBox() != null) {
                // This copies back the kind the dialog ended with, which may differ from the one
                // passed in before the dialog was shown.
                getKamsyucdComboBox().setSelectedCode(searchDialog.getKamokSyucdComboBox().getSelectedCode());
            }
            getTextComponent().setText(searchDialog.getSelectedResult());
        }
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#createSearchDialog(java.awt.Frame)
     */
    @Override
    protected HelpKmkfDialog createSearchDialog(Frame owner) {
        // A null owner picks the ownerless constructor.
        if (owner != null) {
            return new HelpKmkfDialog(owner);
        } else {
            return new HelpKmkfDialog();
        }
    }

    /**
     * このボタン自身を返す
     */
    protected JComponent getThisButton() {
        return this;
    }

    public CodeComboBox getKamsyucdComboBox() {
        return kamsyucdComboBox;
    }

    public void setKamsyucdComboBox(CodeComboBox comboBoxKamsyu) {
        this.kamsyucdComboBox = comboBoxKamsyu;
    }

}
