/*
 * A search button that opens the dialog above. createSearchDialog builds the dialog, passing the
 * parent frame as owner when there is one. performAction defers wholly to the base button, and the
 * class also keeps a related label.
 */
package com.belnonex.campus.system.common.help.ryof.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/** 寮検索の検索ボタン
 *
 */
public class HelpRyofSearchButton extends AbstractSearchButton<HelpRyofDialog> {

    private static final long serialVersionUID = -8711969759791567955L;

    // 関連するラベル
    private CLabel cLabel;

    /**
     * The tooltip text comes from the message catalogue under key "find.ryou", with an empty
     * argument array.
     */
    protected String getButtonToolTipText() {
        return MessageManager.getMessage("find.ryou", new Object[0]);
    }

    @Override
    protected HelpRyofDialog createSearchDialog(final Frame parentFrame) {
        // A null frame selects the ownerless constructor, so the dialog is still created without a
        // parent.
        if (parentFrame != null) {
            return new HelpRyofDialog(parentFrame);
        } else {
            return new HelpRyofDialog();
        }
    }

    @Override
    protected void performAction(HelpRyofDialog dialog) {
        super.performAction(dialog);
    }

    /** CLabelを設定する
     * @param cLabel 設定するラベル
     */
    public void setCLabel(CLabel cLabel) {
        // Only a reference is stored. In this class it is read back only through getCLabel.
        this.cLabel = cLabel;
    }

    public CLabel getCLabel() {
        return this.cLabel;
    }

}
