/*
 * Opens HelpYobfDialog through the search-button base class and then shows the chosen name in an
 * optional label. createSearchDialog builds the dialog with the parent frame when there is one.
 * performAction lets the base class handle the dialog first, and only afterwards reads the
 * dialog's name string.
 */
package com.belnonex.campus.system.nyusi.common.help.yobf.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;

public class HelpYobfSearchButton extends AbstractSearchButton<HelpYobfDialog> {

    private static final long serialVersionUID = 887004497928881288L;

    /**
     * Optional; when it is null, performAction leaves the display alone.
     */
    private CLabel cLabel;

    /**
     * ボタンのツールチップテキストを返す。
     *
     * @return ボタンのツールチップテキスト
     */
    protected String getButtonToolTipText() {
        return MessageManager.getMessage("find.yobiko");
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#performAction(com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog)
     */
    @Override
    protected void performAction(HelpYobfDialog dialog) {
        // The base handling runs first, so the dialog's selection is read afterwards.
        super.performAction(dialog);

        // 該当する予備校が選択されたら、選択された予備校名を表示
        if (StringUtil.notEmpty(dialog.getSelectedYobnamC())
                && getCLabel() != null) {
            getCLabel().setText(dialog.getSelectedYobnamC());
            getCLabel().setForeground(Color.BLACK);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpYobfDialog createSearchDialog(Frame parentFrame) {
        // A null frame falls back to the constructor that does not set an owner.
        if (parentFrame != null) {
            return new HelpYobfDialog(parentFrame);
        } else {
            return new HelpYobfDialog();
        }
    }

    public void setCLabel(CLabel cLabel) {
        this.cLabel = cLabel;
    }

    public CLabel getCLabel() {
        return cLabel;
    }

}
