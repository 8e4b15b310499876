/*
 * Search button that opens a HelpKigfDialog in either enterprise mode (KIGYOU) or business-office
 * mode (JIGYOUSYO) and copies the selection back into fields. The mode is kept in searchMode and
 * lazily defaults to KIGYOU. It decides the dialog's search mode, the tooltip message key and
 * which fields are filled. In every mode the main text component gets the selected enterprise
 * codes. Any mode other than KIGYOU also writes the selected office numbers into the component set
 * through setJigyoTextComponent, so that component has to be set before the button is used in that
 * mode.
 */
package com.belnonex.campus.system.syusy.common.help.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfDialog.SEARCH_MODE;

import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

public class HelpKigfSearchButton extends AbstractSearchButton<HelpKigfDialog> {

    private static final long serialVersionUID = 4570026807177721361L;
    private JTextComponent jigyoTextComponent;

    private SEARCH_MODE searchMode;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performAction(HelpKigfDialog dialog) {

        // getSearchMode() is read here rather than the field, so an unset mode reaches the dialog
        // as KIGYOU and never as null.
        dialog.setSearchMode(getSearchMode());
        dialog.setSelectionMode(getSelectionMode());
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setVisible(true);
        // Only cancelling stops the write-back. Unlike the enterprise-group button, an empty
        // selection is still written and clears the fields.
        if (!dialog.isCancelFlg()) {
            if (this.getSearchMode().equals(SEARCH_MODE.KIGYOU)) {
                this.getTextComponent().setText(dialog.getSelectedKigyoucds());
            }
            else {
                // Any mode other than KIGYOU takes this branch and also fills the office-number
                // field from getSelectedJigyounums.
                this.getTextComponent().setText(dialog.getSelectedKigyoucds());
                this.getJigyoTextComponent().setText(dialog.getSelectedJigyounums());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpKigfDialog createSearchDialog(Frame parentFrame) {
        if (parentFrame != null) {
            return new HelpKigfDialog(parentFrame);
        }
        return new HelpKigfDialog();
    }

    /**
     * {@inheritDoc}
     */
    protected String getButtonToolTipText() {
        // Example: after setJigyoSearchMode(true) the tooltip comes from key find.jigyo.
        // Otherwise, including when no mode was ever set, it comes from find.kigyo.
        if (this.getSearchMode().equals(SEARCH_MODE.JIGYOUSYO)) {
            return MessageManager.getMessage("find.jigyo");
        }
        return MessageManager.getMessage("find.kigyo");
    }

    /**
     * 事業所の正NO表示を行うフィールドのセッターです。<br/>
     * 
     * @param textComponent
     *            事業所の正NO表示を行うフィールド
     */
    public void setJigyoTextComponent(JTextComponent textComponent) {
        this.jigyoTextComponent = textComponent;
    }

    /**
     * 事業所の正NO表示を行うフィールドのゲッターです。<br/>
     * 
     * @return 事業所の正NO表示を行うフィールド
     */
    public JTextComponent getJigyoTextComponent() {
        return this.jigyoTextComponent;
    }

    /**
     * 企業単位か事業所単位かを判断するための検索モードを返します。<br/>
     * 未設定の場合は企業単位モードになります。<br/>
     */
    public SEARCH_MODE getSearchMode() {
        // Lazy default: the first read of an unset mode stores KIGYOU, so the equals calls on the
        // result never see null. After setSearchMode(null) the next read falls back to KIGYOU
        // again.
        if (this.searchMode == null) {
            this.searchMode = SEARCH_MODE.KIGYOU;
        }
        return this.searchMode;
    }

    public void setSearchMode(SEARCH_MODE searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * Boolean shortcut over setSearchMode: true selects JIGYOUSYO and false selects KIGYOU.
     */
    public void setJigyoSearchMode(boolean searchMode) {
        if (searchMode) {
            this.setSearchMode(SEARCH_MODE.JIGYOUSYO);
        }
        else {
            this.setSearchMode(SEARCH_MODE.KIGYOU);
        }
    }

    public boolean isJigyoSearchMode() {
        if (this.getSearchMode().equals(SEARCH_MODE.JIGYOUSYO)) {
            return true;
        }
        return false;
    }

    protected JComponent getThisButton() {
        return this;
    }

}
